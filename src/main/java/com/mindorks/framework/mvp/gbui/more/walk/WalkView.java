/*
 * Callbacks the walk presenter drives: a loading state, one call per track that has points, and
 * the tick count with the best distance so far.
 */
package com.mindorks.framework.mvp.gbui.more.walk;

import com.amap.api.track.query.entity.Point;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

import java.util.List;

public interface WalkView extends MvpView2 {

    void showLoading();

    void showTrack(List<Point> trackPoints);

    void showDistance(long count,double distance);

}
