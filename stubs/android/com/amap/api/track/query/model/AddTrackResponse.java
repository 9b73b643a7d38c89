// Stands for the AMap track service SDK (com.amap.api.track, not served): the id of a new track.
package com.amap.api.track.query.model;

public class AddTrackResponse extends BaseResponse {

    private final long trid;

    public AddTrackResponse(long trid) {
        super(null, null);
        this.trid = trid;
    }

    public long getTrid() {
        return trid;
    }
}
