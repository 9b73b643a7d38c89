// Stands for Google Maps (play-services-maps, not served) com.google.android.gms.maps.model.LatLngBounds: the smallest box holding the
// points given.
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Package-private and unchecked here; the library's public constructor rejects a southwest
     * latitude above the northeast one.
     */
    LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static final class Builder {
        private final com.amap.api.maps.model.LatLngBounds.Builder box = new com.amap.api.maps.model.LatLngBounds.Builder();

        public Builder include(LatLng point) {
            box.include(new com.amap.api.maps.model.LatLng(point.latitude, point.longitude));
            return this;
        }

        public LatLngBounds build() {
            com.amap.api.maps.model.LatLngBounds b = box.build();
            return new LatLngBounds(new LatLng(b.southwest.latitude, b.southwest.longitude),
                    new LatLng(b.northeast.latitude, b.northeast.longitude));
        }
    }
}
