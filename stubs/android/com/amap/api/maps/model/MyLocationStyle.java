// Stands for AMap 3D map SDK's com.amap.api.maps.model.MyLocationStyle. The plain renderer draws the
// location dot with the icon; the accuracy circle and the location type are not drawn. The interval is how often
// the map locates itself when no LocationSource is set.
package com.amap.api.maps.model;

public final class MyLocationStyle {

    private BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker(210);
    private long interval = 1000;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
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
