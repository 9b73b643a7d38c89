// Stands for Google Maps (play-services-maps, not served) com.google.android.gms.maps.model.Marker: a marker on the map.
package com.google.android.gms.maps.model;

public final class Marker {

    private final com.amap.api.maps.model.Marker drawn;

    Marker(com.amap.api.maps.model.Marker drawn) {
        this.drawn = drawn;
    }

    public static Marker add(com.amap.api.maps.AMap map, MarkerOptions options) {
        return new Marker(map.addMarker(options.drawn));
    }

    public void remove() {
        drawn.remove();
    }
}
