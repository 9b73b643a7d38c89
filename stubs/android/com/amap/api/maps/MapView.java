// Stands for AMap 3D map SDK's com.amap.api.maps.MapView. The served 3dmap 6.9.2 jar builds its map with
// libAMapSDK_MAP_v6_9_2.so, an Android library that does not load on the JVM (liblog.so missing), so under
// Robolectric the real view draws nothing. This one draws its map plainly: lines, markers and the location
// dot on a plain background, fitted to the camera's box or else to what is on the map.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Does nothing, unlike the SDK's MapView.onCreate, which sets the map up; here the map already
     * exists from the constructor.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Empty, so rendering is never paused or resumed as the SDK's view does.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Only turns locating off. The lines and markers stay in the map's lists.
     */
    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEEF0E6);
        List<LatLng> shown = new ArrayList<>();
        if (map.bounds != null) {
            shown.add(map.bounds.southwest);
            shown.add(map.bounds.northeast);
        } else {
            for (Polyline polyline : map.polylines) {
                shown.addAll(polyline.getOptions().getPoints());
            }
            for (Marker marker : map.markers) {
                shown.add(marker.getOptions().getPosition());
            }
            if (map.myLocation != null) {
                shown.add(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            }
        }
        if (shown.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        double south = 90, north = -90, west = 180, east = -180;
        for (LatLng p : shown) {
            south = Math.min(south, p.latitude);
            north = Math.max(north, p.latitude);
            west = Math.min(west, p.longitude);
            east = Math.max(east, p.longitude);
        }
        double cos = Math.cos(Math.toRadians((south + north) / 2));
        // Without a camera box the view shows at least what the zoom level shows (256 px per 360 degrees
        // at level 0), as the real map does.
        double least = map.bounds != null ? 1e-6 : 360.0 / Math.pow(2, map.zoom) * getWidth() / 256 * cos;
        double spanX = Math.max((east - west) * cos, least);
        double spanY = Math.max(north - south, least);
        int pad = map.bounds != null ? map.padding : getWidth() / 10;
        double scale = Math.min((getWidth() - 2 * pad) / spanX, (getHeight() - 2 * pad) / spanY);
        double centerLat = (south + north) / 2, centerLng = (west + east) / 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline polyline : map.polylines) {
            Path path = new Path();
            List<LatLng> points = polyline.getOptions().getPoints();
            for (int i = 0; i < points.size(); i++) {
                float x = x(points.get(i), centerLng, cos, scale);
                float y = y(points.get(i), centerLat, scale);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(polyline.getOptions().getColor());
            paint.setStrokeWidth(polyline.getOptions().getWidth());
            canvas.drawPath(path, paint);
        }
        for (Marker marker : map.markers) {
            LatLng p = marker.getOptions().getPosition();
            if (p != null) {
                drawIcon(canvas, marker.getOptions().getIcon(), x(p, centerLng, cos, scale), y(p, centerLat, scale));
            }
        }
        Location me = map.myLocation;
        if (me != null) {
            LatLng p = new LatLng(me.getLatitude(), me.getLongitude());
            drawIcon(canvas, map.myLocationStyle.getMyLocationIcon(), x(p, centerLng, cos, scale), y(p, centerLat, scale));
        }
    }

    private float x(LatLng p, double centerLng, double cos, double scale) {
        return (float) (getWidth() / 2.0 + (p.longitude - centerLng) * cos * scale);
    }

    private float y(LatLng p, double centerLat, double scale) {
        return (float) (getHeight() / 2.0 - (p.latitude - centerLat) * scale);
    }

    private void drawIcon(Canvas canvas, BitmapDescriptor icon, float x, float y) {
        int r = (int) (12 * getResources().getDisplayMetrics().density);
        Drawable drawable = icon.getResId() != 0 ? getContext().getResources().getDrawable(icon.getResId(), null) : null;
        if (drawable != null) {
            drawable.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
            drawable.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(icon.getColor());
            canvas.drawCircle(x, y, r / 2f, paint);
            paint.setStyle(Paint.Style.STROKE);
        }
    }
}
