/*
 * Checks the change-password input locally and, only if every check passes, sends it through the
 * data manager and reports the outcome to the view. The checks run in a fixed order and stop at
 * the first failure, so the user sees one error at a time. The request runs on the io scheduler,
 * and its result or error is handled on the main thread, where progress is hidden on both paths.
 */
package com.mindorks.framework.mvp.gbui.password;

import android.text.TextUtils;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.AppUtils;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class ChangePasswordPresenter<V extends ChangePasswordMvpView> extends BasePresenter<V>
        implements ChangePasswordMvpPresenter<V> {

    public ChangePasswordPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void changePassword(String phone, String newPassword,
                               String confirmPassword, String verify) {

        // The order is phone, new password, confirmation, match, then code; for example,
        // mismatched passwords with an empty code report the mismatch, not the missing code.
        if (TextUtils.isEmpty(phone)) {
            getMvpView().onError(R.string.qing_shu_ru_shou_ji_hao);
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            getMvpView().onError(R.string.qing_shu_ru_mi_ma);
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            getMvpView().onError(R.string.qing_shu_ru_mi_ma);
            return;
        }
        // newPassword is not empty at this point, so equals cannot throw; the comparison is exact
        // and case-sensitive.
        if (!newPassword.equals(confirmPassword)) {
            getMvpView().onError(R.string.password_different);
            return;
        }
        if (TextUtils.isEmpty(verify)) {
            getMvpView().onError(R.string.qing_shu_ru_yan_zheng_ma);
            return;
        }

        getMvpView().showProgress();

        // Added to the composite so disposing it cancels a request still in flight; both password
        // values are sent even though they are equal by now.
        getCompositeDisposable().add(getDataManager().setPassword(
                phone,
                newPassword,
                confirmPassword,
                verify,
                AppUtils.getLanguage2())
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(this::handleResponse, this::handleError)
        );
    }

    private void handleError(Throwable e) throws Exception {

        // A result that arrives after the view has detached is ignored, so no view call is made.
        if (!isViewAttached()) {
            return;
        }

        getMvpView().hideProgress();

        // An ANError is passed on to handleApiError; any other throwable ends here once progress
        // is hidden.
        if (e instanceof ANError) {
            ANError anError = (ANError) e;
            Log.d("XiugaimimaPresenter",""+anError.getErrorCode());
            handleApiError(anError);
        }
    }

    private void handleResponse(ResultResponse response) throws Exception {

        if (!isViewAttached()) {
            return;
        }

        getMvpView().hideProgress();

        // Code 0 counts as success: the view moves on first and then shows the server's message;
        // any other code shows that message as an error.
        if (response.getCode() == 0) {
            getMvpView().onPasswordChanged();
            getMvpView().showMessage(response.getMessage());
        } else {
            getMvpView().onError(response.getMessage());
        }
    }

}
