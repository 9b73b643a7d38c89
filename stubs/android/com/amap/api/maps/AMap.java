// Stands for AMap 3D map SDK's com.amap.api.maps.AMap (the served map jar needs native libraries): the lines,
// markers, camera and location dot of one map, drawn plainly by its MapView. Without a LocationSource the map
// locates itself, as the SDK does with its own location client: GPS fixes from the phone's LocationManager.
package com.amap.api.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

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
    private LocationListener ownLocation;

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
        // Jumps to the new camera at once, unlike the SDK, which animates the move.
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

    /** Turning it on activates the location source (or the map's own locating), turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource == null) {
            locateItself(enabled);
        } else if (enabled) {
            locationSource.activate(location -> onMyLocation(location));
        } else {
            locationSource.deactivate();
        }
    }

    private void onMyLocation(Location location) {
        myLocation = location;
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
        view.invalidate();
    }

    @SuppressLint("MissingPermission")
    private void locateItself(boolean enabled) {
        LocationManager manager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (!enabled) {
            manager.removeUpdates(ownLocation);
            ownLocation = null;
            return;
        }
        ownLocation = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                onMyLocation(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, myLocationStyle.getInterval(), 0, ownLocation,
                Looper.getMainLooper());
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
