/*
 * Presenter for the heart-measure screen with no behaviour of its own; it hands the data manager,
 * scheduler provider and disposable container straight to BasePresenter.
 */
package com.mindorks.framework.mvp.gbui.state.heart.measure;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class HeartMeasurePresenterImpl<V extends HeartMeasureMvpView> extends BasePresenter<V>
    implements HeartMeasurePresenter<V> {

    public HeartMeasurePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
