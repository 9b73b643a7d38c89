/*
 * Presenter that fetches sport classifications and sport records using the stored token, parses
 * each raw network result into a response model, and passes it to the attached view. Each request
 * runs on the I/O scheduler and is observed on the main thread, and its subscription is added to
 * the shared CompositeDisposable. Every error hides the loading indicator, but only ANError
 * failures go on to handleApiError.
 */
package com.mindorks.framework.mvp.gbui.me.sport.allsport;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.RawResponseParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ClassifyResponse;
import com.mindorks.framework.mvp.data.network.model.MyDataListResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class AllSportPresenter<V extends AllSportMvpView> extends BasePresenter<V>
        implements AllSportMvpPresenter<V> {

    public AllSportPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                             CompositeDisposable disposable) {
        super(dataManager, schedulerProvider, disposable);
    }

    @Override
    public void loadRecords(String id, String date) {
        // loadRecords does not show the loading indicator itself. Either the view has already
        // shown it, or it is still showing from loadClassifies. handleRecordsResponse and
        // handleRecordsError hide it.
        getCompositeDisposable().add(getDataManager().getMyDataList(getDataManager().getToken(), id, date)
                .map(new RawResponseParser<MyDataListResponse>(MyDataListResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe( res -> handleRecordsResponse(res),
                        throwable -> handleRecordsError(throwable)));
    }

    @Override
    public void loadClassifies() {
        ((AllSportMvpView)getMvpView()).showLoading();
        // The indicator shown above stays on after success, because handleClassifyResponse does
        // not hide it. It is hidden when the records request started from showClassifyList
        // finishes.
        getCompositeDisposable().add(getDataManager().getSportsClassify(getDataManager().getToken())
            .map(new RawResponseParser<ClassifyResponse>(ClassifyResponse.class)).subscribeOn(getSchedulerProvider().getIoScheduler())
            .observeOn(getSchedulerProvider().getMainThreadScheduler())
            .subscribe(res -> handleClassifyResponse(res),
                    throwable -> handleClassifyError(throwable)));
    }

    private void handleClassifyResponse(ClassifyResponse response) throws Exception {
        getMvpView().showClassifyList(response);
    }

    private void handleRecordsResponse(MyDataListResponse response) throws Exception {
        ((AllSportMvpView)getMvpView()).hideLoading();
        getMvpView().showSportRecords(response);
    }

    private void handleRecordsError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        // Throwables other than ANError only hide the loading indicator; nothing is logged or
        // reported for them.
        if (throwable instanceof ANError) {
            ANError error = (ANError) throwable;
            Log.d("AllYundonPresenter", error.getErrorCode() + "");
            handleApiError(error);
        }
    }

    private void handleClassifyError(Throwable throwable) throws Exception {
        ((AllSportMvpView)getMvpView()).hideLoading();
        if (throwable instanceof ANError) {
            ANError error = (ANError) throwable;
            Log.d("AllYundonPresentergetCl", error.getErrorCode() + "");
            handleApiError(error);
        }
    }
}
