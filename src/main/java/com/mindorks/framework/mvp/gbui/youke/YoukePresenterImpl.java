/*
 * Validates the form input, then asks the data manager either to send a verification code or to
 * bind an account. The network work runs on the IO scheduler and results are delivered on the main
 * thread. Every subscription is added to the base presenter's CompositeDisposable, so disposing
 * that container stops pending requests and the countdown. A successful code request starts a
 * one-second ticker that drives the view's countdown, and a successful bind is reported through
 * onRegisterSuccess.
 */
package com.mindorks.framework.mvp.gbui.youke;

import android.text.TextUtils;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.AppUtils;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.HashUtils;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class YoukePresenterImpl<V extends YoukeView> extends BasePresenter<V> implements YoukePresenter<V> {
    public YoukePresenterImpl(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void requestVerifyCode(String mobile, String uiType) {
        // A null or empty number stops here, before any loading indicator is shown.
        if (TextUtils.isEmpty(mobile)) {
            getMvpView().onError(R.string.qing_shu_ru_shou_ji_hao);
            return;
        }
        getMvpView().showLoading();
        // The last argument is a key that HashUtils derives from the mobile number and uiType. The
        // map step turns any non-zero reply code into an error, so that case reaches
        // handleVerifyCodeError rather than the success consumer.
        getCompositeDisposable().add(getDataManager().sendVerificationCode(mobile, uiType, AppUtils.getLanguage2(), HashUtils.getDailyKeyWithSalt(mobile, uiType))
                .map(dsonObject -> parseResponse(dsonObject))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(message -> handleVerifyCodeResponse(message),
                        throwable -> handleVerifyCodeError(throwable)));
    }

    @Override
    public void register(String mobile, String password, String passwordc, String verifyCode) {
        // The checks run in a fixed order: mobile, code, password, confirmation, then match. Only
        // the first failure is reported; for example, a filled form with "abc" and "abd" reports
        // two_password_not_different.
        if (TextUtils.isEmpty(mobile)) {
            getMvpView().onError(R.string.qing_shu_ru_shou_ji_hao);
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            getMvpView().onError(R.string.qing_shu_ru_yan_zheng_ma);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            getMvpView().onError(R.string.qing_shu_ru_mi_ma);
            return;
        }
        if (TextUtils.isEmpty(passwordc)) {
            getMvpView().onError(R.string.input_password_enter);
            return;
        }
        if(!password.equals(passwordc)){
            getMvpView().onError(R.string.two_password_not_different);
            return;
        }
        getMvpView().showLoading();
        // The stored token is sent with the form fields to identify the account being bound.
        final String uuid = getDataManager().getToken();
        getCompositeDisposable().add(getDataManager().bindAccount(uuid,mobile,password,passwordc,verifyCode)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleRegisterResponse(response),
                        throwable -> handleRegisterError(throwable)));
    }

    /**
     * A reply with code 0 yields its message. Any other code is thrown as an ANError carrying the
     * code and the message, which RxJava routes to the error consumer. A missing "code" or
     * "message" key makes the JSON getters throw, which goes down the same path.
     */
    private static String parseResponse(JSONObject dsonObject) throws Exception {
        Logger.i(dsonObject.toString());
        int code = dsonObject.getInt("code");
        String message = dsonObject.getString("message");
        if (code != 0){
            ANError anError = new ANError();
            anError.setErrorCode(code);
            anError.setErrorBody(message);
            throw anError;
        }
        return message;
    }

    private void handleRegisterResponse(ResultResponse response) throws Exception{
        getMvpView().hideLoading();
        // A non-zero code keeps the screen open and shows the server's message.
        if (response.getCode() == 0){
            getMvpView().onRegisterSuccess();
        }else{
            getMvpView().showMessage(response.getMessage());
        }
    }

    private void onCountdownTick(Long aLong) throws Exception{
        // The interval keeps emitting past 60, but only values 0 to 60 reach the view, so the view
        // gets 61 updates and the last one re-enables the button.
        if (aLong <= 60){
            getMvpView().updateCountdown(aLong);
        }
    }

    private void handleVerifyCodeError(Throwable anError) throws Exception{
        anError.printStackTrace();
        getMvpView().hideLoading();
        // Failures other than ANError only hide the loading indicator; no message is passed to
        // handleApiError.
        if (anError instanceof ANError){
            ANError anError1 = (ANError)anError;
            Log.d("RegisterPresenter",""+anError1.getErrorCode());
            handleApiError(anError1);
        }
    }

    private void handleRegisterError(Throwable anError) throws Exception{

        getMvpView().hideLoading();
        if (anError instanceof ANError){
            ANError anError1 = (ANError)anError;
            Log.d("RegisterPresenter",""+anError1.getErrorCode());
            handleApiError(anError1);
        }
    }

    private void handleVerifyCodeResponse(String response) throws Exception{
        getMvpView().hideLoading();
        getMvpView().showMessage(response);
        startCountdown();
    }

    private void startCountdown(){
        // Observable.interval first emits 0 after one second and then counts up by one each
        // second. Its disposable is added to the shared container so the ticker stops when that
        // container is disposed.
        Disposable disposable = Observable.interval(1,TimeUnit.SECONDS)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(aLong -> onCountdownTick(aLong),
                        throwable -> throwable.printStackTrace());
        getCompositeDisposable().add(disposable);
    }

}
