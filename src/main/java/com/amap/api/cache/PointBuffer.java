/*
 * Holds track points in memory with the newest at the head. Points are inserted at index 0 and
 * read from the front, and removal rebuilds the list without the given IDs.
 */
package com.amap.api.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

/**
 * 轨迹点缓存工具
 */
public final class PointBuffer implements PointRemover {

    /**
     * 轨迹点集合
     */
    private Vector<TrackPoint> points;

    public PointBuffer() {
        // Stack is a Vector subclass, and only Vector methods are used on it; removeIds later
        // replaces it with a plain Vector.
        this.points = new Stack<TrackPoint>();
    }

    /**
     * 返回轨迹点大小
     */
    public final int size() {
        return (this.points != null) ? this.points.size() : 0;
    }

    /**
     * 获取轨迹点集合
     *
     * @param limit 获取点的数量大小
     */
    public final List<TrackPoint> getPoints(int limit) {
        if (this.points == null || this.points.size() == 0) {
            return new ArrayList<TrackPoint>();
        }

        if (limit >= this.points.size()) {
            return new ArrayList<TrackPoint>(this.points);
        }

        // When limit is smaller than the size, this is a view backed by the vector, whereas the
        // branch above returns a copy.
        return this.points.subList(0, limit);
    }

    /**
     * 在头部添加轨迹点
     */
    public final void addFirst(TrackPoint point) {
        if (this.points == null) {
            this.points = new Vector<TrackPoint>();
        }

        this.points.add(0, point);
    }

    public final void addAllFirst(List<TrackPoint> all) {
        if (this.points == null) {
            this.points = new Vector<TrackPoint>();
        }

        // The given points keep their order and all come before the existing ones.
        this.points.addAll(0, all);
    }

    /**
     * 移除轨迹
     *
     * @param keys 轨迹点ID
     */
    @Override
    public final void removeIds(Set<Long> keys) {
        if (keys == null) return;

        Vector<TrackPoint> buffer = new Vector<TrackPoint>();
        if (keys == null || keys.size() == 0) {
            return;
        }

        int i = 0;
        while (i < this.points.size()) {
            if (!keys.contains(this.points.get(i).getId())) {
                buffer.add(this.points.get(i));
            }
            ++i;
        }

        this.points = new Vector<TrackPoint>(buffer);
    }

    /**
     * Returns the live vector, not a copy, so clear also empties what the caller holds.
     */
    public final List<TrackPoint> getAll() {
        return this.points;
    }

    public final void clear() {
        this.points.clear();
    }

}
