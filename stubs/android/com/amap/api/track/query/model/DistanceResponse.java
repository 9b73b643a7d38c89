// Stands for the AMap track service SDK (com.amap.api.track, not served): the distance in metres covered between two times.
package com.amap.api.track.query.model;

public class DistanceResponse extends BaseResponse {

    private final double distance;

    public DistanceResponse(double distance) {
        super(null, null);
        this.distance = distance;
    }

    public double getDistance() {
        return distance;
    }
}
