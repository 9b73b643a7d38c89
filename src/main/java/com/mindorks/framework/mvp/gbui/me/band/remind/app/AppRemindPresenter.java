/*
 * Keeps the five app reminder switches in step between the screen, the server and the values held
 * by DataManager. loadRemindSettings pushes the values read from DataManager to the view. Each
 * update method sends one key with "1" or "0" and the token through updateSettings, runs the
 * request on the IO scheduler and handles the result on the main thread. The matching response
 * handler stores the new value only when the reply code is 0, shows the reply message otherwise,
 * and sets the view's box. The error handler hides loading and passes network errors to
 * handleApiError, and every subscription goes into the shared CompositeDisposable.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.app;

import android.util.ArrayMap;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class AppRemindPresenter<V extends AppRemindView> extends BasePresenter<V> implements AppRemindMvpPresenter<V> {
    /**
     * All three dependencies go to BasePresenter, and the handlers reach them through getMvpView,
     * getDataManager, getSchedulerProvider and getCompositeDisposable.
     */
    public AppRemindPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only an ANError is logged by its error code and passed to handleApiError. Any other
     * throwable only hides loading.
     */
    private void handleTwitterError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("AppRemindPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    /**
     * checked is captured from the update call, not read from the reply. Code 0 is the success
     * case; any other code, such as 3, shows the reply message and leaves the stored value
     * unchanged.
     */
    private void handleTwitterResponse(boolean checked, ResultResponse response) throws Exception {
        getMvpView().hideLoading();
        if (response.getCode() == 0) {
            getDataManager().setRemindAppTwitter(checked);
        } else {
            getMvpView().showMessage(response.getMessage());
        }
        getMvpView().setTwitterChecked(checked);
    }

    /**
     * Same handling as handleTwitterError, for the fb request.
     */
    private void handleFacebookError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("AppRemindPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    /**
     * Same flow as handleTwitterResponse, but it writes through setRemindAppFacebook.
     */
    private void handleFacebookResponse(boolean checked, ResultResponse response) throws Exception {
        getMvpView().hideLoading();
        if (response.getCode() == 0) {
            getDataManager().setRemindAppFacebook(checked);
        } else {
            getMvpView().showMessage(response.getMessage());
        }
        getMvpView().setFacebookChecked(checked);
    }

    private void handleWeiboError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("AppRemindPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }

    }

    /**
     * Same flow as handleTwitterResponse, but it writes through setRemindAppWb.
     */
    private void handleWeiboResponse(boolean checked, ResultResponse response) throws Exception {
        getMvpView().hideLoading();
        if (response.getCode() == 0) {
            getDataManager().setRemindAppWb(checked);
        } else {
            getMvpView().showMessage(response.getMessage());
        }
        getMvpView().setWeiboChecked(checked);
    }

    private void handleQqError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("AppRemindPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    /**
     * Same flow as handleTwitterResponse, but it writes through setRemindAppQq.
     */
    private void handleQqResponse(boolean checked, ResultResponse response) throws Exception {
        getMvpView().hideLoading();
        if (response.getCode() == 0) {
            getDataManager().setRemindAppQq(checked);
        } else {
            getMvpView().showMessage(response.getMessage());
        }
        getMvpView().setQqChecked(checked);
    }

    private void handleWeixinError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("AppRemindPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    /**
     * Same flow as handleTwitterResponse, but it writes through setRemindAppWechat.
     */
    private void handleWeixinResponse(boolean checked, ResultResponse response) throws Exception {
        getMvpView().hideLoading();
        if (response.getCode() == 0) {
            getDataManager().setRemindAppWechat(checked);
        } else {
            getMvpView().showMessage(response.getMessage());
        }
        getMvpView().setWeixinChecked(checked);
    }

    @Override
    public void updateWeixinRemind(boolean checked) {
        Map<String, String> map = new ArrayMap<>();
        // Each request carries one key. With checked true it sends remind_app_wechart=1, and with
        // false it sends remind_app_wechart=0.
        map.put("remind_app_wechart", checked ? "1" : "0");
        // The token is read when the call is made. subscribeOn moves the request off the main
        // thread, and observeOn brings the handlers back to it, which they need because they touch
        // the view.
        getCompositeDisposable().add(getDataManager().updateSettings(getDataManager().getToken(), map)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleWeixinResponse(checked, response), throwable -> handleWeixinError(throwable)));
    }

    @Override
    public void loadRemindSettings() {
        // Each call sets only its own box, so the order of these calls has no effect.
        getMvpView().setWeixinChecked(getDataManager().isRemindAppWechat());
        getMvpView().setQqChecked(getDataManager().isRemindAppQq());
        getMvpView().setWeiboChecked(getDataManager().isRemindAppWb());
        getMvpView().setFacebookChecked(getDataManager().isRemindAppFacebook());
        getMvpView().setTwitterChecked(getDataManager().isRemindAppTwitter());
    }

    @Override
    public void updateQqRemind(boolean checked) {
        Map<String, String> map = new ArrayMap<>();
        // Same pattern as updateWeixinRemind, with the key remind_app_qq.
        map.put("remind_app_qq", checked ? "1" : "0");
        getCompositeDisposable().add(getDataManager().updateSettings(getDataManager().getToken(), map)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleQqResponse(checked, response), throwable -> handleQqError(throwable)));
    }

    @Override
    public void updateWeiboRemind(boolean checked) {
        Map<String, String> map = new ArrayMap<>();
        // Same pattern, with the key remind_app_wb.
        map.put("remind_app_wb", checked ? "1" : "0");
        getCompositeDisposable().add(getDataManager().updateSettings(getDataManager().getToken(), map)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleWeiboResponse(checked, response), throwable -> handleWeiboError(throwable)));
    }

    @Override
    public void updateFacebookRemind(boolean checked) {
        Map<String, String> map = new ArrayMap<>();
        // Same pattern, with the key remind_app_facebook.
        map.put("remind_app_facebook", checked ? "1" : "0");
        getCompositeDisposable().add(getDataManager().updateSettings(getDataManager().getToken(), map)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleFacebookResponse(checked, response), throwable -> handleFacebookError(throwable)));

    }

    @Override
    public void updateTwitterRemind(boolean checked) {
        Map<String, String> map = new ArrayMap<>();
        // Same pattern, with the key remind_app_twitter.
        map.put("remind_app_twitter", checked ? "1" : "0");
        getCompositeDisposable().add(getDataManager().updateSettings(getDataManager().getToken(), map)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleTwitterResponse(checked, response), throwable -> handleTwitterError(throwable)));

    }
}
