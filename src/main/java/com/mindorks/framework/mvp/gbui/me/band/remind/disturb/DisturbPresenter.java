/*
 * Saves the remind-disturb flag and its times to the server, then reflects the result in local
 * storage and in the view. saveDisturb sends the request off the main thread and handles the reply
 * on it. loadDisturb only reads the flag stored locally.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.disturb;

import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class DisturbPresenter<V extends SportView> extends BasePresenter<V> implements SportPresenter<V> {

    public DisturbPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void saveDisturb(boolean enable, String start, String end) {
        // The flag is sent as "1" or "0", and start and end are minute counts as strings, for
        // example "450".
        ArrayMap<String, String> mArrayMap = new ArrayMap<>();
        mArrayMap.put("remind_disturb", enable ? "1" : "0");
        mArrayMap.put("remind_disturb_start", start);
        mArrayMap.put("remind_disturb_end", end);
        // The request runs on the IO scheduler, and both handlers run on the main thread, where
        // they may touch the view.
        getCompositeDisposable().add(getDataManager()
                .updateSettings(getDataManager().getToken(), mArrayMap)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(resultResponse -> handleSaveResponse(enable, resultResponse), this::handleError));
    }

    private void handleSaveResponse(boolean b, ResultResponse resultResponse) throws Exception {
        getMvpView().hideLoading();
        // Only code 0 counts as success, and only then is the flag stored locally. Any other code
        // shows the server's message. In both cases the view is then refreshed with the requested
        // flag.
        if (resultResponse.getCode() == 0) {
            getDataManager().setRemindDisturb(b);
        } else {
            getMvpView().showMessage(resultResponse.getMessage());
        }
        getMvpView().setDisturbEnabled(b);
    }

    @Override
    public void loadDisturb() {
        getMvpView().setDisturbEnabled(getDataManager().isRemindDisturb());
    }

    private void handleError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError mANError = (ANError) throwable;
            Log.d("DisturbPresenter", "" + mANError.getErrorCode());
            handleApiError(mANError);
        }
    }
}
