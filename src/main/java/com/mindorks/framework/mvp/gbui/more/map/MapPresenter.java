/*
 * Map screen presenter that passes its data manager, scheduler provider and disposable container
 * to BasePresenter and adds no behavior of its own; MapActivity only attaches and detaches its
 * presenter.
 */
package com.mindorks.framework.mvp.gbui.more.map;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class MapPresenter<V extends MapMvpView> extends BasePresenter<V>
        implements MapMvpPresenter<V> {

    public MapPresenter(DataManager dataManager,
                        SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

}
