/*
 * Presenter for registration. register and registerWithOAuth call their endpoint, then chain
 * straight into login with the same account and password. The JSON login reply is turned into a
 * LoginResponse by ObjectParser, and the token and profile fields are stored in DataManager before
 * the main screen opens. login, despite its name, requests a verification code; on success it
 * starts a one-second interval whose ticks drive the view's countdown. Network work runs on the IO
 * scheduler with results on the main thread, and every subscription, including the interval, goes
 * into the base presenter's CompositeDisposable.
 */
package com.mindorks.framework.mvp.gbui.register;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.AppUtils;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.LoginResponse;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.HashUtils;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RegisterPresenter<V extends RegisterMvpView> extends BasePresenter<V>
        implements RegisterMvpPresenter<V> {
    public RegisterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    /**
     * Checks run in the order phone, code, password, confirmation, then match. Only the first
     * failure is shown, and no request or loading indicator starts.
     */
    @Override
    public void register(String username, String pwd, String pwd_c, String code) {
        if (TextUtils.isEmpty(username)) {
            getMvpView().showMessage(R.string.qing_shu_ru_shou_ji_hao);
            return;
        }

        if (TextUtils.isEmpty(code)) {
            getMvpView().showMessage(R.string.qing_shu_ru_yan_zheng_ma);
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            getMvpView().showMessage(R.string.qing_shu_ru_mi_ma);
            return;
        }

        if (TextUtils.isEmpty(pwd_c)) {
            getMvpView().showMessage(R.string.input_password_enter);
            return;
        }

        // pwd is non-empty here, so equals cannot hit null; "abc" against "abd" shows the mismatch
        // message.
        if (!pwd.equals(pwd_c)) {
            getMvpView().showMessage(R.string.two_password_not_different);
            return;
        }

        // Loading is shown only after every check passes; both handlers below hide it.
        getMvpView().showLoading();

        // flatMap swaps the register reply for the login call when its code is 0, or fails with an
        // ANError otherwise. A registration failure therefore skips login and reaches
        // handleRegisterError.
        getCompositeDisposable().add(getDataManager().register(username,pwd,pwd_c,code, AppUtils.getLanguage2())
                .flatMap(response -> loginAfterRegister(username, pwd, response))
                .map(new ObjectParser<>(LoginResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(this::onLoginSuccess, this::handleRegisterError));
    }

    @Override
    public void registerWithOAuth(Map<String, String> params) {
        // No validation happens on this path; loading is shown and params are sent exactly as
        // built by the activity.
        getMvpView().showLoading();

        // Same chain shape as register, but the login credentials come from the map, and success
        // is handled by onRegisterSuccess.
        getCompositeDisposable().add(getDataManager().registerOauth(params)
                .flatMap(response -> loginAfterOAuthRegister(params, response))
                .map(new ObjectParser<>(LoginResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(this::onRegisterSuccess, this::handleOAuthRegisterError));
    }


    /**
     * Throwing here is delivered as onError. A response with code 3 becomes an ANError with
     * errorCode 3 and the server message as its body, and login is never called.
     */
    private SingleSource<JSONObject> loginAfterRegister(String username, String pwd, ResultResponse response) throws Exception {
        Logger.i(response.toString());
        // Only code 0 continues to login; the language is sent again with the login request.
        if (response.getCode() == 0) {
            return getDataManager().login(username, pwd, AppUtils.getLanguage2());
        } else {
            ANError error = new ANError();
            error.setErrorCode(response.getCode());
            error.setErrorBody(response.getMessage());
            throw error;
        }
    }

    /**
     * params is a raw Map, so the values are cast to String; a missing account or password key
     * passes null to login.
     */
    private SingleSource<JSONObject> loginAfterOAuthRegister(Map params, ResultResponse response) throws Exception {
        if (response.getCode() == 0) {
            String username = (String) params.get("account");
            String pwd = (String) params.get("password");

            return getDataManager().login(username, pwd, AppUtils.getLanguage2());
        } else {
            ANError error = new ANError();
            error.setErrorCode(response.getCode());
            error.setErrorBody(response.getMessage());
            throw error;
        }
    }

    /**
     * Requests a verification code; appid is forwarded both to sendVerificationCode and into the
     * HashUtils key.
     */
    @Override
    public void login(String account, String appid) {
        if (TextUtils.isEmpty(account)) {
            getMvpView().showMessage(R.string.qing_shu_ru_shou_ji_hao);
            return;
        }

        getMvpView().showLoading();

        // The JSON reply is reduced by parseResponse to its message on code 0; any other code
        // becomes an ANError handled by handleThrowable.
        getCompositeDisposable().add(getDataManager().sendVerificationCode(account, appid, AppUtils.getLanguage2(), HashUtils.getDailyKeyWithSalt(account, appid))
                .map(RegisterPresenter::parseResponse)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(this::onVerifyCodeSent, this::handleThrowable));
    }

    /**
     * Code 0 yields the message text; any other code becomes an ANError carrying that code and
     * message.
     */
    private static String parseResponse(JSONObject response) throws Exception {
        Logger.i(response.toString());

        // A missing key throws JSONException, which handleThrowable only prints before hiding
        // loading.
        int code = response.getInt("code");
        String message = response.getString("message");

        if (code != 0) {
            ANError error = new ANError();
            error.setErrorCode(code);
            error.setErrorBody(message);
            throw error;
        }

        return message;
    }

    /**
     * Success path for the code request: it shows the server message and then starts a fresh
     * interval on every successful request.
     */
    private void onVerifyCodeSent(String message) throws Exception {
        getMvpView().hideLoading();

        getMvpView().showMessage(message);

        startCountdown();
    }


    /**
     * OAuth success: stores the session fields, then hides loading and navigates; onLoginSuccess
     * does the same work but hides loading first.
     */
    private void onRegisterSuccess(LoginResponse response) throws Exception {
        getDataManager().setToken(response.getToken());
        // checkBluetoothAddress accepts only an upper-case, colon-separated address such as
        // 00:11:22:AA:BB:CC; any other value stores null as the mac.
        getDataManager().setMac(BluetoothAdapter.checkBluetoothAddress(response.getMac())?response.getMac():null);
        getDataManager().setBandName(response.getDevicename());
        getDataManager().setAvatar(response.getAvatar());
        getDataManager().setUserId(Long.valueOf(response.getId()));

        // Login mode is set only after the token and profile fields are stored.
        getDataManager().setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);

        getMvpView().hideLoading();

        getMvpView().openMainActivity();
    }

    /**
     * Observable.interval emits 0 one second after subscribing, then 1, 2 and so on. It never
     * completes on its own, so it runs until the CompositeDisposable is cleared.
     */
    private void startCountdown() {
        //倒计时
        Disposable disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(this::onCountdownTick, Throwable::printStackTrace);

        getCompositeDisposable().add(disposable);
    }

    /**
     * Ticks 0 through 60 reach the view, which shows 60 - t and re-enables the button at 60. Later
     * ticks are dropped here, but the interval keeps emitting.
     */
    private void onCountdownTick(Long t) throws Exception {

        if (t <= 60) {
            getMvpView().updateCountdown(t);
        }
    }

    /**
     * Error path for the code request: it prints the trace and hides loading, and only an ANError
     * is passed to handleApiError.
     */
    private void handleThrowable(Throwable throwable) throws Exception {
        throwable.printStackTrace();

        getMvpView().hideLoading();

        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("RegisterPresenter", anError.getErrorCode() + "");
            handleApiError(anError);
        }
    }

    /**
     * Catches failures from register, the chained login or ObjectParser; anything that is not an
     * ANError only hides loading.
     */
    private void handleRegisterError(Throwable throwable) throws Exception {

        getMvpView().hideLoading();

        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("RegisterPresenter", anError.getErrorCode() + "");
            handleApiError(anError);

        }
    }

    /**
     * Same handling for the OAuth chain; non-ANError failures just hide loading with no message.
     */
    private void handleOAuthRegisterError(Throwable throwable) throws Exception {

        getMvpView().hideLoading();

        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("RegisterPresenter", anError.getErrorCode() + "");

            handleApiError(anError);
        }
    }

    /**
     * Plain-registration success: hides loading first, then stores the token, mac, band name,
     * avatar and user id. It sets server login mode and opens the main screen.
     */
    private void onLoginSuccess(LoginResponse response) throws Exception {
        getMvpView().hideLoading();

        getDataManager().setToken(response.getToken());
        getDataManager().setMac(BluetoothAdapter.checkBluetoothAddress(response.getMac())?response.getMac():null);
        getDataManager().setBandName(response.getDevicename());
        getDataManager().setAvatar(response.getAvatar());
        getDataManager().setUserId(Long.valueOf(response.getId()));

        getDataManager().setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);

        getMvpView().openMainActivity();
    }
}
