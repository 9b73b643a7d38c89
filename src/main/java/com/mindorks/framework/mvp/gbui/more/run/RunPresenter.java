/*
 * Contract for the run presenter. The activity calls start, pause, reset and finish, passing the
 * track client, terminal id and start time.
 */
package com.mindorks.framework.mvp.gbui.more.run;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface RunPresenter<V extends RunView> extends MvpPresenter<V> {
    void startRecord(com.amap.api.track.AMapTrackClient trackService, long serviceId, long startTimeMillis);

    void pauseRecord();

    void resetRecord();

    void finishRecord(com.amap.api.track.AMapTrackClient trackService, long startTimeMillis);
}
