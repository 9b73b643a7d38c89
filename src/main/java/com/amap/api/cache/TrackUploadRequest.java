/*
 * Builds the parameters for uploading one group of track points: terminal and session IDs, the
 * points as JSON, and either the track ID or the track name.
 */
package com.amap.api.cache;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

/**
 * 轨迹点上传请求
 */
public final class TrackUploadRequest extends BaseRequest {

    private List<TrackPoint> points = null;

    private long tid;

    private long trid;

    private long sid;

    private String trackName;

    public TrackUploadRequest(long sid, long tid, long trid, String tName, List<TrackPoint> points) {
        this.points = points;
        this.tid = tid;
        this.trid = trid;
        this.sid = sid;
        this.trackName = tName;
    }

    @Override
    public final boolean isEncrypted() {
        // Returning false means NetworkRequester does not decrypt the reply.
        return false;
    }

    @Override
    protected final int getRequestType() {
        return 301;
    }

    @Override
    public final Map buildParams() {
        String pointsJson = TrackPoint.toJson(points);
        // trid is sent only when positive, and trname only when it is non-empty and trid is not
        // positive, so at most one of them appears: trid 12 with name x sends only trid.
        return new ParamsBuilder().put("tid", tid)
                .put("sid", sid)
                .put("trid", trid, trid > 0L)
                .put("trname", trackName, !TextUtils.isEmpty(trackName) && trid <= 0L)
                .put("points", pointsJson)
                .getParams();
    }
}
