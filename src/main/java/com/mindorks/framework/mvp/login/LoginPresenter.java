/*
 * Runs each login path of the login screen and stores the resulting session through DataManager.
 * DataManager calls are subscribed on the IO scheduler, observed on the main thread and added to
 * the shared CompositeDisposable. Facebook, Google and Weibo first obtain profile data, and then
 * each passes it to twitterLogin with its own open-type string. The final success handlers write
 * the token, avatar, user id, name, logged-in mode, email, MAC and device name, then ask the view
 * to open the main activity. Errors go through handleApiError or the view's onError.
 */
package com.mindorks.framework.mvp.login;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.dzsdk.utils.Logger;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.JsonSyntaxException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.mindorks.framework.mvp.DuoWearApp;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.util.HashUtils;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;
import com.mindorks.framework.mvp.data.network.model.LoginResponse;
import com.mindorks.framework.mvp.gongban.R;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V>
        implements LoginMvpPresenter<V> {


    /**
     * Only passes the dependencies to BasePresenter; the DzManagerHelper is set afterwards by
     * LoginPresenter_MembersInjector.
     */
    public LoginPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Error handler for the stored-code branch of checkLoginStatus. Only ANError values reach
     * handleApiError; any other throwable just hides the loading indicator.
     */
    private void handleError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();

        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Logger.d(TAG + anError.getErrorCode());
            handleApiError(anError);
        }

    }


    /**
     * Error handler for password login; it has the same shape as handleError but logs through
     * Log.d.
     */
    private void handleTwitterError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d(TAG, anError.getErrorCode() + "");

            handleApiError(anError);
        }
    }


    /**
     * Error handler for twitterLogin. It prints the stack trace of any throwable before passing
     * ANError values on to handleApiError.
     */
    private void handleCheckError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        throwable.printStackTrace();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Logger.d(TAG + "oauthLogin" + anError.getErrorCode());

            handleApiError(anError);
        }
    }

    /**
     * Error handler for the sign-based visitor request in checkLoginStatus; it behaves the same as
     * handleCheckError.
     */
    private void handleVisitorError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        throwable.printStackTrace();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Logger.d(TAG + "oauthLogin" + anError.getErrorCode());

            handleApiError(anError);
        }
    }

    /**
     * Success handler for twitterLogin, so every social sign-in ends here.
     */
    private void handleVisitorLogin(JSONObject jsonObject) throws Exception {
        getMvpView().hideLoading();
        // A missing code or message key throws JSONException out of this handler.
        int code = jsonObject.getInt("code");
        String msg = jsonObject.getString("message");
        // Only code 0 counts as success. Any other code shows the server's message through
        // onError, and the loading indicator is already hidden.
        if (code == 0) {
            // The content value is turned back into a string so Gson can parse it into
            // LoginResponse.
            String s = jsonObject.get("content").toString();
            try {
                final LoginResponse loginResponse = DuoWearApp.gson.fromJson(s, LoginResponse.class);

                getDataManager().setToken(loginResponse.getToken());
                getDataManager().setAvatar(loginResponse.getAvatar()); //存储用户头像
                getDataManager().setUserId(Long.valueOf(loginResponse.getId()));
                getDataManager().setUserName(loginResponse.getUsername());
                getDataManager().setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
                getDataManager().setEmail(loginResponse.getEmail());
                // checkBluetoothAddress accepts only upper-case, colon-separated addresses such as
                // 00:11:22:AA:BB:CC, so a lower-case or null MAC is stored as null.
                getDataManager().setMac(BluetoothAdapter.checkBluetoothAddress(loginResponse.getMac()) ? loginResponse.getMac() : null);
                getDataManager().setBandName(loginResponse.getDevicename());
                getMvpView().openMainActivity();
            } catch (JsonSyntaxException e) {
                ANError anError = new ANError();
                anError.setErrorBody("LoginResponse");
                anError.setErrorCode(10004);
                Log.d(TAG, anError.getErrorCode() + "");

                handleApiError(anError);
            }
        } else {
            getMvpView().onError(msg);
        }
    }


    /**
     * Success handler for the sign-based visitor request. It keeps the returned visitor code and
     * logs in with it at once, so the next checkLoginStatus call takes the stored-code branch.
     */
    private void handleVisitorResponse(JSONObject jsonObject) throws Exception {
        int code = jsonObject.getInt("code");
        String msg = jsonObject.getString("message");
        if (code == 0) {
            String s = jsonObject.get("content").toString();
            try {
                final LoginResponse loginResponse = DuoWearApp.gson.fromJson(s, LoginResponse.class);
                // This must be stored before the chained request, because that request reads the
                // code back from DataManager and not from loginResponse.
                getDataManager().setVisitorCode(loginResponse.getVisitor_code()); //存在本地
                // Loading is not hidden yet; handleYoukeResponse hides it after a successful
                // chained login, and handleLoginFailure hides it on error.
                getCompositeDisposable().add(getDataManager().visitorLoginByCode(getDataManager().getVisitorCode())
                        .subscribeOn(getSchedulerProvider().getIoScheduler())
                        .observeOn(getSchedulerProvider().getMainThreadScheduler())
                        .subscribe(this::handleYoukeResponse, this::handleLoginFailure)
                );
            } catch (JsonSyntaxException e) {
                ANError anError = new ANError();
                anError.setErrorBody("LoginResponse");
                anError.setErrorCode(10004);
                Logger.d(TAG + anError.getErrorCode());

                handleApiError(anError);
            }
        } else {
            // A non-zero code ends the flow here, so loading is hidden before the message is
            // shown.
            getMvpView().hideLoading();
            getMvpView().onError(msg);
        }
    }


    /**
     * Success handler for the stored-code branch of checkLoginStatus; it stores the session with
     * LOGGED_IN_MODE_YOUKE.
     */
    private void handleServerResponse(JSONObject jsonObject) throws Exception {
        int code = jsonObject.getInt("code");
        String msg = jsonObject.getString("message");
        if (code == 0) {
            String s = jsonObject.get("content").toString();
            try {
                final LoginResponse loginResponse = DuoWearApp.gson.fromJson(s, LoginResponse.class);

                getDataManager().setToken(loginResponse.getToken());
                getDataManager().setAvatar(loginResponse.getAvatar());
                getDataManager().setUserId(Long.valueOf(loginResponse.getId()));
                getDataManager().setUserName(loginResponse.getUsername());
                getDataManager().setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_YOUKE);
                getDataManager().setEmail(loginResponse.getEmail());
                getDataManager().setMac(BluetoothAdapter.checkBluetoothAddress(loginResponse.getMac()) ? loginResponse.getMac() : null);
                getDataManager().setBandName(loginResponse.getDevicename());
                getMvpView().hideLoading();
                getMvpView().openMainActivity();
            } catch (JsonSyntaxException e) {
                ANError anError = new ANError();
                anError.setErrorBody("LoginResponse");
                anError.setErrorCode(10004);
                Log.d(TAG, anError.getErrorCode() + "");

                handleApiError(anError);
            }
        } else {
            getMvpView().onError(msg);
        }
    }


    /**
     * Success handler for the request chained from handleVisitorResponse. It stores the same
     * session fields and mode as handleServerResponse.
     */
    private void handleYoukeResponse(JSONObject jsonObject) throws Exception {
        int code = jsonObject.getInt("code");
        String msg = jsonObject.getString("message");
        if (code == 0) {
            String s = jsonObject.get("content").toString();
            try {
                final LoginResponse loginResponse = DuoWearApp.gson.fromJson(s, LoginResponse.class);
                getDataManager().setToken(loginResponse.getToken());
                getDataManager().setAvatar(loginResponse.getAvatar());
                getDataManager().setUserId(Long.valueOf(loginResponse.getId()));
                getDataManager().setUserName(loginResponse.getUsername());
                getDataManager().setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_YOUKE);
                getDataManager().setEmail(loginResponse.getEmail());
                getDataManager().setMac(BluetoothAdapter.checkBluetoothAddress(loginResponse.getMac()) ? loginResponse.getMac() : null);
                getDataManager().setBandName(loginResponse.getDevicename());
                getMvpView().hideLoading();
                getMvpView().openMainActivity();
            } catch (JsonSyntaxException e) {
                ANError anError = new ANError();
                anError.setErrorBody("LoginResponse");
                anError.setErrorCode(10004);
                Logger.d(TAG + anError.getErrorCode());

                handleApiError(anError);
            }
        } else {
            getMvpView().onError(msg);
        }
    }

    /**
     * Success handler for password login. The value already arrives as a LoginResponse through
     * ObjectParser, so there is no code check or JSON parsing here.
     */
    private void handleLoginResponse(LoginResponse loginResponse) throws Exception {
        Logger.i(loginResponse.toString());

        getDataManager().setToken(loginResponse.getToken());
        getDataManager().setAvatar(loginResponse.getAvatar());
        getDataManager().setUserId(Long.valueOf(loginResponse.getId()));
        getDataManager().setUserName(loginResponse.getUsername());
        getDataManager().setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
        getDataManager().setEmail(loginResponse.getEmail());
        getDataManager().setMac(BluetoothAdapter.checkBluetoothAddress(loginResponse.getMac()) ? loginResponse.getMac() : null);
        getDataManager().setBandName(loginResponse.getDevicename());
        getMvpView().hideLoading();
        getMvpView().openMainActivity();
    }

    /**
     * Error handler for the visitor-code request chained in handleVisitorResponse.
     */
    private void handleLoginFailure(Throwable throwable) throws Exception {
        getMvpView().hideLoading();

        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Logger.d(TAG + anError.getErrorCode());

            handleApiError(anError);
        }
    }

    /**
     * Shows loading, then logs in as a visitor. With no stored visitor code it asks for one using
     * the daily key from HashUtils; handleVisitorResponse handles that reply and chains the code
     * login. Otherwise it logs in with the stored code directly.
     */
    @Override
    public void checkLoginStatus() {
        getMvpView().showLoading();
        if (getDataManager().getVisitorCode() == null) {
            getCompositeDisposable().add(getDataManager().visitorLoginBySign(HashUtils.getDailyKey())
                    .subscribeOn(getSchedulerProvider().getIoScheduler())
                    .observeOn(getSchedulerProvider().getMainThreadScheduler())
                    .subscribe(this::handleVisitorResponse, this::handleVisitorError)
            );
        } else {
            getCompositeDisposable().add(getDataManager().visitorLoginByCode(getDataManager().getVisitorCode())
                    .subscribeOn(getSchedulerProvider().getIoScheduler())
                    .observeOn(getSchedulerProvider().getMainThreadScheduler())
                    .subscribe(this::handleServerResponse, this::handleError)
            );
        }
    }


    /**
     * Prefix for the log calls in this class.
     */
    private static final String TAG = "LoginPresenter";

    /**
     * Asks the Facebook Graph API for the signed-in user's profile using the given token. The
     * request runs asynchronously, and its callback is handleFacebookProfile.
     */
    @Override
    public void facebookLogin(final AccessToken loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult, this::handleFacebookProfile);
        Bundle parameters = new Bundle();
        // Only the fields named here are returned; handleFacebookProfile forwards id, name and the
        // picture URL.
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * When object is null, no login request is sent and no error is shown.
     */
    private void handleFacebookProfile(JSONObject object, GraphResponse response) {
        if (object != null) {
            String id = object.optString("id");
            String name = object.optString("name");
            String gender = object.optString("gender");
            String email = object.optString("email");
            String photo = object.optJSONObject("picture").optJSONObject("data").optString("url");
            String locale = object.optString("locale");

            Logger.i("id=" + id);
            Logger.i("name=" + name);
            Logger.i("gender=" + gender);
            Logger.i("emali=" + email);
            Logger.i("photo=" + photo);
            Logger.i("locale=" + locale);
            // The mode is set before the request, and handleVisitorLogin sets
            // LOGGED_IN_MODE_SERVER again on success.
            getDataManager().setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
            // Sends open type "0" with the Facebook id, name and photo URL; optString returns an
            // empty string for a missing key.
            twitterLogin("0", id, name == null ? "" : name, photo == null ? "" : photo);
        }
    }

    /**
     * Reads the result of a finished Google sign-in task. getResult throws ApiException when
     * sign-in failed, and that failure is shown with its status code and message.
     */
    @Override
    public void googleLogin(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if(account != null){
                String id = account.getId();
                String name = account.getDisplayName();
                // accounts without a profile picture have no photo URL
                String photo = account.getPhotoUrl() == null ? null : account.getPhotoUrl().getPath();
                getDataManager().setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
                // Open type "3"; a missing name or photo is sent as an empty string.
                twitterLogin("3", id, name == null ? "" : name, photo == null ? "" : photo);
            }else{
                getMvpView().onError("sign in failed,account=null");
            }
        } catch (ApiException e) {
            Logger.i("signInResult:failed code=" + e.getStatusCode());
            Logger.i("signInResult:failed code=" + e.getMessage());
            getMvpView().onError("sign in failed,code=" + e.getStatusCode() + ",message=" + e.getMessage());
        }
    }

    /**
     * Fetches the Weibo user profile for uid with accessToken. The base address comes from the
     * gongban.weibo system property when it is set, and otherwise from the default host.
     */
    @Override
    public void weiboLogin(final String accessToken, final String uid) {
        AndroidNetworking.get(System.getProperty("gongban.weibo", "https://api.weibo.com") + "/2/users/show.json")
                .addQueryParameter("access_token", accessToken)
                .addQueryParameter("uid", uid)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    // Request failures are only printed; loading has not been shown yet, so the
                    // view stays unchanged.
                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Logger.d(TAG + response.toString());
                            // Both name and profile_image_url must be present, or JSONException
                            // skips the login.
                            String name = response.getString("name");
                            String bitmap = response.getString("profile_image_url");
                            // Open type "4", with the Weibo uid as the open id.
                            twitterLogin("4", uid, name, bitmap);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Checks input on the calling thread and stops with a string-resource error before any network
     * call. The phone is checked first, so when both are empty only the phone message appears.
     */
    @Override
    public void login(String phone, String pwd, String youke) {
        if (phone == null || phone.isEmpty()) {
            // empty phone number
            getMvpView().onError(R.string.qing_shu_ru_shou_ji_hao);
            return;
        }

        if (pwd == null || pwd.isEmpty()) {
            // empty password
            getMvpView().onError(R.string.qing_shu_ru_mi_ma);
            return;
        }
        getMvpView().showLoading();
        // ObjectParser maps the raw response to LoginResponse before the switch to the main
        // thread, so parsing runs on the IO scheduler.
        getCompositeDisposable().add(getDataManager()
                .login(phone, pwd, youke)
                .map(new ObjectParser<>(LoginResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(this::handleLoginResponse, this::handleTwitterError));


    }

    /**
     * Shared endpoint for every third-party sign-in. It sends openType, openId, nickname and
     * headImage through DataManager.loginOauth and handles the reply in handleVisitorLogin or
     * handleCheckError.
     */
    @Override
    public void twitterLogin(String openType, String openId, String  nickname, String headImage) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .loginOauth(openType, openId, nickname, headImage)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(this::handleVisitorLogin, this::handleCheckError)
        );
    }
}
