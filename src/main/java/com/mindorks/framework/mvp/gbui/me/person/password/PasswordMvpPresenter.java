/*
 * Validates a password change and sends it to the server. changePassword checks the three strings
 * in order, reports the first problem through the view and stops. Otherwise it shows loading and
 * subscribes to the data manager's changePassword call on the IO scheduler. Results arrive on the
 * main thread at one of two handlers, and each handler returns early if the view has been
 * detached.
 */
package com.mindorks.framework.mvp.gbui.me.person.password;

import android.text.TextUtils;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class PasswordMvpPresenter<V extends PasswordMvpView> extends BasePresenter<V> implements PasswordScreen<V>  {
    public PasswordMvpPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void changePassword(String oldPw, String pw, String comPw) {
        // TextUtils.isEmpty is true for null or a zero-length string; whitespace-only input
        // passes.
        if (TextUtils.isEmpty(oldPw)) {
            getMvpView().onError(R.string.input_old_password_);
            return;
        }

        if (TextUtils.isEmpty(pw)) {
            getMvpView().onError(R.string.input_new_password);
            return;
        }

        if (TextUtils.isEmpty(comPw)) {
            getMvpView().onError(R.string.input_enter_password_);
            return;
        }

        // Only the new password and its confirmation are compared. For example, old "a", new "b"
        // and confirm "c" stops here with password_different.
        if (!pw.equals(comPw)){
            getMvpView().onError(R.string.password_different);
            return;
        }
        getMvpView().showLoading();

        // The token is read from the data manager at call time, and the confirmation is sent along
        // with the new password.
        getCompositeDisposable().add(getDataManager().changePassword(getDataManager().getToken(),
                oldPw,pw,comPw)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(this::handleChangePasswordResponse, this::handleError));
    }

    private void handleChangePasswordResponse(ResultResponse response) throws Exception {
        if (!isViewAttached()) {
            return;
        }

        getMvpView().hideLoading();
        // A code of 0 counts as success; any other code shows the server's message as an error and
        // keeps the screen open.
        if (response.getCode() == 0) {
            getMvpView().showMessage(response.getMessage());
            getMvpView().closeScreen();
        } else {
            getMvpView().onError(response.getMessage());
        }
    }

    private void handleError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideLoading();
        // Only ANError failures reach handleApiError; any other throwable just hides the loading
        // indicator.
        if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
        }
    }
}
