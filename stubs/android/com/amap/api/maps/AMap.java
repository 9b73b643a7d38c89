// Stands for AMap 3D map SDK's com.amap.api.maps.AMap (the served map jar needs native libraries): the lines,
// markers, camera and location dot of one map, drawn plainly by its MapView.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Marker> markers = new ArrayList<>();
    float zoom = 10;
    LatLngBounds bounds;
    int padding;
    Location myLocation;
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private LocationSource locationSource;
    private OnMyLocationChangeListener myLocationChangeListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The plain renderer draws no labels, so the language changes nothing. */
    public void setMapLanguage(String language) {
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds != null) {
            bounds = update.bounds;
            padding = update.padding;
        } else {
            zoom = update.zoom;
            bounds = null;
        }
        view.invalidate();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** Turning it on activates the location source, turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(location -> {
                myLocation = location;
                if (myLocationChangeListener != null) {
                    myLocationChangeListener.onMyLocationChange(location);
                }
                view.invalidate();
            });
        } else {
            locationSource.deactivate();
        }
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public List<Polyline> getPolylines() {
        return polylines;
    }

    /** Called by Polyline.remove and Marker.remove. */
    public void removeOverlay(Object overlay) {
        polylines.remove(overlay);
        markers.remove(overlay);
        view.invalidate();
    }

    void destroy() {
        setMyLocationEnabled(false);
    }
}
