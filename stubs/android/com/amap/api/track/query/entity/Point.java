// Stands for the AMap track service SDK (com.amap.api.track, not served): one gathered point.
package com.amap.api.track.query.entity;

public class Point {

    private double lat;
    private double lng;
    private long time;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
