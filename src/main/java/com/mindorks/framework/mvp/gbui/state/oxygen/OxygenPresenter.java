/*
 * Loads the screen's data from the DataManager and hands it to the attached view. fetchOxygen
 * shows loading and requests the "oxygen" kind with the stored token. The raw result is parsed
 * into OxygenResponse on the IO scheduler, and on the main scheduler the presenter shows the reply
 * or handles the error, hiding loading first either way. The subscription is held in the shared
 * CompositeDisposable.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.OxygenResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class OxygenPresenter<V extends OxygenMvpView> extends BasePresenter<V>
        implements OxygenMvpPresenter<V> {

    public OxygenPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    private void handleResponse(OxygenResponse oxygenResponse) throws Exception {
        getMvpView().hideLoading();
        getMvpView().showOxygen(oxygenResponse);
    }

    /**
     * Every failure hides loading, but only an ANError is logged and passed to handleApiError; any
     * other throwable goes no further.
     */
    private void handleError(Throwable anError) throws Exception {
        getMvpView().hideLoading();
        if (anError instanceof ANError) {
            ANError exception = (ANError) anError;
            Log.d("XueyangPresenter", exception.getErrorCode() + "");
            handleApiError(exception);
        }
    }

    @Override
    public void fetchOxygen(String username, String time) {
        getMvpView().showLoading();

        // map runs upstream of observeOn, so the parsing happens on the IO thread; only the two
        // callbacks run on the main scheduler.
        getCompositeDisposable().add(getDataManager()
                .getData(getDataManager().getToken(), "oxygen", username, time)
                .map(new ObjectParser<>(OxygenResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleResponse(response),
                        throwable -> handleError(throwable)));
    }

}
