/*
 * Sends the three alarm requests through DataManager with the stored token, each subscribed on the
 * io scheduler and observed on the main thread, and adds every subscription to the shared
 * CompositeDisposable. Edits and deletes act on the view only when the response code is 0; any
 * other code sends the response message to onError. Every edit response, whether accepted or
 * refused, ends with a reload, so the list shows the server's copy. Failures of type ANError go to
 * handleApiError; other throwables only hide the loading indicator.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm;

import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.RawResponseParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.NzResponse;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class NzPresenter<V extends NzMvpView> extends BasePresenter<V> implements NzMvpPresenter<V> {


    public NzPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void updateAlarm(ArrayMap<String, String> alarm) {
        // The alarm map is captured so the success handler can reuse the values that were sent for
        // the local save.
        getCompositeDisposable().add(getDataManager()
                .editAlarm(getDataManager().getToken(), alarm)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(
                        u -> handleUpdateResponse(alarm, u),
                        throwable -> handleUpdateError(throwable)));
    }

    @Override
    public void deleteAlarm(String alarmId, int pos) {
        getCompositeDisposable().add(getDataManager()
                .deleteAlarm(getDataManager().getToken(), alarmId)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(
                        u -> handleDeleteResponse(pos, u),
                        throwable -> handleDeleteError(throwable)));
    }

    @Override
    public void loadAlarms() {
        // Hidden again by handleLoadResponse or handleLoadError.
        getMvpView().showLoading();
        // delay holds a successful result for one second before RawResponseParser turns it into
        // NzResponse; an error passes through delay without waiting.
        getCompositeDisposable().add(getDataManager()
                .getAlarmList(getDataManager().getToken())
                .delay(1, TimeUnit.SECONDS)
                .map(new RawResponseParser<>(NzResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(
                        u -> handleLoadResponse(u),
                        throwable -> handleLoadError(throwable)));
    }

    /**
     * After a successful delete, the device alarm is reset to off at time 0, and then the row is removed.
     */
    private void handleDeleteResponse(int pos,ResultResponse u) throws Exception {
        // A nonzero code means the server refused the delete, so the row stays and no settings
        // change.
        if (u.getCode() != 0) {
            getMvpView().onError(u.getMessage());
            return;
        }
        getMvpView().saveAlarm(false, 0, false);
        getMvpView().removeAlarm(pos);
    }

    private void handleUpdateResponse(ArrayMap<String, String> alarm, ResultResponse u) throws Exception {
        getMvpView().hideLoading();
        if (u.getCode() == 0) {
            // Turns the sent strings back into settings: state "1" means on, time parses to
            // minutes, and type "0" means once, so state "1", time "450" and type "0" save (true,
            // 450, true).
            getMvpView().saveAlarm(alarm.get("state").equals("1") ? true:false, Integer.parseInt(alarm.get("time")), alarm.get("type").equals("0") ? true:false);
        }else {
            getMvpView().onError(u.getMessage());
        }
        // Runs on both branches, so a refused toggle returns to its server state once the list
        // reloads.
        loadAlarms();
    }

    private void handleLoadResponse(NzResponse u) throws Exception {
        Logger.i(u.toString());
        getMvpView().hideLoading();
        // The parsed content list goes straight to the view, which replaces the adapter data with
        // it.
        getMvpView().showAlarms(u.getContent());
    }

    private void handleDeleteError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        // Only an ANError is passed to handleApiError; any other throwable is dropped after the
        // loader is hidden.
        if (throwable instanceof ANError) {
            ANError ANError = (ANError) throwable;
            Log.d("NzPresenter",""+ ANError.getErrorCode());
            handleApiError(ANError);
        }
    }

    /**
     * Same handling as handleDeleteError, for load failures.
     */
    private void handleLoadError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError ANError = (ANError) throwable;
            Log.d("NzPresenter",""+ ANError.getErrorCode());
            handleApiError(ANError);
        }
    }

    /**
     * Same handling again, for edit failures; unlike a response with a nonzero code, a failure
     * here does not reload the list.
     */
    private void handleUpdateError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError ANError = (ANError) throwable;
            Log.d("NzPresenter",""+ ANError.getErrorCode());
            handleApiError(ANError);
        }
    }
}
