package com.mindorks.framework.mvp.gbui.me.band.remind.app;

import android.util.ArrayMap;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.util.rx.SchedulerProvider;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Sends each reminder toggle to the server, and saves it locally only when the reply code is 0.
 */
public class AppRemindPresenter<V extends AppRemindView> extends BasePresenter<V> implements AppRemindMvpPresenter<V> {
    public AppRemindPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only an ANError is passed to handleApiError. Any other throwable just hides loading, and the
     * checkbox stays as the user left it.
     */
    private void handleTwitterError(Throwable throwable) throws Exception {
        getView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("AppRemindPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    /**
     * Code 0 means success, and only then is the flag saved locally. The checkbox is still set to
     * checked in both cases, so on failure it shows the new value even though storage keeps the
     * old one.
     */
    private void handleTwitterResponse(boolean checked, ResultResponse response) throws Exception {
        getView().hideLoading();
        if (response.getCode() == 0) {
            getDataManager().setTwitterRemind(checked);
        } else {
            getView().showMessage(response.getMessage());
        }
        getView().setTwitterChecked(checked);
    }

    private void handleFacebookError(Throwable throwable) throws Exception {
        getView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("AppRemindPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    private void handleFacebookResponse(boolean checked, ResultResponse response) throws Exception {
        getView().hideLoading();
        if (response.getCode() == 0) {
            getDataManager().setFacebookRemind(checked);
        } else {
            getView().showMessage(response.getMessage());
        }
        getView().setFacebookChecked(checked);
    }

    private void handleWeiboError(Throwable throwable) throws Exception {
        getView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("AppRemindPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }

    }

    private void handleWeiboResponse(boolean checked, ResultResponse response) throws Exception {
        getView().hideLoading();
        if (response.getCode() == 0) {
            getDataManager().setWeiboRemind(checked);
        } else {
            getView().showMessage(response.getMessage());
        }
        getView().setWeiboChecked(checked);
    }

    private void handleQqError(Throwable throwable) throws Exception {
        getView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("AppRemindPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    private void handleQqResponse(boolean checked, ResultResponse response) throws Exception {
        getView().hideLoading();
        if (response.getCode() == 0) {
            getDataManager().setQqRemind(checked);
        } else {
            getView().showMessage(response.getMessage());
        }
        getView().setQqChecked(checked);
    }

    private void handleWeixinError(Throwable throwable) throws Exception {
        getView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("AppRemindPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    private void handleWeixinResponse(boolean checked, ResultResponse response) throws Exception {
        getView().hideLoading();
        if (response.getCode() == 0) {
            getDataManager().setWeixinRemind(checked);
        } else {
            getView().showMessage(response.getMessage());
        }
        getView().setWeixinChecked(checked);
    }

    /**
     * The flag goes out as "1" or "0" under a single key. The request runs on the io scheduler,
     * and the result is handled on the ui scheduler.
     */
    @Override
    public void updateWeixinRemind(boolean checked) {
        Map<String, String> map = new ArrayMap<>();
        map.put("remind_app_wechart", checked ? "1" : "0");
        // Adding the request to the composite disposable lets the presenter cancel it on detach,
        // so no callback reaches a dead view.
        getCompositeDisposable().add(getDataManager().updateRemindSettings(getDataManager().getAccessToken(), map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleWeixinResponse(checked, response), throwable -> handleWeixinError(throwable)));
    }

    /**
     * Reads local storage only, so the boxes reflect the last successful updates and not the
     * current server state.
     */
    @Override
    public void loadRemindSettings() {
        getView().setWeixinChecked(getDataManager().getWeixinRemind());
        getView().setQqChecked(getDataManager().getQqRemind());
        getView().setWeiboChecked(getDataManager().getWeiboRemind());
        getView().setFacebookChecked(getDataManager().getFacebookRemind());
        getView().setTwitterChecked(getDataManager().getTwitterRemind());
    }

    @Override
    public void updateQqRemind(boolean checked) {
        Map<String, String> map = new ArrayMap<>();
        map.put("remind_app_qq", checked ? "1" : "0");
        getCompositeDisposable().add(getDataManager().updateRemindSettings(getDataManager().getAccessToken(), map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleQqResponse(checked, response), throwable -> handleQqError(throwable)));
    }

    @Override
    public void updateWeiboRemind(boolean checked) {
        Map<String, String> map = new ArrayMap<>();
        map.put("remind_app_wb", checked ? "1" : "0");
        getCompositeDisposable().add(getDataManager().updateRemindSettings(getDataManager().getAccessToken(), map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleWeiboResponse(checked, response), throwable -> handleWeiboError(throwable)));
    }

    @Override
    public void updateFacebookRemind(boolean checked) {
        Map<String, String> map = new ArrayMap<>();
        map.put("remind_app_facebook", checked ? "1" : "0");
        getCompositeDisposable().add(getDataManager().updateRemindSettings(getDataManager().getAccessToken(), map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleFacebookResponse(checked, response), throwable -> handleFacebookError(throwable)));

    }

    @Override
    public void updateTwitterRemind(boolean checked) {
        Map<String, String> map = new ArrayMap<>();
        map.put("remind_app_twitter", checked ? "1" : "0");
        getCompositeDisposable().add(getDataManager().updateRemindSettings(getDataManager().getAccessToken(), map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleTwitterResponse(checked, response), throwable -> handleTwitterError(throwable)));

    }
}
