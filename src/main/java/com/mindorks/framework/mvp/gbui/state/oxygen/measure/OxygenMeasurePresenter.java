package com.mindorks.framework.mvp.gbui.state.oxygen.measure;

import io.reactivex.disposables.CompositeDisposable;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

/**
 * Holds no screen-specific logic: the measurement goes to the band and comes back by broadcast.
 */
public class OxygenMeasurePresenter<V extends OxygenMeasureMvpView> extends BasePresenter<V>
        implements OxygenMeasureMvpPresenter<V> {

    /**
     * The DzManagerHelper is not passed here. It arrives after construction through
     * OxygenMeasurePresenter_MembersInjector.
     */
    public OxygenMeasurePresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
