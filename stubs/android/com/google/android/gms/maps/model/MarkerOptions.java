// Stands for Google Maps (play-services-maps, not served) com.google.android.gms.maps.model.MarkerOptions, kept as the AMap stand-in's
// options that draw the marker.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    final com.amap.api.maps.model.MarkerOptions drawn = new com.amap.api.maps.model.MarkerOptions();

    public MarkerOptions position(LatLng point) {
        drawn.position(new com.amap.api.maps.model.LatLng(point.latitude, point.longitude));
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        drawn.icon(com.amap.api.maps.model.BitmapDescriptorFactory.fromResource(icon.resId));
        return this;
    }
}
