/*
 * Drives the splash screen as soon as it is attached. A logged-out user goes to login and a user
 * with no network goes to main. Otherwise the power-on advertisement is fetched on the IO
 * scheduler, parsed into a PowerOnResponse and handed to the view on the main-thread scheduler.
 * Any fetch error sends the view to main. After that decision, the presenter compares the stored
 * day with today and resets the stored step count when the day has changed.
 */
package com.mindorks.framework.mvp.gbui.splash;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.PowerOnResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V>
        implements SplashMvpPresenter<V> {

    public SplashPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    private void onPowerOnSuccess(PowerOnResponse data) throws Exception {
        getMvpView().showAdvertisement(data);
    }

    private void onPowerOnError(Throwable e) throws Exception {
        // Only an ANError has its code logged and passed to handleApiError; an error of any type
        // still falls through to the main screen.
        if (e instanceof ANError) {
            Log.d("SplashPresenter", "" + ((ANError) e).getErrorCode());
            handleApiError((ANError) e);
        }
        getMvpView().navigateToMain();
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        decideNextScreen();
        //检查是否是新的一天
        checkDayChange();
    }

    /**
     * A null stored day, as on first run, only records today. The step count is reset to 0 only
     * when a previously stored day differs from today's ONLY_DAY string.
     */
    private void checkDayChange() {
        String lastDay = getDataManager().getToday();
        if (lastDay != null) {
            if (lastDay.equals(DateUtils.dateToString(new Date(), DateUtils.DatePattern.ONLY_DAY))) {
                Logger.i("相同的一天");
            } else {
                Logger.i("不同的一天");
                getDataManager().setToday(DateUtils.dateToString(new Date(), DateUtils.DatePattern.ONLY_DAY));
                getDataManager().setStep(0);
            }
        } else {
            getDataManager().setToday(DateUtils.dateToString(new Date(), DateUtils.DatePattern.ONLY_DAY));
        }
    }

    public void loadPowerOnData() {
        // The subscription is kept in the presenter's CompositeDisposable. Results and errors are
        // both delivered on the main-thread scheduler, where the view is touched.
        getCompositeDisposable().add(getDataManager()
                .getPowerOnAdvertisement(getDataManager().getToken())
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .map(new ObjectParser<>(PowerOnResponse.class))
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(this::onPowerOnSuccess,
                        this::onPowerOnError
                )
        );
    }


    public void decideNextScreen() {

        if (getDataManager().getLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getValue()) {
            getMvpView().navigateToLogin();
        } else {
            if (getMvpView().isNetworkConnected()) {
                loadPowerOnData();
            } else {
                getMvpView().navigateToMain();
            }

        }
    }

}
