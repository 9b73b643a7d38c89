/*
 * Loads heart-rate data for the attached view. loadHeartRate shows a loading indicator and
 * requests "heartrate" data from the data manager with the stored token, id and date. It parses
 * the raw result into HeartResponse, works on the IO scheduler and delivers on the main thread.
 * Both the success and error paths hide the indicator. The subscription goes into the composite
 * disposable held by the base presenter.
 */
package com.mindorks.framework.mvp.gbui.state.heart;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.HeartResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class HeartPresenter <V extends HeartMvpView> extends BasePresenter<V>
        implements HeartMvpPresenter<V> {

    public HeartPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadHeartRate(String id, String date) {
        getMvpView().showLoading();  //显示进度条
        // Either id or date may be empty: the activity sends an empty id with today's date on
        // start, and a record id with an empty date after a record is picked.
        getCompositeDisposable().add(getDataManager().getData(getDataManager().getToken(), "heartrate", id, date)
                .map(new ObjectParser<>(HeartResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleResponse(response),
                        throwable -> handleError(throwable)));
    }

    private void handleResponse(HeartResponse response) throws Exception {
        getMvpView().hideLoading();  //隐藏进度条
        getMvpView().showHeartData(response);
    }

    /**
     * Only ANError failures have their code logged and are passed to handleApiError; any other
     * throwable just hides the indicator.
     */
    private void handleError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();  //隐藏进度条
        if (throwable instanceof ANError) {
            ANError error = (ANError) throwable;
            Log.d("HeartPresenter", error.getErrorCode() + "");
            handleApiError(error);
        }
    }
}
