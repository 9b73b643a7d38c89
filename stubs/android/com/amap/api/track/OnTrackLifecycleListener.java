// Stands for the AMap track service SDK (com.amap.api.track, not served): the listener of the gathering service's
// life cycle; each call carries a status code (2005 service started, 2007 already started, 2008 service not
// started, 2009 gathering already on, 2010 gathering started, 2013 gathering stopped, 2014 service stopped).
package com.amap.api.track;

public interface OnTrackLifecycleListener {

    void onBindServiceCallback(int status, String msg);

    void onStartGatherCallback(int status, String msg);

    void onStartTrackCallback(int status, String msg);

    void onStopGatherCallback(int status, String msg);

    void onStopTrackCallback(int status, String msg);
}
