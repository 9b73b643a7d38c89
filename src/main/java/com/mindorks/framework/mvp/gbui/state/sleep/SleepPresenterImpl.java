/*
 * Loads sleep data for the attached view. loadSleepData shows a loading state, then requests the
 * "sleep" data with the stored token on the IO scheduler. It parses the result into SleepResponse
 * and delivers it on the main-thread scheduler. The subscription is added to the shared
 * CompositeDisposable. Both outcomes hide the loading state, and success passes the result to
 * showSleepData.
 */
package com.mindorks.framework.mvp.gbui.state.sleep;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.SleepResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class SleepPresenterImpl<V extends SleepView2> extends BasePresenter<V> implements SleepPresenter<V> {
    public SleepPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    private void handleSleepResponse(SleepResponse value) throws Exception {
        getMvpView().hideLoading();
        getMvpView().showSleepData(value);
    }

    private void handleError(Throwable e) throws Exception {
        getMvpView().hideLoading();
        // Only ANError is forwarded to handleApiError; any other throwable just ends the loading
        // state.
        if (e instanceof ANError) {
            ANError anError = (ANError) e;
            Log.d("PilaoPresenter", anError.getErrorCode() + "");
            handleApiError(anError);
        }

    }

    @Override
    public void loadSleepData(String startDate, String endDate) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getData(getDataManager().getToken(),"sleep",startDate,endDate)
                .map(new ObjectParser<>(SleepResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleSleepResponse(response)
                        , throwable -> handleError(throwable)));
    }

}
