// Stands for AMap 3D map SDK's com.amap.api.maps.model.MyLocationStyle. The plain renderer draws the
// location dot with the icon; the accuracy circle and the SDK's own locating (interval, type) are not drawn.
package com.amap.api.maps.model;

public final class MyLocationStyle {

    private BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker(210);

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }
}
