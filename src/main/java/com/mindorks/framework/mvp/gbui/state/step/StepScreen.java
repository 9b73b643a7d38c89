/*
 * Presenter contract the step screen calls to load data for a token and date string.
 */
package com.mindorks.framework.mvp.gbui.state.step;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface StepScreen<V extends StepMvpView> extends MvpPresenter<V> {
    void fetchSteps(String token, String date);
}
