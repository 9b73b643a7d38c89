/*
 * Callbacks the bike track presenter drives: drawing queried track points, showing the running
 * distance with its tick, and the loading state.
 */
package com.mindorks.framework.mvp.gbui.more.bike;

import com.amap.api.track.query.entity.Point;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

import java.util.List;

public interface BikeTrackView extends MvpView2 {

    void showTrackPoints(List<Point> trackPoints);

    void showDistance(long tick, double distance);

    void showLoading();
}
