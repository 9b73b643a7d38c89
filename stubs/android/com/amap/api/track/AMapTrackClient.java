// Stands for the AMap track service SDK (com.amap.api.track, not served): the client of AMap's cloud track
// service. Here the service lives in the app's process: terminals by name, tracks per terminal, and points
// gathered from the phone's location (LocationManager) into the terminal's current track while gathering is on;
// distances are summed from those points. Answers come back on the main thread, as the SDK's do.
package com.amap.api.track;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceRequest;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Terminals, tracks and points sit in static maps, so they are shared by every client in the
 * process and are lost when the process ends, while the cloud service keeps them on its servers.
 */
public class AMapTrackClient {

    /** Terminal ids by service id and name. */
    private static final Map<String, Long> TERMINALS = new HashMap<>();
    /** Points by terminal id, then track id. */
    private static final Map<Long, Map<Long, List<Point>>> TRACKS = new HashMap<>();
    private static long lastId;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int gatherInterval = 5;
    private int locationMode;
    private long trackId;
    private TrackParam service;
    private LocationListener gathering;

    public AMapTrackClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Seconds between gathered points, and between uploads (here points are kept at once). */
    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
    }

    /** 1 high accuracy, 2 battery saving (network fixes), 3 device sensors (GPS only). */
    public void setLocationMode(int locationMode) {
        this.locationMode = locationMode;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        if (service != null) {
            handler.post(() -> listener.onStartTrackCallback(2007, "track service already started"));
            return;
        }
        service = param;
        if (param.notification != null) {
            notificationManager().notify((int) param.tid, param.notification);
        }
        handler.post(() -> listener.onStartTrackCallback(2005, "track service started"));
    }

    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        stopGathering();
        if (service != null && service.notification != null) {
            notificationManager().cancel((int) service.tid);
        }
        service = null;
        handler.post(() -> listener.onStopTrackCallback(2014, "track service stopped"));
    }

    @SuppressLint("MissingPermission")
    public void startGather(OnTrackLifecycleListener listener) {
        if (service == null) {
            handler.post(() -> listener.onStartGatherCallback(2008, "track service not started"));
            return;
        }
        if (gathering != null) {
            handler.post(() -> listener.onStartGatherCallback(2009, "gathering already started"));
            return;
        }
        final List<Point> points = points(service.tid, trackId);
        gathering = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Point point = new Point();
                point.setLat(location.getLatitude());
                point.setLng(location.getLongitude());
                point.setTime(System.currentTimeMillis());
                points.add(point);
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
        // Every mode except 2 asks only the GPS provider, so high accuracy (1) gets no network
        // fixes here, while the SDK's high accuracy mode uses both.
        locationManager().requestLocationUpdates(locationMode == 2 ? LocationManager.NETWORK_PROVIDER
                : LocationManager.GPS_PROVIDER, gatherInterval * 1000L, 0,
                gathering, Looper.getMainLooper());
        handler.post(() -> listener.onStartGatherCallback(2010, "gathering started"));
    }

    public void stopGather(OnTrackLifecycleListener listener) {
        stopGathering();
        handler.post(() -> listener.onStopGatherCallback(2013, "gathering stopped"));
    }

    public void queryTerminal(QueryTerminalRequest request, OnTrackListener listener) {
        Long tid = TERMINALS.get(request.sid + "/" + request.name);
        handler.post(() -> listener.onQueryTerminalCallback(new QueryTerminalResponse(tid == null ? 0 : tid)));
    }

    public void addTerminal(AddTerminalRequest request, OnTrackListener listener) {
        long tid = ++lastId;
        TERMINALS.put(request.sid + "/" + request.name, tid);
        TRACKS.put(tid, new LinkedHashMap<>());
        handler.post(() -> listener.onCreateTerminalCallback(new AddTerminalResponse(tid)));
    }

    public void addTrack(AddTrackRequest request, OnTrackListener listener) {
        long trid = ++lastId;
        points(request.tid, trid);
        handler.post(() -> listener.onAddTrackCallback(new AddTrackResponse(trid)));
    }

    public void queryTerminalTrack(QueryTrackRequest request, OnTrackListener listener) {
        List<Track> tracks = new ArrayList<>();
        for (List<Point> points : tracks(request.tid, request.trid)) {
            tracks.add(new Track(between(points, request.startTime, request.endTime)));
        }
        handler.post(() -> listener.onQueryTrackCallback(new QueryTrackResponse(tracks)));
    }

    public void queryDistance(DistanceRequest request, OnTrackListener listener) {
        double distance = 0;
        float[] metres = new float[1];
        for (List<Point> points : tracks(request.tid, request.trid)) {
            List<Point> inTime = between(points, request.startTime, request.endTime);
            for (int i = 1; i < inTime.size(); i++) {
                Location.distanceBetween(inTime.get(i - 1).getLat(), inTime.get(i - 1).getLng(),
                        inTime.get(i).getLat(), inTime.get(i).getLng(), metres);
                distance += metres[0];
            }
        }
        final double total = distance;
        handler.post(() -> listener.onDistanceCallback(new DistanceResponse(total)));
    }

    private void stopGathering() {
        if (gathering != null) {
            locationManager().removeUpdates(gathering);
            gathering = null;
        }
    }

    private static List<Point> points(long tid, long trid) {
        Map<Long, List<Point>> tracks = TRACKS.get(tid);
        if (tracks == null) {
            tracks = new LinkedHashMap<>();
            TRACKS.put(tid, tracks);
        }
        List<Point> points = tracks.get(trid);
        if (points == null) {
            points = new ArrayList<>();
            tracks.put(trid, points);
        }
        return points;
    }

    /** The terminal's track trid, or all its tracks for trid -1. */
    private static List<List<Point>> tracks(long tid, long trid) {
        List<List<Point>> found = new ArrayList<>();
        Map<Long, List<Point>> tracks = TRACKS.get(tid);
        if (tracks != null) {
            for (Map.Entry<Long, List<Point>> track : tracks.entrySet()) {
                if (trid == -1 || track.getKey() == trid) {
                    found.add(track.getValue());
                }
            }
        }
        return found;
    }

    private static List<Point> between(List<Point> points, long start, long end) {
        List<Point> found = new ArrayList<>();
        for (Point point : points) {
            if (point.getTime() >= start && point.getTime() <= end) {
                found.add(point);
            }
        }
        return found;
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
