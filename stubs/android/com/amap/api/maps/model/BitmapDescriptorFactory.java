// Stands for AMap 3D map SDK's com.amap.api.maps.model.BitmapDescriptorFactory.
package com.amap.api.maps.model;

import android.graphics.Color;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId, Color.DKGRAY);
    }

    /** A dot in the colour of the given hue (0-360), as the default marker pin is tinted. */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(0, Color.HSVToColor(new float[]{hue, 1f, 0.9f}));
    }
}
