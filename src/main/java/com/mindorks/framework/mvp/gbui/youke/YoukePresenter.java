/*
 * Presenter contract for the bind screen: request a verification code for a number, and submit the
 * bind form.
 */
package com.mindorks.framework.mvp.gbui.youke;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface YoukePresenter<V extends YoukeView> extends MvpPresenter<V> {
    void requestVerifyCode(String mobile,String uiType);

    void register(String mobile, String password, String passwordc, String verifyCode);
}
