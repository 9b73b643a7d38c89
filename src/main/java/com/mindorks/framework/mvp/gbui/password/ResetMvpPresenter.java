/*
 * Presenter contract for password reset: request a verification code for a phone, then submit that
 * phone with the received code.
 */
package com.mindorks.framework.mvp.gbui.password;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface ResetMvpPresenter<V extends ResetMvpView> extends MvpPresenter<V> {

    void requestVerifyCode(String phone, String appid);

    void resetPassword(String phone, String code);
}
