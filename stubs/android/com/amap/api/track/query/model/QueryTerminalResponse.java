// Stands for the AMap track service SDK (com.amap.api.track, not served): whether a terminal of that name exists, and its id.
package com.amap.api.track.query.model;

public class QueryTerminalResponse extends BaseResponse {

    private final long tid;

    public QueryTerminalResponse(long tid) {
        super(null, null);
        this.tid = tid;
    }

    public long getTid() {
        return tid;
    }

    public boolean isTerminalExist() {
        return tid > 0;
    }
}
