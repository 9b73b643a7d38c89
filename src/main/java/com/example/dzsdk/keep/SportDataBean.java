package com.example.dzsdk.keep;

import java.io.Serializable;

/**
 * One track point of a sport: latitude, longitude and time in seconds.
 */
public class SportDataBean implements Serializable {

    private double lat;
    private double lng;
    private long time;

    public SportDataBean(double lat, double lng, long time) {
        this.lat = lat;
        this.lng = lng;
        this.time = time;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getTime() {
        return time;
    }
}
