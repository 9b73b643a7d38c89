// Stands for Google Maps (play-services-maps, not served) com.google.android.gms.maps.GoogleMap: the renderer stand-in draws its lines
// and markers plainly with the AMap map stand-in.
package com.google.android.gms.maps;

import com.amap.api.maps.AMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

public final class GoogleMap {

    private final AMap drawn;

    GoogleMap(AMap drawn) {
        this.drawn = drawn;
    }

    public Polyline addPolyline(PolylineOptions options) {
        return Polyline.add(drawn, options);
    }

    public Marker addMarker(MarkerOptions options) {
        return Marker.add(drawn, options);
    }

    public void animateCamera(CameraUpdate update) {
        drawn.animateCamera(update.drawn);
    }
}
