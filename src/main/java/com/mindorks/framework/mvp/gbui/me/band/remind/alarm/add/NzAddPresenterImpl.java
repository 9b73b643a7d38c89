/*
 * Sends add and edit requests through the data manager, using the stored token. Each request runs
 * on the IO scheduler, its result is delivered on the main thread, and its subscription is added
 * to the shared composite disposable. A response with code 0 triggers the view's success callback,
 * and any other code shows the server's message. An ANError is passed to handleApiError.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add;

import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class NzAddPresenterImpl<V extends NzAddView>extends BasePresenter<V>
        implements NzAddPresenter<V> {
    public NzAddPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateAlarm(ArrayMap<String, String> params) {
        // The token is read when the request is made, so each request uses the token stored at
        // that moment.
        getCompositeDisposable().add(getDataManager()
                .editAlarm(getDataManager().getToken(), params)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(resultResponse -> onUpdateResponse(resultResponse), throwable -> onUpdateError(throwable))
        );
    }

    /**
     * Only code 0 counts as success. Any other code leaves the screen open and shows the server's
     * message to the user.
     */
    private void onUpdateResponse(ResultResponse resultResponse) throws Exception {
        getMvpView().hideLoading();
        if (resultResponse.getCode() == 0) {
            getMvpView().onAlarmUpdatedState();
        } else {
            getMvpView().showMessage(resultResponse.getMessage());
        }
    }

    private void onUpdateError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        // Only an ANError goes on to handleApiError; any other throwable just hides the loading
        // indicator.
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("NzAddPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    @Override
    public void addAlarm(String time, String type) {
        getCompositeDisposable().add(getDataManager()
                .addAlarm(getDataManager().getToken(), time, type)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(resultResponse -> onAddResponse(resultResponse), throwable -> onAddError(throwable))
        );
    }

    private void onAddResponse(ResultResponse resultResponse) throws Exception {
        getMvpView().hideLoading();
        if (resultResponse.getCode() == 0) {
            getMvpView().onAlarmAddedEnabled();
        } else {
            getMvpView().showMessage(resultResponse.getMessage());
        }
    }

    private void onAddError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("NzAddPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }
}
