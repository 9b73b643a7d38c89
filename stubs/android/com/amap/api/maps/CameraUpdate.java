// Stands for AMap 3D map SDK's com.amap.api.maps.CameraUpdate: a zoom level or a box to show.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {

    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(float zoom, LatLngBounds bounds, int padding) {
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
