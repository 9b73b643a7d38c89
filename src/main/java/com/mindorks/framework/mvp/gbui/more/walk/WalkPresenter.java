/*
 * Presenter contract for the walk screen: a one-off track lookup, a distance poll that can be
 * started and stopped, and a stop that also resets the poll's counters.
 */
package com.mindorks.framework.mvp.gbui.more.walk;

import com.amap.api.track.AMapTrackClient;
import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface WalkPresenter<V extends WalkView> extends MvpPresenter<V> {

    void startTrackService(AMapTrackClient mAMapTrackClient, long startTime);

    void startPolling(AMapTrackClient mAMapTrackClient, long tid, long startTime);

    void stopPolling();

    void stopAndReset();

}
