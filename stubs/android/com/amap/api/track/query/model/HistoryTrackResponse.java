// Stands for the AMap track service SDK (com.amap.api.track, not served): a terminal's history track.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.HistoryTrack;

public class HistoryTrackResponse extends BaseResponse {

    private final HistoryTrack historyTrack;

    public HistoryTrackResponse(HistoryTrack historyTrack) {
        super(null, null);
        this.historyTrack = historyTrack;
    }

    public HistoryTrack getHistoryTrack() {
        return historyTrack;
    }
}
