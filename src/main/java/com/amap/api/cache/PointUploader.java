/*
 * Uploads batches of cached track points and removes the ones the response settles.
 * uploadCachedPoints takes one batch from the memory buffer and one from the local cache. Each
 * batch is narrowed to points that share one terminal, session, track ID and track name, then sent
 * as a TrackUploadRequest. The IDs picked by ErrorPointFilter are removed from the store the batch
 * came from, and the callback gets each attempt's code.
 */
package com.amap.api.cache;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.amap.api.track.internal.response.TrackResponse;

/**
 * 轨迹上传器
 */
public final class PointUploader {

    private TrackConfig config;

    private PointCacheManager cacheManager;

    private UploadTask.UploadCallback callback;

    public PointUploader(TrackConfig configs, PointCacheManager cache, UploadTask.UploadCallback cb) {
        this.config = configs;
        this.cacheManager = cache;
        this.callback = cb;
    }

    /**
     * 获取tid
     */
    private static long getTerminalId(List<TrackPoint> points) {
        long tid = -1L;
        if(points == null) return tid;

        for(TrackPoint trackPoint : points) {
            if(trackPoint == null) continue;
            if(trackPoint.getTerminalId() > 0L) {
                tid = trackPoint.getTerminalId();
                break;
            }

        }

        return tid;
    }

    /**
     * 上传轨迹点
     */
    private void uploadPoints(Context context, List<TrackPoint> pointList, PointRemover cache) {
        if (pointList == null || pointList.size() <= 0) return;

        // Points dropped by the filter are neither sent nor removed, so they stay cached for a
        // later call.
        List<TrackPoint> validPoints = filterValidPoints(pointList);
        long tid = getTerminalId(validPoints);
        long sid = getSessionId(validPoints);
        long trid = getTrackId(validPoints);
        String trackName = getTrackName(validPoints);
        // Every valid point has a positive terminal ID, so this branch runs only when no point
        // survives the filter; it reports 2021 without sending anything.
        if (tid < 0L) {
            this.callback.onUploadResult(this.config.matches(sid, tid), 2021, "创建terminal非法 ");
            return;
        }

        TrackUploadRequest request = new TrackUploadRequest(sid, tid, trid, trackName, validPoints);
        TrackResponse response = NetworkRequester.request(context, request, this.config.getServiceType());
        ErrorPointFilter errorPointFilter = new ErrorPointFilter(response);
        if (this.callback != null) {
            // 回调
            callback.onUploadResult(this.config.matches(sid, tid), errorPointFilter.getErrorCode(), errorPointFilter.getErrorMsg());
        }

        // Only the sent points are removed, through the remover the caller passed in, so each
        // batch is cleared from its own store.
        Set<Long> syncedPointIds = errorPointFilter.filterPoints(validPoints);
        if (cache == null) {
            Logger2.debug("data cacher is null");
            return;
        }

        cache.removeIds(syncedPointIds);

    }

    private List<TrackPoint> filterValidPoints(List<TrackPoint> points) {
        if (points == null) return points;

        List<TrackPoint> valid = new ArrayList<TrackPoint>();
        long tid = -1;
        long sid = -1;
        long trid = -1;
        String trackName = "";
        Iterator<TrackPoint> iterator = points.iterator();
        while (iterator.hasNext()) {
            TrackPoint point = iterator.next();
            if (point == null) continue;
            // The track name is empty until a reference point is chosen, so the first accepted
            // point needs a positive terminal ID and a positive session ID; every later point must
            // match it.
            if (point.getTerminalId() <= 0L && TextUtils.isEmpty(trackName)) continue;
            if (point.getSessionId() <= 0L) continue;
            // The first point that passes sets the reference values. Its session ID is positive,
            // so this branch runs once.
            if(tid < 0L && sid < 0L) {
                tid = point.getTerminalId();
                sid = point.getSessionId();
                trid = point.getTrackId();
                trackName = point.getTrackName();
            }
            if (tid != point.getTerminalId()) continue;
            if (sid != point.getSessionId()) continue;

            long trid2 = point.getTrackId();
            // Track IDs match when both are zero or below, or when they are equal: with a
            // reference of 0, a point with track ID 9 is dropped.
            boolean sameTrid = (trid <= 0L && trid2 <= 0L) || (trid == trid2);
            if (!sameTrid) continue;

            String trackName2 = point.getTrackName();
            // Names match when both are empty or when both equal the non-empty reference name.
            boolean sameTrackName = (TextUtils.isEmpty(trackName) && TextUtils.isEmpty(trackName2)) || (!TextUtils.isEmpty(trackName) && trackName.equals(trackName2));
            if (!sameTrackName) continue;

            valid.add(point);
        }

        return valid;
    }

    /**
     * 获取sid
     */
    private static long getSessionId(List<TrackPoint> points) {
        // After filtering, this returns the shared positive session ID; an empty list gives 0.
        long sid = 0L;
        if (points == null) return sid;

        for (TrackPoint trackPoint : points) {
            if (trackPoint == null) continue;
            if (trackPoint.getSessionId() >= 0L) {
                sid = trackPoint.getSessionId();
                break;
            }
        }

        return sid;
    }

    /**
     * 获取trid
     */
    private static long getTrackId(List<TrackPoint> points) {
        long trid = -1L;

        if (points == null) return trid;

        for (TrackPoint trackPoint : points) {
            if(trackPoint == null) continue;
            if (trackPoint.getTrackId() > 0L) {
                trid = trackPoint.getTrackId();
                break;
            }
        }

        return trid;
    }

    /**
     * 获取track name
     */
    private static String getTrackName(List<TrackPoint> points) {
        String trackName = "";
        if (points == null) return trackName;

        for (TrackPoint trackPoint : points) {
            if(trackPoint == null) continue;
            if (!TextUtils.isEmpty(trackPoint.getTrackName())) {
                trackName = trackPoint.getTrackName();
                break;
            }
        }

        return trackName;
    }

    /**
     * 上传缓存的轨迹点
     */
    public final void uploadCachedPoints(Context context) {
        if (context == null) return;

        int maxCount = this.config.getUploadBatchSize();
        List<TrackPoint> fromBuffer = this.cacheManager.getPoints(maxCount);
        List<TrackPoint> fromCache = this.cacheManager.getStoredPoints(maxCount);

        // The offline callback goes out before anything is moved. The network is checked again
        // before each step, so its state can change between steps.
        if (!NetworkRequester.isNetworkAvailable(context) && this.callback != null) {
            this.callback.onUploadResult(true, 2016, "网络未连接 ");
        }

        if (NetworkRequester.isNetworkAvailable(context)) {
            uploadPoints(context, fromBuffer, this.cacheManager.getMemoryBuffer());
        } else {
            // When offline, the memory batch is written to the local cache and then dropped from
            // memory, so a later call uploads it from storage.
            this.cacheManager.savePoints(fromBuffer);
            this.cacheManager.removeSynced(fromBuffer);
        }

        if (NetworkRequester.isNetworkAvailable(context)) {
            uploadPoints(context, fromCache, this.cacheManager.getLocalCache());
        }
    }

    public final void setConfig(TrackConfig config) {
        this.config = config;
    }

}
