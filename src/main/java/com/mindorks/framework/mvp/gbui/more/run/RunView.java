/*
 * Screen contract the run presenter drives: track points, a loading state, messages and per-second
 * tick and distance updates.
 */
package com.mindorks.framework.mvp.gbui.more.run;

import com.amap.api.track.query.entity.Point;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

import java.util.List;

/**
 * 运动界面
 */
public interface RunView extends MvpView2 {

    void showTrack(List<Point> list);

    void showLoading();

    /**
     * tick is the presenter's tickCount, which pauses keep; distance is the largest value queried
     * since the last reset.
     */
    void updateDistance(long tick, double distance);
}
