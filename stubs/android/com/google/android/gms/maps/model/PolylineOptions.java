// Stands for Google Maps (play-services-maps, not served) com.google.android.gms.maps.model.PolylineOptions: points, width and colour of
// a line, kept as the AMap stand-in's options that draw it.
package com.google.android.gms.maps.model;

public final class PolylineOptions {

    final com.amap.api.maps.model.PolylineOptions drawn = new com.amap.api.maps.model.PolylineOptions();

    public PolylineOptions add(LatLng point) {
        drawn.add(new com.amap.api.maps.model.LatLng(point.latitude, point.longitude));
        return this;
    }

    public PolylineOptions width(float width) {
        drawn.width(width);
        return this;
    }

    public PolylineOptions color(int color) {
        drawn.color(color);
        return this;
    }

    /**
     * Ignored here, as are the caps below, unlike Maps.
     */
    public PolylineOptions jointType(int jointType) {
        return this;
    }

    public PolylineOptions startCap(Cap cap) {
        return this;
    }

    public PolylineOptions endCap(Cap cap) {
        return this;
    }
}
