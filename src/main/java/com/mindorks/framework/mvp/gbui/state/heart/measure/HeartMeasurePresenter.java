/*
 * Presenter contract for this screen, tied to a heart-measure view type.
 */
package com.mindorks.framework.mvp.gbui.state.heart.measure;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface HeartMeasurePresenter<V extends HeartMeasureMvpView> extends MvpPresenter<V> {
}
