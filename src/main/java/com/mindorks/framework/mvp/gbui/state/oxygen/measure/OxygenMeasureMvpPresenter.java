package com.mindorks.framework.mvp.gbui.state.oxygen.measure;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

/**
 * Presenter contract for the SpO2 measure screen. It adds nothing beyond MvpPresenter.
 */
public interface OxygenMeasureMvpPresenter<V extends OxygenMeasureMvpView> extends MvpPresenter<V> {
}
