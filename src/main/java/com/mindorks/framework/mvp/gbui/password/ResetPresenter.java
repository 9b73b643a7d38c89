/*
 * Presenter for the password-reset screen: each action validates input, shows loading, runs its
 * network call on the IO scheduler and handles the result on the main thread. requestVerifyCode
 * sends a code request whose JSON reply goes through parseResponse, so a nonzero code becomes an
 * ANError that lands in handleThrowable. resetPassword calls verifyCode and passes the
 * ResultResponse to handleResetResponse, where a nonzero code is shown through onError instead of
 * the error path. Every subscription is added to the base presenter's CompositeDisposable, and all
 * four result and error handlers check isViewAttached before touching the view.
 */
package com.mindorks.framework.mvp.gbui.password;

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

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONObject;

public class ResetPresenter<V extends ResetMvpView> extends BasePresenter<V>
        implements ResetMvpPresenter<V> {
    public ResetPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void requestVerifyCode(String phone, String appid) {
        // TextUtils.isEmpty is true for both null and a zero-length string; the message is shown
        // and the method returns before showLoading, so no spinner needs hiding.
        if (TextUtils.isEmpty(phone)) {
            getMvpView().showMessage(R.string.qing_shu_ru_shou_ji_hao);
            return;
        }

        getMvpView().showLoading();

        // The fourth argument is computed by HashUtils.getDailyKeyWithSalt from the same phone and
        // appid. Although showErrorMessage is named for errors, it receives the message returned
        // by parseResponse when the server code is 0.
        getCompositeDisposable().add(getDataManager().sendVerificationCode(phone, appid, AppUtils.getLanguage2(), HashUtils.getDailyKeyWithSalt(phone, appid))
                .map(ResetPresenter::parseResponse)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(this::showErrorMessage, this::handleThrowable));
    }

    @Override
    public void resetPassword(String phone, String code) {

        if (TextUtils.isEmpty(phone)) {
            getMvpView().showMessage(R.string.qing_shu_ru_shou_ji_hao);
            return;
        }

        if (TextUtils.isEmpty(code)) {
            getMvpView().showMessage(R.string.qing_shu_ru_yan_zheng_ma);
            return;
        }

        getMvpView().showLoading();
        // Read once so the logged value and the one sent to verifyCode are the same.
        String language = AppUtils.getLanguage2();
        Log.d("ChongzhimimaPresenter", language);
        // The lambda captures phone and code so handleResetResponse can hand them to the view on
        // success.
        getCompositeDisposable().add(getDataManager().verifyCode(phone, code, language)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(response -> handleResetResponse(phone, code, response),
                        this::handleError));
    }

    /**
     * Throwing inside map turns a failed reply into an onError signal. For example,
     * {"code":1,"message":"x"} becomes an ANError with errorCode 1 and body "x", while
     * {"code":0,"message":"ok"} emits "ok" as the item.
     */
    private static String parseResponse(JSONObject response) throws Exception {
        Logger.i(response.toString());

        // getInt and getString throw JSONException when a key is missing. That exception also
        // reaches handleThrowable, which only hides loading because it is not an ANError.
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
     * Success handler for requestVerifyCode: it hides loading and shows the server's message text
     * as is.
     */
    private void showErrorMessage(String message) throws Exception {
        if (!isViewAttached()) {
            return;
        }

        getMvpView().hideLoading();

        getMvpView().showMessage(message);
    }

    /**
     * pwd holds the verification code that resetPassword passed in, not a typed password.
     */
    private void handleResetResponse(String phone, String pwd, ResultResponse response) throws Exception {
        if (!isViewAttached()) {
            return;
        }

        getMvpView().hideLoading();

        // Code 0 counts as success. Any other code shows the server message via onError without
        // going through handleApiError.
        if (response.getCode() == 0) {
            getMvpView().onResetSuccess(phone, pwd);
        } else {
            getMvpView().onError(response.getMessage());
        }
    }

    /**
     * Reached for transport failures from verifyCode. Only an ANError is passed to handleApiError;
     * any other throwable just hides loading with nothing shown.
     */
    private void handleError(Throwable e) throws Exception {
        if (!isViewAttached()) {
            return;
        }

        getMvpView().hideLoading();

        if (e instanceof ANError) {
            ANError anError = (ANError) e;
            Log.d("ChongzhimimaPresenter", anError.getErrorCode() + "");
            handleApiError(anError);

        }
    }

    /**
     * Same handling as handleError, except the stack trace is printed first, even when no view is
     * attached.
     */
    private void handleThrowable(Throwable throwable) throws Exception {
        throwable.printStackTrace();

        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideLoading();

        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("ChongzhimimaPresenter", anError.getErrorCode() + "");
            handleApiError(anError);
        }
    }
}
