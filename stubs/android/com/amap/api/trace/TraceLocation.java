// Stands for AMap 3D map SDK's com.amap.api.trace.TraceLocation (its map jar is replaced): one recorded fix.
package com.amap.api.trace;

/**
 * Speed, bearing and time have no getters here, unlike the SDK's TraceLocation.
 */
public class TraceLocation {

    private double latitude;
    private double longitude;
    private float speed;
    private float bearing;
    private long time;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
