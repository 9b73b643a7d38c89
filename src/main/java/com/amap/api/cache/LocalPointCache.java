/*
 * Stores track points on disk through DiskPointStore, with a PointBuffer in front of it, and keeps
 * a running count that caps the disk size. Reads try the buffer first and fall back to disk. Saves
 * go only to disk, and removals apply to both layers. close clears the buffer and drops the disk
 * store.
 */
package com.amap.api.cache;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 本地的磁盘缓存
 */
public final class LocalPointCache implements PointRemover {

    private static int maxCacheSize = 1000;

    private DiskPointStore diskCache;

    private PointBuffer memoryCache;

    private TrackConfig settings;

    private WeakReference<Context> contextRef = null;

    private long cachedCount = 0;

    public LocalPointCache(Context context, TrackConfig configs) {
        this.settings = configs;
        this.memoryCache = new PointBuffer();
        this.contextRef = new WeakReference<Context>(context);
        this.diskCache = new DiskPointStore(context);
    }

    public final List<TrackPoint> getPoints(int limit) {
        List<TrackPoint> cachedPoints = this.memoryCache.getPoints(limit);
        if (cachedPoints != null && cachedPoints.size() > 0) {
            return cachedPoints;
        }
        // Disk is read only when the buffer is empty; up to limit points are placed at the
        // buffer's head. The count is taken from the disk store while it is not yet positive.
        ArrayList<TrackPoint> diskPoints = this.diskCache.readPoints(limit);
        this.memoryCache.addAllFirst(diskPoints);
        cachedPoints = this.memoryCache.getPoints(limit);
        this.cachedCount = ((this.diskCache != null) ? ((this.cachedCount > 0L) ? this.cachedCount : this.diskCache.count()) : 0L);

        return cachedPoints;
    }

    public final void close() {
        this.memoryCache.clear();

        if (this.diskCache != null) {
            this.diskCache.close();
            this.diskCache = null;
        }
    }

    public final void savePoints(List<TrackPoint> points) {
        if (points == null || points.size() == 0) return;

        int divisor = 0;
        for (TrackPoint trackPoint : points) {
            // The check runs before each save, so one call writes at most maxCacheSize + 1 points:
            // of 1500 points, 1001 are saved.
            if (divisor > LocalPointCache.maxCacheSize) {
                break;
            }

            this.diskCache.savePoint(trackPoint);
            ++divisor;
            ++this.cachedCount;
        }
        // Once the count passes the configured maximum, a tenth of that maximum is trimmed. With a
        // maximum of 5000 and a count of 5003, removeOldest(500) runs and the count drops to 4503.
        if (this.settings != null && this.cachedCount > this.settings.getMaxCacheCount()) {
            int i = this.settings.getMaxCacheCount() / 10;
            this.diskCache.removeOldest(i);
            this.cachedCount -= i;
        }
    }

    @Override
    public final void removeIds(Set<Long> keys) {
        if (keys == null) return;

        if (keys == null || keys.size() <= 0) {
            return;
        }
        this.memoryCache.removeIds(keys);
        this.diskCache.removeIds(keys);
        this.cachedCount -= keys.size();
    }

}
