// Stands for the AMap track service SDK (com.amap.api.track, not served): a request to the service.
package com.amap.api.track.query.model;

public class QueryTerminalRequest {

    public final long sid;
    public final String name;

    public QueryTerminalRequest(long sid, String name) {
        this.sid = sid;
        this.name = name;
    }
}
