/*
 * Requests the theme list for the stored token and MAC values and parses the raw reply into
 * ThemeResponse. It then hands the result to the view. The request runs on the I/O scheduler and
 * results arrive on the main thread. The subscription is kept in the composite disposable. A
 * loading indicator is shown before the request and hidden on success or error.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.RawResponseParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ThemeResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class ThemePresenter<V extends ThemeMvpView> extends BasePresenter<V> implements ThemeMvpPresenter<V> {

    public ThemePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    private void onThemesLoaded(ThemeResponse response)throws Exception {
        getMvpView().showThemes(response);
        getMvpView().hideLoading();
    }

    /**
     * Only an ANError is logged and passed to handleApiError; any other throwable just hides the
     * loading indicator.
     */
    private void onThemesError(Throwable e)throws Exception {
        getMvpView().hideLoading();
        if (e instanceof ANError) {
            ANError error=(ANError) e;

            Log.d("ThemePresenter",""+error.getErrorCode());
            handleApiError(error);
        }
    }

    @Override
    public void fetchThemes() {
        getMvpView().showLoading();

        // Token and MAC are read once, when the request is built, rather than when it executes.
        getCompositeDisposable().add(getDataManager().getThemeList(getDataManager().getToken(),getDataManager().getMac())
                .map(new RawResponseParser<>(ThemeResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response ->   onThemesLoaded(response),e -> onThemesError(e)));



    }
}
