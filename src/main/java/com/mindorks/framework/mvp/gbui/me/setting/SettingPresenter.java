/*
 * Settings presenter built on BasePresenter; the activity calls logout, which forwards to the data
 * manager.
 */
package com.mindorks.framework.mvp.gbui.me.setting;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class SettingPresenter<V extends SettingMvpView> extends BasePresenter<V> implements SettingMvpPresenter<V>{
    public SettingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposables) {
        super(dataManager, schedulerProvider, disposables);
    }

    /**
     * Only clears the stored login state; disconnecting the BLE device and leaving the screen are
     * done by the activity.
     */
    @Override
    public void logout() {
        getDataManager().setUserAsLoggedOut();
    }
}
