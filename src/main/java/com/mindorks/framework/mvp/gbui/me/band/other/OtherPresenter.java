/*
 * Stores and restores the weather and wrist-light toggles through the DataManager. loadViewState
 * reads both flags and pushes them into the attached view. The two change handlers only save the
 * new value; sending the light state to the band is done in OtherActivity.
 */
package com.mindorks.framework.mvp.gbui.me.band.other;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class OtherPresenter<V extends OtherMvpView> extends BasePresenter<V>
        implements OtherMvpPresenter<V> {

    @Inject
    public OtherPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onLightChanged(boolean checked) {
        // Saves only; the activity calls writeLightData itself right after this.
        getDataManager().setOtherWristsLight(checked);
    }

    @Override
    public void loadViewState() {
        // Calls back into the view, so it needs onAttach to have run first, as it has when
        // OtherActivity.setUp calls it.
        getMvpView().setLightChecked(getDataManager().isOtherWristsLight());
        getMvpView().setWeatherChecked(getDataManager().isOtherWeather());
    }

    @Override
    public void onWeatherChanged(boolean checked) {
        getDataManager().setOtherWeather(checked);

    }
}
