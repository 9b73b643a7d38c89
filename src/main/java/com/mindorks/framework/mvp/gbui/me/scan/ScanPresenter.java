/*
 * Binds a band to the user's account on the server and stores the device profile it returns.
 * updateBandVersion sends the saved token, the MAC and a short version prefix, then parses the raw
 * reply into a BindResponse. The result goes to handleBindResponse or handleError on the main
 * thread. On success the MAC and the returned name, image, screen size and feature lock flags are
 * written through DataManager before the view is told to finish, and on failure the view
 * disconnects the band and closes its dialog.
 */
package com.mindorks.framework.mvp.gbui.me.scan;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.RawResponseParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.BindResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ScanPresenter<V extends ScanMvpView> extends BasePresenter<V> implements ScanMvpPresenter<V>{
    public ScanPresenter(final DataManager dataManager, final SchedulerProvider schedulerProvider, final CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * 获取主版本号
     * @param versionName 输入的版本号
     * @return 输出主版本号
     */
    private String getVersionPrefix(String versionName) {
        // Keeps the first part plus the first character of the second part, so "1.23.4" gives
        // "1.2". A null input, or one with no usable second part such as "7", "1." or "1..2",
        // throws inside the try and yields an empty string.
        try {
            String[] sp = versionName.split("\\.");
            return sp[0] + "." + sp[1].charAt(0);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void updateBandVersion(String deviceMac, String deviceName, String updateBandVersionName) {
        // Network work runs on the IO scheduler, and callbacks return to the main thread because
        // both handlers call into the view.
        final Disposable disposable = getDataManager().bindDevice(getDataManager().getToken(), deviceMac, getVersionPrefix(updateBandVersionName))
                .map(new RawResponseParser<>(BindResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(bindResponse -> this.handleBindResponse(deviceMac, bindResponse), e -> this.handleError((Throwable)e));
        // The request is added to the presenter's CompositeDisposable so it can be disposed
        // together with the presenter's other work.
        getCompositeDisposable().add(disposable);
    }

    private void handleBindResponse(String deviceMac, BindResponse response) throws Exception {
        Logger.d("scan" + response.toString());
        // Only code 0 counts as success. Any other code drops the connection and then shows the
        // server's message.
        if (response.getCode() == 0) {
            // 保存返回的设备数据
            getDataManager().setMac(deviceMac);
            getDataManager().setBandName(response.getContent().getDevicename());
            getDataManager().setBandImage(response.getContent().getImage());
            getDataManager().setScreenHeight(response.getContent().getScreen_height());
            getDataManager().setScreenWidth(response.getContent().getScreen_width());
            getDataManager().setLockSleep(response.getContent().getLockSleep());
            getDataManager().setLockStep(response.getContent().getLockStep());
            getDataManager().setLockHeart(response.getContent().getLockHeartrate());
            getDataManager().setLockFatigue(response.getContent().getLockFatigue());
            getDataManager().setLockOxygen(response.getContent().getLockOxygen());
            getDataManager().setLockBlood(response.getContent().getLockBlood());
            getDataManager().setLockDial(response.getContent().getLockDial());
            getDataManager().setLockUpdate(response.getContent().getLockUpdate());
            getDataManager().setLockPhoto(response.getContent().getLockPhoto());
            getDataManager().setLockThird(response.getContent().getLockThird());
            getDataManager().setLockCall(response.getContent().getLockCall());
            getDataManager().setLockMessage(response.getContent().getLockMessage());
            getDataManager().setLockClock(response.getContent().getLockClock());
            getDataManager().setLockSit(response.getContent().getLockSit());
            getDataManager().setLockApp(response.getContent().getLockApp());
            getDataManager().setLockTrouble(response.getContent().getLockTrouble());
            getDataManager().setLockSearch(response.getContent().getLockSearch());
            getDataManager().setLockFormat(response.getContent().getLockFormat());
            getDataManager().setLockScreen(response.getContent().getLockScreen());
            getDataManager().setLockWalk(response.getContent().getLockWalk());
            getDataManager().setLockRun(response.getContent().getLockRun());
            getDataManager().setLockDriver(response.getContent().getLockDriver());

            // This is called only after every value is stored, so whatever onBindSuccess triggers
            // sees the new device data.
            getMvpView().onBindSuccess();
        } else {
            getMvpView().disconnectBle();
            getMvpView().hideProgress();
            getMvpView().onError(response.getMessage());
        }
    }

    private void handleError(Throwable e) throws Exception {
        getMvpView().disconnectBle();
        getMvpView().hideProgress();
        // Every error disconnects the band and closes the dialog, but only errors of type ANError
        // reach handleApiError. Other exceptions show no message.
        if (e instanceof ANError) {
            ANError anError = (ANError)e;
            Log.d("ScanPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }
}
