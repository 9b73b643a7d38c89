/*
 * Presenter for the feedback history list. loadFeedback shows loading, requests the list with the
 * stored token, parses the raw body into a FeedbackResponse and hands it to the view. The request
 * runs on the IO scheduler and results arrive on the main-thread scheduler, with the subscription
 * added to the shared CompositeDisposable. Both the success and error paths hide loading; only
 * ANError failures go on to handleApiError.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.RawResponseParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.FeedbackResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class FeedbackMvpPresenter<V extends FeedbackMvpView> extends BasePresenter<V> implements FeedbackPresenterScreen<V> {


    public FeedbackMvpPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    /**
     * 获取反馈列表
     */
    @Override
    public void loadFeedback() {
        getMvpView().showLoading();
        // getToken is read once, when the call is built; RawResponseParser turns the raw payload
        // into FeedbackResponse, which the subscriber then casts back.
        getCompositeDisposable().add(getDataManager().getFeedbackList(getDataManager().getToken())
                .map(new RawResponseParser<>(FeedbackResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(feedbackResponse -> handleFeedbackResponse((FeedbackResponse) feedbackResponse), (Throwable throwable) -> handleFeedbackError((Throwable) throwable)));
    }

    /**
     * Shows the list first, then clears the loading state.
     */
    private void handleFeedbackResponse(FeedbackResponse response) throws Exception {
        getMvpView().showFeedback(response);
        getMvpView().hideLoading();
    }

    /**
     * Loading is hidden for any error, but only an ANError is logged under the FeedbackPresenter
     * tag and passed to handleApiError; other Throwables end here.
     */
    private void handleFeedbackError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("FeedbackPresenter", anError.getErrorCode() + "");
            handleApiError(anError);
        }
    }
}
