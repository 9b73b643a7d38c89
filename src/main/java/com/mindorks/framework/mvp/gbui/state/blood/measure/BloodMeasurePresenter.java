/*
 * Presenter for the measurement screen with no behaviour of its own. It passes the data manager,
 * scheduler provider and disposable container to BasePresenter, and its members injector sets the
 * device helper after construction.
 */
package com.mindorks.framework.mvp.gbui.state.blood.measure;

import io.reactivex.disposables.CompositeDisposable;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

public class BloodMeasurePresenter<V extends BloodMeasureMvpView> extends BasePresenter<V>
        implements BloodMeasureMvpPresenter<V> {

    public BloodMeasurePresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
