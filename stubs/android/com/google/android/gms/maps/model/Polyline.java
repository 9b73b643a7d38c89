// Stands for Google Maps (play-services-maps, not served) com.google.android.gms.maps.model.Polyline: a line on the map.
package com.google.android.gms.maps.model;

public final class Polyline {

    private final com.amap.api.maps.model.Polyline drawn;

    Polyline(com.amap.api.maps.model.Polyline drawn) {
        this.drawn = drawn;
    }

    public static Polyline add(com.amap.api.maps.AMap map, PolylineOptions options) {
        return new Polyline(map.addPolyline(options.drawn));
    }

    public void remove() {
        drawn.remove();
    }
}
