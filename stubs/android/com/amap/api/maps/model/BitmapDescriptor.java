// Stands for AMap 3D map SDK's com.amap.api.maps.model.BitmapDescriptor: a marker image, either a drawable
// resource or a plain dot of one colour.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    private final int resId;
    private final int color;

    BitmapDescriptor(int resId, int color) {
        this.resId = resId;
        this.color = color;
    }

    public int getResId() {
        return resId;
    }

    public int getColor() {
        return color;
    }
}
