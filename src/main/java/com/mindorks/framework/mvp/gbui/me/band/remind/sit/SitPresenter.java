/*
 * Backs the sit screen. The getters and save methods read and write the reminder flag and times
 * through the DataManager. uploadSitData posts them to the server on the IO scheduler and handles
 * the reply on the main thread. A zero code stores the flag and any other code shows the server
 * message; either way the view's setRemind gets the flag that was sent. A thrown error reaches
 * handleApiError only when it is an ANError.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.sit;

import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class SitPresenter<V extends SitMvpView> extends BasePresenter<V>
        implements SitMvpPresenter<V> {
    public SitPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void saveEndMinutes(int endMinues) {
        getDataManager().setRemindSitEnd(endMinues);
    }

    @Override
    public void saveRemind(boolean remind) {
        getDataManager().setRemindSit(remind);
    }

    @Override
    public void uploadSitData(boolean checked, String startMins, String endMins) {
        // All values are strings, "1" or "0" for the flag; the token goes into the map and is also
        // passed as its own argument.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", getDataManager().getToken());
        map.put("remind_sit", checked ? "1" : "0");
        map.put("remind_sit_start", startMins);
        map.put("remind_sit_end",endMins);
        // Adding the subscription to the composite disposable means clearing that container
        // cancels a request still in flight.
        getCompositeDisposable().add(getDataManager().updateSettings(getDataManager().getToken(), map)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(r -> handleSitResponse(checked, r)
                        , e -> handleError(e)));
    }

    private void handleError(Throwable e) throws Exception {
        getMvpView().hideLoading();
        // Errors of any other type are dropped once the loading indicator is hidden.
        if (e instanceof ANError) {
            ANError error = (ANError) e;
            Log.d("SitPresenter", error.getErrorCode() + "");
            handleApiError(error);
        }

    }

    private void handleSitResponse(boolean checked, ResultResponse r) throws Exception {
        getMvpView().hideLoading();
        // Code 0 counts as success, and only then is the flag stored here.
        if (r.getCode() == 0) {
            getDataManager().setRemindSit(checked);
        } else {
            getMvpView().onError(r.getMessage());
        }
        // Runs for both outcomes with the flag that was sent, so the view and the device follow
        // the request rather than the reply.
        getMvpView().setRemind(checked);
    }

    @Override
    public int getEndMinutes() {
        return getDataManager().getRemindSitEnd();
    }

    @Override
    public void saveStartMinutes(int startMinutes) {
        getDataManager().setRemindSitStart(startMinutes);
    }

    @Override
    public int getStartMinutes() {
        return getDataManager().getRemindSitStart();
    }

    @Override
    public boolean isRemindEnabled() {
        return getDataManager().isRemindSit();
    }
}
