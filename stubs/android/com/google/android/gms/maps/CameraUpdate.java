// Stands for Google Maps (play-services-maps, not served) com.google.android.gms.maps.CameraUpdate: a box to show.
package com.google.android.gms.maps;

public final class CameraUpdate {

    final com.amap.api.maps.CameraUpdate drawn;

    CameraUpdate(com.amap.api.maps.CameraUpdate drawn) {
        this.drawn = drawn;
    }
}
