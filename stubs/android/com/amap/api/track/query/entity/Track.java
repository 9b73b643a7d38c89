// Stands for the AMap track service SDK (com.amap.api.track, not served): one track and its points.
package com.amap.api.track.query.entity;

import java.util.List;

public class Track {

    private final List<Point> points;

    public Track(List<Point> points) {
        this.points = points;
    }

    public List<Point> getPoints() {
        return points;
    }
}
