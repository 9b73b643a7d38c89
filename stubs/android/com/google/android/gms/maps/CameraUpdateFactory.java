// Stands for Google Maps (play-services-maps, not served) com.google.android.gms.maps.CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(com.amap.api.maps.CameraUpdateFactory.newLatLngBounds(
                new com.amap.api.maps.model.LatLngBounds.Builder()
                        .include(new com.amap.api.maps.model.LatLng(bounds.southwest.latitude, bounds.southwest.longitude))
                        .include(new com.amap.api.maps.model.LatLng(bounds.northeast.latitude, bounds.northeast.longitude))
                        .build(), padding));
    }
}
