/*
 * Loads one page of blood, fatigue, heart-rate or oxygen readings for a month and hands them to
 * the attached view as Record objects. Each load method shows the loading state, requests the page
 * using the stored token, a type string and the current page number, waits 500 ms, parses the
 * response into a typed list and converts it into Records stamped with the caller's mode, then
 * delivers the result on the main thread. Success raises the one page counter shared by all four
 * kinds and calls the matching show method. Failure hides the loading state and passes network
 * errors to the base error handler.
 */
package com.mindorks.framework.mvp.gbui.state.record;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.ObjectListParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.bean.OxygenRecord;
import com.mindorks.framework.mvp.data.bean.Record;
import com.mindorks.framework.mvp.data.network.model.BloodRecordResponse;
import com.mindorks.framework.mvp.data.network.model.FatigueRecordResponse;
import com.mindorks.framework.mvp.data.network.model.HeartrateRecordResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecordMvpPresenter<V extends RecordMvpView> extends BasePresenter<V> implements RecordPresenterScreen<V> {
    //分页
    private int page = 1;

    public RecordMvpPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadHeartRecords(String createdAt, String recordMode) {
        // The loading state shown here is cleared by onHeartLoaded or handleHeartError, whichever
        // ends the stream.
        getMvpView().showLoading();
        // RxJava's delay emits on the computation scheduler by default, so parsing and conversion
        // run there after the 500 ms wait. observeOn moves only the final callbacks to the main
        // thread, and the subscription is held in the composite disposable so it is disposed along
        // with the others there.
        getCompositeDisposable().add(getDataManager()
                .getDataDetail(getDataManager().getToken(), "heartrate", createdAt, page)
                .delay(500, TimeUnit.MILLISECONDS)
                .map(new ObjectListParser<HeartrateRecordResponse>(HeartrateRecordResponse.class))
                .map(heartrateRecordResponses -> toHeartRecords(recordMode, heartrateRecordResponses))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(heartrateRecordResponse -> onHeartLoaded(heartrateRecordResponse), throwable -> handleHeartError((Throwable) throwable)));
    }

    /**
     * Maps each heart-rate response, in order, to a Record of mode, heart-rate value, creation
     * time and id. A null or empty list gives an empty list, so the view is still called and the
     * page still advances.
     */
    private static List<Record> toHeartRecords(String recordMode, List<HeartrateRecordResponse> heartrateRecordResponses) throws Exception {
        List<Record> heartrateRecordResponseList = new ArrayList<>();
        if (heartrateRecordResponses == null || heartrateRecordResponses.size() == 0) {
            return heartrateRecordResponseList;
        }
        for (int i = 0; i < heartrateRecordResponses.size(); i++) {
            HeartrateRecordResponse heartrateRecordResponse = heartrateRecordResponses.get(i);
            heartrateRecordResponseList.add(new Record(recordMode, heartrateRecordResponse.getHeartrate(),
                    heartrateRecordResponse.getCreated_at(), heartrateRecordResponse.getId()));
        }
        return heartrateRecordResponseList;
    }

    @Override
    public void loadBloodRecords(String createdAt, String recordMode) {
        getMvpView().showLoading();
        // Same pipeline as loadHeartRecords, with the "blood" type and the blood response parser.
        getCompositeDisposable().add(getDataManager()
                .getDataDetail(getDataManager().getToken(), "blood", createdAt, page)
                .delay(500, TimeUnit.MILLISECONDS)
                .map(new ObjectListParser<BloodRecordResponse>(BloodRecordResponse.class))
                .map(bloodRecordResponses -> toBloodRecords(recordMode, bloodRecordResponses))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(bloodRecordResponse -> onBloodLoaded(bloodRecordResponse), throwable -> handleBloodError((Throwable) throwable)));
    }

    /**
     * Same conversion as toHeartRecords, taking the blood reading as the value.
     */
    private static List<Record> toBloodRecords(String recordMode, List<BloodRecordResponse> bloodRecordResponses) throws Exception {
        List<Record> bloodRecordResponseList = new ArrayList<>();
        if (bloodRecordResponses == null || bloodRecordResponses.size() == 0) {
            return bloodRecordResponseList;
        }
        for (int i = 0; i < bloodRecordResponses.size(); i++) {
            BloodRecordResponse bloodRecordResponse = bloodRecordResponses.get(i);
            bloodRecordResponseList.add(new Record(recordMode, bloodRecordResponse.getBlood(),
                    bloodRecordResponse.getCreated_at(), bloodRecordResponse.getId()));
        }
        return bloodRecordResponseList;
    }

    @Override
    public void loadOxygenRecords(String createdAt, String recordMode) {
        getMvpView().showLoading();
        // Same pipeline as loadHeartRecords, with the "oxygen" type and OxygenRecord as the parsed
        // type.
        getCompositeDisposable().add(getDataManager()
                .getDataDetail(getDataManager().getToken(), "oxygen", createdAt, page)
                .delay(500, TimeUnit.MILLISECONDS)
                .map(new ObjectListParser<OxygenRecord>(OxygenRecord.class))
                .map(oxygenRecords -> toOxygenRecords(recordMode, oxygenRecords))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(oxygenRecord -> onOxygenLoaded(oxygenRecord), throwable -> handleOxygenError((Throwable) throwable)));
    }

    /**
     * Same conversion as toHeartRecords, taking the density as the value.
     */
    private static List<Record> toOxygenRecords(String recordMode, List<OxygenRecord> oxygenRecords) throws Exception {
        List<Record> oxygenRecordResponseList = new ArrayList<>();
        if (oxygenRecords == null || oxygenRecords.size() == 0) {
            return oxygenRecordResponseList;
        }
        for (int i = 0; i < oxygenRecords.size(); i++) {
            OxygenRecord oxygenRecord = oxygenRecords.get(i);
            oxygenRecordResponseList.add(new Record(recordMode, oxygenRecord.getDensity(),
                    oxygenRecord.getCreated_at(), oxygenRecord.getId()));
        }
        return oxygenRecordResponseList;
    }

    @Override
    public void loadFatigueRecords(String createdAt, String recordMode) {
        getMvpView().showLoading();
        // Same pipeline as loadHeartRecords, with the "fatigue" type and the fatigue response
        // parser.
        getCompositeDisposable().add(getDataManager()
                .getDataDetail(getDataManager().getToken(), "fatigue", createdAt, page)
                .delay(500, TimeUnit.MILLISECONDS)
                .map(new ObjectListParser<FatigueRecordResponse>(FatigueRecordResponse.class))
                .map(fatigueRecordResponses -> toFatigueRecords(recordMode, fatigueRecordResponses))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(fatigueRecordResponse -> onFatigueLoaded(fatigueRecordResponse), throwable -> handleFatigueError((Throwable) throwable)));
    }

    /**
     * Same conversion as toHeartRecords, taking the fatigue reading as the value.
     */
    private static List<Record> toFatigueRecords(String recordMode, List<FatigueRecordResponse> fatigueRecordResponses) throws Exception {
        List<Record> fatigueRecordResponseList = new ArrayList<>();
        if (fatigueRecordResponses == null || fatigueRecordResponses.size() == 0) {
            return fatigueRecordResponseList;
        }
        for (int i = 0; i < fatigueRecordResponses.size(); i++) {
            FatigueRecordResponse fatigueRecordResponse = fatigueRecordResponses.get(i);
            fatigueRecordResponseList.add(new Record(recordMode, fatigueRecordResponse.getFatigue(),
                    fatigueRecordResponse.getCreated_at(), fatigueRecordResponse.getId()));
        }
        return fatigueRecordResponseList;
    }

    /**
     * Hides the loading state for any failure. Only an ANError, the networking library's error
     * type, is logged with its code and passed to handleApiError; any other throwable ends here
     * with nothing more done.
     */
    private void handleFatigueError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("RecordPresenter", anError.getErrorCode() + "");
            handleApiError(anError);
        }
    }

    /**
     * Advances page before handing the list to the view, then hides the loading state. The list is
     * never null here because every converter returns a new list.
     */
    private void onFatigueLoaded(List<Record> fatigueRecordResponse) throws Exception {
        page++;
        getMvpView().showFatigueRecords(fatigueRecordResponse);
        getMvpView().hideLoading();
        Logger.i("size=" + fatigueRecordResponse.size());

    }

    /**
     * Same handling as handleFatigueError.
     */
    private void handleOxygenError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("RecordPresenter", anError.getErrorCode() + "");
            handleApiError(anError);
        }
    }

    /**
     * Same order as onFatigueLoaded: advance the page, show the records, then hide the loading
     * state.
     */
    private void onOxygenLoaded(List<Record> oxygenRecordResponse) throws Exception {
        page++;
        getMvpView().showOxygenRecords(oxygenRecordResponse);
        getMvpView().hideLoading();
        Logger.i("size=" + oxygenRecordResponse.size());
    }

    /**
     * Same handling as handleFatigueError.
     */
    private void handleBloodError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("RecordPresenter", anError.getErrorCode() + "");
            handleApiError(anError);
        }
    }

    /**
     * Same order as onFatigueLoaded.
     */
    private void onBloodLoaded(List<Record> bloodRecordResponse) throws Exception {
        page++;
        getMvpView().showBloodRecords(bloodRecordResponse);
        getMvpView().hideLoading();
        Logger.i("size=" + bloodRecordResponse.size());

    }

    /**
     * Same handling as handleFatigueError.
     */
    private void handleHeartError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("RecordPresenter", anError.getErrorCode() + "");
            handleApiError(anError);
        }
    }

    /**
     * Unlike the other three success handlers, this one hides the loading state before showing the
     * records, not after.
     */
    private void onHeartLoaded(List<Record> heartrateRecordResponse) throws Exception {
        page++;
        getMvpView().hideLoading();
        getMvpView().showHeartRecords(heartrateRecordResponse);
        Logger.i("size=" + heartrateRecordResponse.size());
    }
}
