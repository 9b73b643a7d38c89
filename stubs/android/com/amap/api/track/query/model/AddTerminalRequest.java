// Stands for the AMap track service SDK (com.amap.api.track, not served): a request to the service.
package com.amap.api.track.query.model;

public class AddTerminalRequest {

    public final String name;
    public final long sid;

    public AddTerminalRequest(String name, long sid) {
        this.name = name;
        this.sid = sid;
    }
}
