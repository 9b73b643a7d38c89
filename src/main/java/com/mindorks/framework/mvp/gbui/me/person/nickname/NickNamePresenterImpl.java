/*
 * Presenter for the nickname screen with no behaviour of its own. The data manager, scheduler
 * provider and disposable container pass straight to BasePresenter, and the DzManagerHelper is set
 * afterwards by NickNamePresenter_MembersInjector.
 */
package com.mindorks.framework.mvp.gbui.me.person.nickname;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class NickNamePresenterImpl<V extends NickNameView> extends BasePresenter<V> implements
        NickNamePresenter<V> {
    public NickNamePresenterImpl(DataManager dataManager,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
