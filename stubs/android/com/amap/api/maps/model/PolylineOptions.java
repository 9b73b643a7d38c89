// Stands for AMap 3D map SDK's com.amap.api.maps.model.PolylineOptions: the points, width and colour of a
// line. The plain renderer draws every line with round ends; a custom texture or gradient is not drawn.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    public enum LineCapType { LineCapButt, LineCapSquare, LineCapArrow, LineCapRound }

    public enum LineJoinType { LineJoinBevel, LineJoinMiter, LineJoinRound }

    private final List<LatLng> points = new ArrayList<>();
    private float width = 10;
    private int color = 0xFF000000;

    public PolylineOptions add(LatLng... latLngs) {
        for (LatLng latLng : latLngs) {
            points.add(latLng);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions useGradient(boolean useGradient) {
        return this;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        return this;
    }

    public PolylineOptions lineCapType(LineCapType type) {
        return this;
    }

    public PolylineOptions lineJoinType(LineJoinType type) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }
}
