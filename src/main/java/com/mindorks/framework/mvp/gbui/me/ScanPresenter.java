/*
 * Presenter for the band screen that does two things: it fetches a configuration whose BLE names
 * replace a process-wide list, and it unbinds the band by clearing its cache on the server and
 * wiping the band details stored locally. Both requests are built the same way: the current token
 * from DataManager is passed in, the work runs on the IO scheduler, results arrive on the
 * main-thread scheduler, and each Disposable is added to the CompositeDisposable given to the
 * constructor. Failures that are ANError are logged and passed to the base class's handleApiError;
 * other throwables cause no view update.
 */
package com.mindorks.framework.mvp.gbui.me;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.GetConfigResponse;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.util.PendingMessageQueue;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ScanPresenter<V extends MeView> extends BasePresenter<V> implements MePresenter<V>{

    private static final String TAG = "d";

    public ScanPresenter(
            DataManager dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadData() {
        // Neither the success path nor the error path of this request touches the loading
        // indicator, unlike unbindBand.
        Disposable disposable = getDataManager().queryConfig(getDataManager().getToken())
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(
                        getConfigResponse -> handleConfigResponse(getConfigResponse),
                        throwable->{
                            handleError(throwable);
                        });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void unbindBand() {
        // Both handlers of this request call hideLoading first, so the indicator is cleared
        // whichever way the request ends.
        Disposable disposable = getDataManager().clearCache(getDataManager().getToken())
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(
                        resultResponseResponse -> handleResultResponse(resultResponseResponse),
                        throwable->{
                            handleClearError(throwable);
                        });
        getCompositeDisposable().add(disposable);
    }

    private void handleConfigResponse(GetConfigResponse response) throws Exception {
        // A code of 0 means success; any other code shows the server's message and leaves the
        // shared list as it was.
        if(response.getCode()==0){
            // Replace the cached BLE names with the ones from the configuration
            if(PendingMessageQueue.pendingMessages.size()>0){
                PendingMessageQueue.pendingMessages.clear();
            }
            // Clearing before addAll makes the list hold exactly the configuration's names: old
            // [A, B] and new [C] give [C], not [A, B, C]. The size check only skips clearing a
            // list that is already empty.
            PendingMessageQueue.pendingMessages.addAll(response.getContentBean().getBle_name());
            Log.d("ScanPresenter",PendingMessageQueue.pendingMessages.toString());
        } else {
            getMvpView().showMessage(response.getMessage());
        }
    }
    private void handleResultResponse(ResultResponse response) throws Exception {
        getMvpView().hideLoading();
        if(response.getCode()==0){
            // Every stored band field is reset, with battery set to 0, before the three view calls
            // run in order: refresh the band info, unbind the device, then open the unpair page.
            getDataManager().setMac(null);
            getDataManager().setBandName(null);
            getDataManager().setBandImage(null);
            getDataManager().setBandVersion(null);
            getDataManager().setBattery(0);
            getMvpView().updateBandInfo();
            getMvpView().unbindDevice();
            getMvpView().openUnPairPage();
        } else {
            getMvpView().showMessage(response.getMessage());
        }
    }


    private void handleError(Throwable e) throws Exception {
        // Only an ANError is logged and passed on; any other Throwable is dropped without a
        // message.
        if (e instanceof ANError) {
            ANError anError = (ANError) e;
            Log.d(TAG,anError.getErrorCode()+"");
            handleApiError(anError);
        }
    }

    private void handleClearError(Throwable e) throws Exception {
        // Same as handleError, except it first hides the loading indicator used by the unbind
        // flow.
        getMvpView().hideLoading();
        if (e instanceof ANError) {
            ANError anError = (ANError) e;
            Log.d(TAG,anError.getErrorCode()+"");
            handleApiError(anError);
        }
    }

}
