// Stands for the AMap track service SDK (com.amap.api.track, not served): the id of a new terminal.
package com.amap.api.track.query.model;

public class AddTerminalResponse extends BaseResponse {

    private final long tid;

    public AddTerminalResponse(long tid) {
        super(null, null);
        this.tid = tid;
    }

    public long getTid() {
        return tid;
    }
}
