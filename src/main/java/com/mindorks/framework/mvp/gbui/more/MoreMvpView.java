package com.mindorks.framework.mvp.gbui.more;

import com.mindorks.framework.mvp.gbui.base.MvpView;

import java.util.List;

/**
 * The sport picker: shows the sports that can be recorded.
 */
public interface MoreMvpView extends MvpView {

    /**
     * Sport modes as DoSportActivity takes them: 25 walk, 26 run, 27 ride.
     */
    void showSports(List<Integer> modes);
}
