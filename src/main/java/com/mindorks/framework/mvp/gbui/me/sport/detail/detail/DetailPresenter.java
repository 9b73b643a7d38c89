/*
 * Loads one sport record for the detail page and hands it to the view. The request uses the stored
 * token and the given id, runs on the I/O scheduler, and is parsed by ObjectParser into a
 * SportDataResponse before delivery on the main thread. On success the data is shown and then the
 * loading indicator is cleared. On failure the indicator is cleared and network errors go to
 * handleApiError.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.detail;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.SportDataResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class DetailPresenter<V extends DetailMvpView> extends BasePresenter<V> implements SportDetailScreen<V> {

    private static final String TAG = "d";

    public DetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void loadSportDetail(String sportId) {
        // getMvpView is used without a check, so this must run after onAttach.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getMyDataDetail(getDataManager().getToken(), sportId)
                .map(new ObjectParser<>(SportDataResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(sportDataResponse -> onSportDataLoaded(sportDataResponse),
                        throwable -> onError(throwable)));
    }

    private void onSportDataLoaded(SportDataResponse sportDataResponse) throws Exception {
        // The data is shown before the loading indicator is hidden.
        getMvpView().showSportData(sportDataResponse);
        getMvpView().hideLoading();
    }

    private void onError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        // Failures that are not ANError, such as a parse error, only clear the loading state.
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d(TAG, "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

}
