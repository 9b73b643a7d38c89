/*
 * Main screen presenter. During construction it fetches the user's settings and copies them into
 * DataManager. On attach it checks for an app update and asks the view to show a dialog when the
 * server reports a newer version code. Both requests send the stored token, subscribe on the IO
 * scheduler and go into the shared CompositeDisposable. Update results are observed on the main
 * thread because they touch the view. Settings results have no observeOn, so they are handled off
 * the main thread.
 */
package com.mindorks.framework.mvp.gbui.main;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.AppUpdateResponse;
import com.mindorks.framework.mvp.data.network.model.UserSettingResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MainPresenter<V extends MainMvpView> extends BasePresenter<V>
        implements MainMvpPresenter<V> {
    /**
     * Path and file name from the latest update response that passed the version check.
     */
    private String path;
    private String fileName;

    public MainPresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // Runs inside the constructor, before member injection and before any view is attached, so
        // its handler doesn't use the view.
        loadUserSettings();
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Each attach starts a fresh update check.
        loadUpdateInfo();

    }

    /**
     * Only ANError failures are logged with their error code and passed to handleApiError; any
     * other failure is ignored.
     */
    private void handleUpdateError(Throwable throwable) throws Exception {
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("MainPresenter ", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    private void handleUpdateResponse(AppUpdateResponse response) throws Exception {
        // Shows the dialog only for a version code above 28, so 29 shows it and 28 does nothing.
        // The file name becomes name_version, for example app_1.2 for name app and version 1.2.
        if (response.getVersionCode() > 28) {
            path = response.getPath();
            fileName = response.getName() + "_" + response.getVersion();
            getMvpView().showUpdateDialog(path, fileName, response.getRemark());
        }
    }

    public void loadUpdateInfo() {
        // Parses the raw result into AppUpdateResponse and delivers it on the main thread, because
        // the handler calls the view.
        Disposable disposable = getDataManager().checkUpdate(getDataManager().getToken())
                .map(new ObjectParser<>(AppUpdateResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleUpdateResponse(response),
                        throwable -> handleUpdateError(throwable)
                );
        getCompositeDisposable().add(disposable);
    }

    public void loadUserSettings() {
        getCompositeDisposable().add(getDataManager()
                .getSettings(getDataManager().getToken())
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .map(new ObjectParser<>(UserSettingResponse.class))
                .subscribe(response -> handleUserSettings(response),
                        throwable -> logError(throwable)
                ));
    }

    /**
     * Copies each setting into DataManager in order. Numbers go through Integer.parseInt, and a
     * flag is true only for the string 1. A non-numeric value or a null flag throws, which RxJava
     * routes to logError, so settings after the failing one are not saved.
     */
    private void handleUserSettings(UserSettingResponse response) throws Exception {
        getDataManager().setThemeId(response.getTheme_id());//*主题
        getDataManager().setThemeColor(response.getTheme_color());//*主题色
        getDataManager().setThemePicturePath(response.getTheme_picture_path());//*主题地址
        getDataManager().setThemeTimeBottom(Integer.parseInt(response.getThem_time_bottom()));
        getDataManager().setThemeTimeLocation(Integer.parseInt(response.getTheme_time_localtion()));//主题时间位置
        getDataManager().setThemeTimeTop(Integer.parseInt(response.getThem_time_top()));


        getDataManager().setOtherLocation(Integer.parseInt(response.getOther_localtion()));

        getDataManager().setRemindCall(response.getRemind_call().equals("1"));//*来电提醒
        getDataManager().setRemindSms(response.getRemind_sms().equals("1"));//*短信提醒
        getDataManager().setRemindAppQq(response.getRemind_app_qq().equals("1"));//*QQ提醒
        getDataManager().setRemindAppWechat(response.getRemind_app_wechart().equals("1"));//*wechat
        getDataManager().setRemindAppWb(response.getRemind_app_wb().equals("1"));//*wb
        getDataManager().setRemindAppFacebook(response.getRemind_app_facebook().equals("1"));//*facebook
        getDataManager().setRemindAppTwitter(response.getRemind_app_twitter().equals("1"));//*twitter
        getDataManager().setRemindDisturb(response.getRemind_disturb().equals("1"));//*免打扰

        getDataManager().setRemindDisturbStart(Integer.parseInt(response.getRemind_disturb_start()));
        getDataManager().setRemindDisturbEnd(Integer.parseInt(response.getRemind_disturb_end()));


        getDataManager().setOtherHeartrate(response.getOther_heartrate().equals("1"));//心率检测
        getDataManager().setOtherWeather(response.getOther_weather().equals("1"));//气象
        getDataManager().setRemindAppAlarm(response.getRemind_alarm().equals("1"));//闹钟提醒
        getDataManager().setOtherWristsLight(response.getOther_wrists_light().equals("1"));
        getDataManager().setRemindSit(response.getRemind_sit().equals("1"));

        // Sit reminder times and the time format are stored as received, without parsing.
        getDataManager().setRemindSitStart(response.getRemind_sit_start());
        getDataManager().setRemindSitEnd(response.getRemind_sit_end());

        getDataManager().setOtherTimeFormat(response.getOther_time_format());
    }

    private static void logError(Throwable throwable) throws Exception {
        Logger.e("MainPresenter " + throwable.toString());
    }
}
