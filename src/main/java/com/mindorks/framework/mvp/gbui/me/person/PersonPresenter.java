/*
 * Drives the profile screen. Each public action shows the loading indicator, runs a DataManager
 * request on the io scheduler, and hands the result on the main thread to a private handler that
 * updates the view and hides the indicator. Every subscription is added to the shared
 * CompositeDisposable. avatarUrl links the calls: loadUserInfo and uploadHead set it, and
 * updateUser sends it, so an update made after a successful upload carries the new avatar. When
 * the view attaches under a guest login, it is switched to its guest layout.
 */
package com.mindorks.framework.mvp.gbui.me.person;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.AppUtils;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ImageResponse;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.data.network.model.UserResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PersonPresenter <V extends PersonMvpView> extends BasePresenter<V>
        implements PersonMvpPresenter<V> {
    /**
     * Null until a user load or avatar upload succeeds; while it is null, updateUser sends an
     * empty string under user_avatar.
     */
    private String avatarUrl;

    public PersonPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // guest login
        if (getDataManager().getLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_YOUKE.getValue()) {
            getMvpView().showYoukeView();
        }
    }

    @Override
    public void uploadHead(File avatar) {
        getMvpView().showLoading();
        // ObjectParser turns the raw upload response into an ImageResponse before onImageUploaded
        // runs; a parse failure reaches onUploadError the same way a network error does.
        getCompositeDisposable().add(getDataManager().uploadImage(getDataManager().getToken(), avatar)
                .map(new ObjectParser<ImageResponse>(ImageResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(imageResponse -> {
                    onImageUploaded(imageResponse);
                }, e -> onUploadError(e)));
    }

    @Override
    public void updateUser(Map<String, String> userUpdate) {
        // The caller's map is changed in place. The token, user_avatar and lang keys overwrite any
        // values the caller put under those names, so a map holding only a nickname is sent with
        // four entries.
        userUpdate.put("token", getDataManager().getToken());
        userUpdate.put("user_avatar", avatarUrl == null ? "" : avatarUrl);
        userUpdate.put("lang", AppUtils.getLanguage2());

        getMvpView().showLoading();
        for (Map.Entry<String, String> entry : userUpdate.entrySet()){
            Logger.i("键值对:"+entry);
        }
        // The 600 ms delay holds back only a successful result; with RxJava's default delay
        // behaviour an error is passed to onUpdateError without waiting.
        getCompositeDisposable().add(getDataManager().editUser(userUpdate)
                .delay(600, TimeUnit.MILLISECONDS)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(resultResponse -> {
                    onUpdateResult(resultResponse);
                }, e -> onUpdateError(e)));
    }

    @Override
    public void loadUserInfo() {
        getMvpView().showLoading();
        // The stored token selects the user; the raw response is parsed into a UserResponse before
        // onUserLoaded runs, and any failure goes to onLoadError.
        getCompositeDisposable().add(getDataManager().getUserInfo(getDataManager().getToken())
                .map(new ObjectParser<UserResponse>(UserResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(userResponse -> {
                    onUserLoaded(userResponse);
                }, e -> {
                    onLoadError(e);
                }));
    }

    /**
     * avatarUrl keeps the bare image value the server returned, while the DataManager stores it
     * with an avatar/ prefix; a returned a.png is kept as a.png and stored as avatar/a.png.
     */
    private void onImageUploaded(ImageResponse imageResponse) throws Exception {
        Logger.i("PersonPresenter uploadHead ");
        avatarUrl = imageResponse.getImage();
        getDataManager().setAvatar("avatar/" + avatarUrl);
        getMvpView().onHeadUploaded();
        getMvpView().hideLoading();
    }

    private void onUpdateResult(ResultResponse resultResponse) throws Exception {
        // A code of 0 counts as success, and any other code shows the server's message through
        // onError; in both cases the loading indicator is hidden afterwards.
        if (resultResponse.getCode() == 0) {
            getMvpView().onUpdateSuccess();
        } else {
            getMvpView().onError(resultResponse.getMessage());
        }
        getMvpView().hideLoading();
    }

    /**
     * avatarUrl is taken from the loaded user, so a later updateUser resends the avatar the server
     * already has unless an upload replaces it first.
     */
    private void onUserLoaded(UserResponse userResponse) throws Exception {
        getMvpView().showUserInfo(userResponse);
        avatarUrl = userResponse.getAvatar();
        getMvpView().hideLoading();
    }

    /**
     * Only an ANError reaches handleApiError; any other throwable just hides the loading indicator
     * with no message. onUploadError and onLoadError follow the same rule.
     */
    private void onUpdateError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("PersonPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    private void onUploadError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("PersonPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }

    private void onLoadError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("PersonPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }
}
