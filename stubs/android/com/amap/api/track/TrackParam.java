// Stands for the AMap track service SDK (com.amap.api.track, not served): which service and terminal a gathering service
// records for, with the notification that keeps it in the foreground.
package com.amap.api.track;

import android.app.Notification;

public class TrackParam {

    final long sid;
    final long tid;
    Notification notification;

    public TrackParam(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }
}
