/*
 * Presenter for submitting feedback. It shows loading, packs content, type and contact into a
 * string map, and sends the map with the stored token through the data manager's submitForm. The
 * request runs on the IO scheduler and is handled on the main-thread scheduler, with the
 * subscription kept in the shared CompositeDisposable. Response code 0 closes the screen through
 * the view's onMTvCancelClicked, and any other code shows the server message. Errors hide loading
 * and pass an ANError on to handleApiError.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class FeedbackPresenter<V extends FeedbackMvpView2> extends BasePresenter<V> implements FeedbackMvpPresenter2<V> {
    public FeedbackPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * 提交反馈信息
     */
    @Override
    public void submitFeedback(String content, String type, String contact) {
        getMvpView().showLoading();
        // The keys content, type and contact name the form fields; values go in unchanged,
        // including empty strings.
        ArrayMap<String, String> paramMap = new ArrayMap<String, String>();
        paramMap.put("content", content);
        paramMap.put("type", type);
        paramMap.put("contact", contact);
        getCompositeDisposable().add(getDataManager().submitForm(getDataManager().getToken(), paramMap)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleSubmitResponse(response), (Throwable throwable) -> handleSubmitError(throwable)));
    }

    /**
     * Only code 0 counts as success; for example, code 1 keeps the screen open and shows its
     * message through onError. Loading is hidden in both branches, after the view call.
     */
    private void handleSubmitResponse(ResultResponse response) throws Exception {
        if (response.getCode() == 0) {
            getMvpView().onMTvCancelClicked();
        } else {
            getMvpView().onError(response.getMessage());
        }
        getMvpView().hideLoading();
    }

    /**
     * Non-ANError failures only hide loading and show no message; ANError codes are logged under
     * the YjPresenter tag.
     */
    private void handleSubmitError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("YjPresenter", anError.getErrorCode() + "");
            handleApiError(anError);
        }
    }

}
