/*
 * Loads the user's sport data for the stored token, parses it into MyDataResponse on the IO
 * scheduler and hands it to the view on the main thread. Success and failure both hide the loading
 * indicator shown at the start. Only ANError failures go on to handleApiError.
 */
package com.mindorks.framework.mvp.gbui.me.sport;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;
import com.mindorks.framework.mvp.data.network.model.MyDataResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SportDataPresenterImpl<V extends SportDataView> extends BasePresenter<V> implements SportDataPresenter<V> {

    public SportDataPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * 我的数据列表
     */
    @Override
    public void loadSportData() {
        getMvpView().showLoading();

        Disposable disposable = getDataManager().getMyData(getDataManager().getToken())
                .map(new ObjectParser<>(MyDataResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> onDataLoaded(response), throwable -> onLoadError(throwable));
        // Kept in the shared CompositeDisposable, so clearing it cancels a load still in flight.
        getCompositeDisposable().add(disposable);
    }

    private void onDataLoaded(MyDataResponse response) throws Exception {
        // Logs the whole parsed response before handing it to the view.
        Logger.i(response.toString());
        getMvpView().hideLoading();
        getMvpView().showSportData(response);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();

        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("YundonShujuPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }
}
