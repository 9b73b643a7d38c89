// Stands for the AMap track service SDK (com.amap.api.track, not served): asks for a terminal's tracks (trid -1: all of them)
// with their points between two times. The service here keeps raw points, so the denoise, road-binding,
// accuracy, mode, recoup and thinning settings, and paging, change nothing.
package com.amap.api.track.query.model;

public class QueryTrackRequest {

    public final long sid;
    public final long tid;
    public final long trid;
    public final long startTime;
    public final long endTime;

    public QueryTrackRequest(long sid, long tid, long trid, long startTime, long endTime, int denoise,
                             int mapMatch, int threshold, int driveMode, int recoup, int gap, int ispoints,
                             int page, int pageSize) {
        this.sid = sid;
        this.tid = tid;
        this.trid = trid;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
