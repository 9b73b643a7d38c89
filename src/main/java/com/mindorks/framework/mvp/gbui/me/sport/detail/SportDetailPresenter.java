/*
 * Fetches one sport record for the detail activity. It shows the loading indicator, requests the
 * record with the stored token and the given id on the I/O scheduler, parses the raw response into
 * a SportDataResponse, and handles the outcome on the main thread. Both the success and the error
 * path hide the loading indicator. The subscription is added to the shared CompositeDisposable.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.RawResponseParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.SportDataResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class SportDetailPresenter<V extends SportDetailMvpView> extends BasePresenter<V> implements SportDetailMvpPresenter<V> {


    public SportDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadSportDetail(String sportId) {
        // getMvpView is used without a check, so loadSportDetail may only run after onAttach.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getMyDataDetail(getDataManager().getToken(), sportId)
                        .map(new RawResponseParser<>(SportDataResponse.class))
                        .subscribeOn(getSchedulerProvider().getIoScheduler())
                        .observeOn(getSchedulerProvider().getMainThreadScheduler())
                        .subscribe(sportDataResponse -> onSportDataLoaded(sportDataResponse),
                                throwable -> onError(throwable)));
    }

    /**
     * The parsed record is not passed on to the view; only the loading indicator is cleared.
     */
    private void onSportDataLoaded(SportDataResponse sportDataResponse) throws Exception {
        getMvpView().hideLoading();
    }

    private void onError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        // Only ANError failures reach handleApiError. Other throwables, such as a parse failure,
        // just end the loading state.
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("AllYundonPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

}
