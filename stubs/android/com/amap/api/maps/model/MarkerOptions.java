// Stands for AMap 3D map SDK's com.amap.api.maps.model.MarkerOptions: where a marker goes and its image.
package com.amap.api.maps.model;

public final class MarkerOptions {

    private LatLng position;
    private BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker(0);

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
