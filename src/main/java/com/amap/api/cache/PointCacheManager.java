/*
 * Pairs a memory PointBuffer for new points with a LocalPointCache for stored ones; the local
 * cache has its own separate buffer. New points collect in memory and spill to the local cache in
 * batches, and uploads read from each side on its own.
 */
package com.amap.api.cache;

import android.content.Context;

import java.util.HashSet;
import java.util.List;

/**
 * 轨迹缓存管理器
 */
public final class PointCacheManager {

    private PointBuffer memoryBuffer;

    private LocalPointCache localCache;

    public PointCacheManager(Context context, TrackConfig settings) {
        this.localCache = new LocalPointCache(context, settings);
        this.memoryBuffer = new PointBuffer();
    }

    public final LocalPointCache getLocalCache() {
        return localCache;
    }

    public final List<TrackPoint> getPoints(int limit) {
        return this.memoryBuffer.getPoints(limit);
    }

    public final void addPoint(TrackPoint point) {
        // The batch is written before the new point is added, so the buffer holds 1 to 100 points:
        // the 101st add saves 100 points, clears them, and keeps only the new one.
        if (this.memoryBuffer.size() >= 100) {
            this.localCache.savePoints(this.memoryBuffer.getAll());
            this.memoryBuffer.clear();
        }

        this.memoryBuffer.addFirst(point);
    }

    public final void savePoints(List<TrackPoint> points) {
        this.localCache.savePoints(points);
    }

    public final PointBuffer getMemoryBuffer() {
        return memoryBuffer;
    }

    public final List<TrackPoint> getStoredPoints(int maxCount) {
        return this.localCache.getPoints(maxCount);
    }

    public final void removeSynced(List<TrackPoint> synced) {
        if (synced == null || synced.size() == 0) return;

        HashSet<Long> ids = new HashSet<Long>();
        for (TrackPoint point : synced) {
            ids.add(point.getId());
        }
        // Only the memory buffer is changed; stored points are removed through the local cache
        // instead.
        this.memoryBuffer.removeIds(ids);

    }

    public final void flushToDisk() {
        if (this.memoryBuffer == null || this.localCache == null) return;

        // Runs on a new executor. The buffer is saved before it is cleared, and the local cache is
        // closed last.
        AsyncExecutor.create().execute(new Runnable() {
            @Override
            public void run() {
                PointCacheManager.this.localCache.savePoints(memoryBuffer.getAll());
                PointCacheManager.this.memoryBuffer.clear();
                PointCacheManager.this.localCache.close();
            }
        });
    }

}
