// Stands for the AMap track service SDK (com.amap.api.track, not served): a request to the service.
package com.amap.api.track.query.model;

public class AddTrackRequest {

    public final long sid;
    public final long tid;

    public AddTrackRequest(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }
}
