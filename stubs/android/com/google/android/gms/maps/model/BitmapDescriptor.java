// Stands for Google Maps (play-services-maps, not served) com.google.android.gms.maps.model.BitmapDescriptor: a marker image resource.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
