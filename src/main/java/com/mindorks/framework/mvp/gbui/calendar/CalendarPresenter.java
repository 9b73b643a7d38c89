/*
 * Fetches a month's records for the calendar screen over the network and hands them to the
 * attached view. Each load builds an RxJava chain that calls DataManager with the stored token,
 * parses the response into a typed list, runs the request on the IO scheduler and delivers the
 * result on the main thread. The subscription is added to the shared CompositeDisposable. Success
 * hides loading and forwards the list; failure hides loading and passes ANError failures on to
 * handleApiError.
 */
package com.mindorks.framework.mvp.gbui.calendar;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.ObjectListParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.MyDataDataResponse;
import com.mindorks.framework.mvp.data.network.model.StepRecordResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CalendarPresenter<V extends CalendarMvpView> extends BasePresenter<V> implements CalendarMvpPresenter<V> {

    public CalendarPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void loadStepRecords(String date) {
        // Requests detail data of kind "step" for the given month key with the extra argument 1,
        // and parses each element into StepRecordResponse.
        getCompositeDisposable().add(getDataManager()
                .getDataDetail(getDataManager().getToken(), "step", date,1)
                .map(new ObjectListParser<>(StepRecordResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleStepSuccess(response),
                        throwable -> handleStepError(throwable)));
    }


    @Override
    public void loadMyData(String date) {
        // Same pipeline as loadStepRecords, but against getMyDataByDate and parsed into
        // MyDataDataResponse.
        getCompositeDisposable().add(getDataManager()
                .getMyDataByDate(getDataManager().getToken(), date)
                .map(new ObjectListParser<>(MyDataDataResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleMyDataSuccess(response),
                        throwable -> handleMyDataError(throwable)));
    }

    /**
     * Declared throws Exception, which the RxJava Consumer lambdas allow; a failure that is not an
     * ANError only hides the loading indicator and gives no other feedback.
     */
    private void handleMyDataError(Throwable e) throws Exception {
        getMvpView().hideLoading();
        if (e instanceof ANError)  {
            ANError apiError = (ANError) e;
            Log.d("CalendarPresenter", "" + apiError.getErrorCode());
            handleApiError(apiError); // 使用父类方法处理
        }
    }

    /**
     * The parsed list arrives raw-typed and goes to showMyData unchecked, relying on
     * ObjectListParser having produced MyDataDataResponse items.
     */
    private void handleMyDataSuccess(List response) throws Exception {
        getMvpView().hideLoading();
        getMvpView().showMyData(response);
    }
    private void handleStepError(Throwable e) throws Exception {
        getMvpView().hideLoading();
        if (e instanceof ANError)  {
            ANError apiError = (ANError) e;
            Log.d("CalendarPresenter", "" + apiError.getErrorCode());
            handleApiError(apiError); // 使用父类方法处理
        }
    }

    /**
     * Logs the list size after the view has been updated.
     */
    private void handleStepSuccess(List response) throws Exception {
        getMvpView().hideLoading();
        getMvpView().showStepRecords(response);
        Logger.i("size=" + response.size());
    }


}
