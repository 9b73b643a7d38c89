/*
 * Presenter for the track screen. loadSportData shows the loading indicator, requests the session
 * detail with the stored token, parses it into SportDataResponse on the IO scheduler, and delivers
 * it on the main thread. Success passes the response to the view before hiding the loading
 * indicator; failure hides the indicator and forwards only ANError failures to handleApiError.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.track;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.SportDataResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class TrackPresenter<V extends TrackMvpView> extends BasePresenter<V>
        implements TrackMvpPresenter<V> {
    private static final String TAG = "e";

    public TrackPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * The data is shown before the loading indicator is hidden, so the indicator stays up until
     * the view has been filled.
     */
    private void handleSportData(SportDataResponse response) throws Exception {
        getMvpView().showSportData(response);
        getMvpView().hideLoading();
    }

    /**
     * Any failure hides the loading indicator; only ANError failures get logged and passed to
     * handleApiError, and other errors are dropped without further handling.
     */
    private void handleError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d(TAG, anError.getErrorCode() + "");
            handleApiError(anError);
        }

    }

    @Override
    public void loadSportData(String id) {
        getMvpView().showLoading();
        // The subscription goes into the shared CompositeDisposable, so it is tracked together
        // with the presenter's other subscriptions; parsing via ObjectParser runs on the IO
        // scheduler before results switch to the main thread.
        getCompositeDisposable().add(getDataManager().getMyDataDetail(getDataManager().getToken(), id)
                .map(new ObjectParser<SportDataResponse>(SportDataResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(
                        response -> handleSportData(response),
                        throwable -> handleError(throwable)
                ));
    }
}
