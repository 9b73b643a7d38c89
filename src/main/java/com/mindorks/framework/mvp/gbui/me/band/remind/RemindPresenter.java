/*
 * Handles the call and SMS reminder switches for a RemindMvpView. loadRemindSettings reads both
 * flags from the DataManager and passes them to the view at once. Each update sends a map with the
 * token and a "1" or "0" value to updateSettings on the IO scheduler and handles the result on the
 * main thread. The new flag is stored locally only when the response code is 0, and ANError
 * failures go to handleApiError.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind;

import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class RemindPresenter<V extends RemindMvpView> extends BasePresenter<V> implements RemindMvpPresenter<V>{

    public RemindPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * Saves the SMS setting when the response code is 0 and shows the server message on any response.
     */
    private void onSmsResponse(boolean checked, ResultResponse response) throws Exception {
        if (response.getCode() == 0) {
            getDataManager().setRemindSms(checked);
        }
        getMvpView().showMessage(response.getMessage());
    }

    /**
     * Logs the ANError code and passes the error to handleApiError; for any other throwable type,
     * nothing is shown.
     */
    private void onSmsError(Throwable throwable) throws Exception {
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("RemindPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    @Override
    public void updateSmsRemind(boolean checked) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        // The token is sent twice, once as the call argument and once inside the map; the map
        // holds only one other key, so no other setting is part of this request.
        arrayMap.put("token", getDataManager().getToken());
        // true maps to "1" and false maps to "0".
        arrayMap.put("remind_sms", checked ? "1" : "0");
        // The subscription is added to the composite disposable, where the presenter holds it with
        // its other subscriptions.
        getCompositeDisposable().add(getDataManager().updateSettings(getDataManager().getToken(), arrayMap).subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> onSmsResponse(checked, response), throwable -> onSmsError(throwable)));
    }

    @Override
    public void loadRemindSettings() {
        // Reads locally stored values only, with no request, and runs synchronously, so the view
        // must already be attached.
        getMvpView().updateRemindSwitches(getDataManager().isRemindCall(), getDataManager().isRemindSms());
    }

    private void onCallResponse(boolean checked, ResultResponse response) throws Exception {
        // As with SMS, the call setting is saved only when the response code is 0; unlike SMS, a
        // message is shown only on failure.
        if (response.getCode() == 0) {
            getDataManager().setRemindCall(checked);
        } else {
            getMvpView().showMessage(response.getMessage());
        }
    }

    private void onCallError(Throwable throwable) throws Exception {
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("RemindPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    @Override
    public void updateCallRemind(boolean checked) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("token", getDataManager().getToken());
        arrayMap.put("remind_call", checked ? "1" : "0");
        // Same pipeline as updateSmsRemind, using the key remind_call and the call response and
        // error handlers.
        getCompositeDisposable().add(getDataManager().updateSettings(getDataManager().getToken(), arrayMap).subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> onCallResponse(checked, response), throwable -> onCallError(throwable)));

    }
}
