/*
 * Presenter contract that loads fatigue data between a start string and an end string.
 */
package com.mindorks.framework.mvp.gbui.state.fatigue;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface FatiguePresenter<V extends FatigueView> extends MvpPresenter<V> {
    void loadFatigue(String start, String end);
}
