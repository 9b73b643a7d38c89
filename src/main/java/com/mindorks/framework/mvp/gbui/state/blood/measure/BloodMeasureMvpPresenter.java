/*
 * Presenter contract for the measurement screen; it adds nothing to MvpPresenter.
 */
package com.mindorks.framework.mvp.gbui.state.blood.measure;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface BloodMeasureMvpPresenter<V extends BloodMeasureMvpView> extends MvpPresenter<V> {
}
