// Stands for the AMap track service SDK (com.amap.api.track, not served): a terminal's history: how many points it has.
package com.amap.api.track.query.entity;

public class HistoryTrack {

    private final int count;

    public HistoryTrack(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
