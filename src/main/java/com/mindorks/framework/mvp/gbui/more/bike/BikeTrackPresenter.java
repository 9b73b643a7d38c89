/*
 * Declares the bike track presenter contract: a one-off history track query, and a polling cycle
 * that can be paused or fully reset and sends distance updates to a BikeTrackView.
 */
package com.mindorks.framework.mvp.gbui.more.bike;

import com.amap.api.track.AMapTrackClient;
import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface BikeTrackPresenter<V extends BikeTrackView> extends MvpPresenter<V> {

    /**
     * 查询历史轨迹
     */
    void queryHistoryTrack(AMapTrackClient mTrackClient, long startTrackTime);

    void startPolling(AMapTrackClient mTrackClient, long mTerminalId, long mStartTrackTime);

    void stopPolling();

    void stopAndReset();
}
