// Stands for the AMap track service SDK (com.amap.api.track, not served): the tracks asked for.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.Track;

import java.util.List;

public class QueryTrackResponse extends BaseResponse {

    private final List<Track> tracks;

    public QueryTrackResponse(List<Track> tracks) {
        super(null, null);
        this.tracks = tracks;
    }

    public List<Track> getTracks() {
        return tracks;
    }
}
