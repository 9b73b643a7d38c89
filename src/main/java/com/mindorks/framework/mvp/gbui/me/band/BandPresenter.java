/*
 * Presenter for the band screen; it only passes its data manager, scheduler provider and
 * disposables to BasePresenter, and BandActivity reads the data manager through getDataManager.
 */
package com.mindorks.framework.mvp.gbui.me.band;

import io.reactivex.disposables.CompositeDisposable;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

public class BandPresenter<V extends BandMvpView> extends BasePresenter<V> implements BandMvpPresenter<V> {

    public BandPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
