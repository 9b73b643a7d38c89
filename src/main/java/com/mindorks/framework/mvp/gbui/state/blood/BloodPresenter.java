/*
 * Loads blood data for the blood screen and hands it to the attached view. fetchBlood shows the
 * loading state, requests the "blood" data type with the stored token, parses the result into a
 * BloodResponse on the IO scheduler, and delivers it on the main-thread scheduler. Success and
 * failure both clear the loading state first. Only ANError failures are logged and passed to the
 * base class's API error handling; any other throwable just hides the loading state. The
 * subscription is added to the shared composite disposable.
 */
package com.mindorks.framework.mvp.gbui.state.blood;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.BloodResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class BloodPresenter<V extends BloodMvpView>
        extends BasePresenter<V>
        implements BloodMvpPresenter<V> {
    public BloodPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * The view must already be attached, because showLoading is called at once, before the request
     * starts.
     */
    @Override
    public void fetchBlood(String id, String time) {
        getMvpView().showLoading();
        // Adding the subscription to the composite lets it be disposed together with the
        // presenter's other work.
        getCompositeDisposable().add(
                getDataManager()
                        .getData(getDataManager().getToken(), "blood", id, time)
                        .map(new ObjectParser<>(BloodResponse.class))
                        .subscribeOn(getSchedulerProvider().getIoScheduler())
                        .observeOn(getSchedulerProvider().getMainThreadScheduler())
                        .subscribe(bloodResponse -> handleBloodResponse(bloodResponse),
                                throwable -> handleError(throwable))
        );
    }

    /**
     * Runs on the main-thread scheduler; a null parse result is passed on as is, and the activity
     * skips it.
     */
    private void handleBloodResponse(BloodResponse bloodResponse) throws Exception {
        getMvpView().hideLoading();
        getMvpView().showBlood(bloodResponse);
    }

    private void handleError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        // Non-ANError throwables end here with only the loading state hidden, so the user gets no
        // error message for them.
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("XueyaPresenter", anError.getErrorCode() + "");
            handleApiError(anError);
        }
    }
}
