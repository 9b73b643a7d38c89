/*
 * Runs the test bench's two server calls on the IO scheduler and delivers their results to the
 * attached view on the main thread. Both subscriptions go into the shared CompositeDisposable, so
 * disposing it stops their callbacks. Loading is shown only for the production-data query. An
 * upload reports the server's message, and errors from either call go through one handler.
 */
package com.mindorks.framework.mvp.gbui.me.test;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ProduceResponse;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Reads the production data (agents, device models, batches) of the test account from the factory endpoint and
 * reports a tested band's MAC under the chosen agent, model and batch.
 */
public class TestModelPresenter<V extends TestModelMvpView> extends BasePresenter<V> implements TestModelMvpPresenter<V> {

    public TestModelPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadTestData(String username, String password) {
        // The view must be attached here, because getMvpView is used without a check.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getProduceInfo(username, password)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(this::onTestDataLoaded, this::onError));
    }

    @Override
    public void uploadTestData(String username, String password, String agentId, String deviceCatId,
            String batchId, String mac) {
        getCompositeDisposable().add(getDataManager().produceDevice(username, password, agentId, deviceCatId, batchId, mac)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(this::onTestDataUploaded, this::onError));
    }

    private void onTestDataLoaded(ProduceResponse response) {
        getMvpView().hideLoading();
        // Code 0 is the only success value; any other code shows the server's message as an error.
        if (response.getCode() == 0) {
            getMvpView().showResult(response);
        } else {
            getMvpView().onError(response.getMessage());
        }
    }

    private void onTestDataUploaded(ResultResponse response) {
        // The message is shown whatever the response code is.
        getMvpView().showMessage(response.getMessage());
    }

    private void onError(Throwable throwable) {
        getMvpView().hideLoading();
        // Only network errors produce a message, via handleApiError. Any other throwable just
        // hides the loading dialog.
        if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
        }
    }
}
