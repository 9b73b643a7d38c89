package com.mindorks.framework.mvp.gbui.more.walk;

import com.amap.api.track.a.a.e_2;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

import java.util.List;

public interface WalkView extends MvpView2 {

    void showLoading();

    void showTrack(List<e_2> trackPoints);

    /**
     * count is the poll tick number; distance is the largest value received so far.
     */
    void showDistance(long count,double distance);

}
