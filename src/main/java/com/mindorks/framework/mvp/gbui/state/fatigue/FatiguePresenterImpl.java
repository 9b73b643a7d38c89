/*
 * Presenter that fetches fatigue data in the background and hands it to the view. loadFatigue
 * shows loading, then requests the fatigue type with the stored token and the given range. The
 * result is parsed into a FatigueResponse on the IO scheduler and delivered on the main thread.
 * Both outcomes hide loading: success forwards the response to showFatigue, while an error reaches
 * handleApiError only when it is an ANError.
 */
package com.mindorks.framework.mvp.gbui.state.fatigue;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.FatigueResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class FatiguePresenterImpl<V extends FatigueView> extends BasePresenter<V> implements FatiguePresenter<V> {

    public FatiguePresenterImpl(DataManager mDataManager,
                                SchedulerProvider mSchedulerProvider,
                                CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }


    private void onFatigueSuccess(FatigueResponse fatigueResponse) throws Exception {
        ((FatigueView)getMvpView()).hideLoading();
        ((FatigueView)getMvpView()).showFatigue(fatigueResponse);
    }

    private void onFatigueError(Throwable throwable) throws Exception {
        ((FatigueView)getMvpView()).hideLoading();
        // Throwables of any other type only hide loading and are otherwise dropped.
        if (throwable instanceof ANError) {
            ANError error = (ANError) throwable;
            Log.d("PilaoPresenter", error.getErrorCode() + "");
            handleApiError(error);
        }
    }

    @Override
    public void loadFatigue(String start, String end) {
        ((FatigueView)getMvpView()).showLoading();
        // The subscription is added to the shared composite disposable so that it can be disposed
        // together with the presenter's other work.
        getCompositeDisposable().add(getDataManager()
                .getData(getDataManager().getToken(), "fatigue", start, end)
                .map(new ObjectParser<>(FatigueResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(fatigueResponse -> onFatigueSuccess(fatigueResponse), e -> onFatigueError(e)));
    }
}
