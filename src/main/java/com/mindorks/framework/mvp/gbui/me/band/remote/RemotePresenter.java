/*
 * Presenter for the remote screen that adds no behaviour of its own. It only passes the data
 * manager, scheduler provider and disposable container on to BasePresenter, whose attach and
 * detach the activity drives.
 */
package com.mindorks.framework.mvp.gbui.me.band.remote;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class RemotePresenter<V extends RemoteMvpView> extends BasePresenter<V> implements RemoteMvpPresenter<V> {

    public RemotePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
