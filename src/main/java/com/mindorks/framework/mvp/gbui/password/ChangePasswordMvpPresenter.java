/*
 * Contract for submitting a new password and its confirmation for a phone number verified by a
 * code.
 */
package com.mindorks.framework.mvp.gbui.password;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface ChangePasswordMvpPresenter<V extends ChangePasswordMvpView> extends MvpPresenter<V> {
    void changePassword(String phone, String newPassword, String confirmPassword,String code);
}
