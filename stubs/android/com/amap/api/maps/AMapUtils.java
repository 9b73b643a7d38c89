// Stands for AMap 3D map SDK's com.amap.api.maps.AMapUtils: the straight-line distance the SDK computes
// (chord between the two points on a sphere of diameter 12742001.58 m, turned into the arc length).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {

    public static float calculateLineDistance(LatLng from, LatLng to) {
        double[] a = unitVector(from);
        double[] b = unitVector(to);
        double chord = Math.sqrt((a[0] - b[0]) * (a[0] - b[0]) + (a[1] - b[1]) * (a[1] - b[1])
                + (a[2] - b[2]) * (a[2] - b[2]));
        return (float) (Math.asin(chord / 2) * 12742001.5798544);
    }

    private static double[] unitVector(LatLng p) {
        double lat = Math.toRadians(p.latitude);
        double lng = Math.toRadians(p.longitude);
        return new double[]{Math.cos(lat) * Math.cos(lng), Math.cos(lat) * Math.sin(lng), Math.sin(lat)};
    }
}
