/*
 * View contract for reset; ResetPresenter passes the verification code as newPwd.
 */
package com.mindorks.framework.mvp.gbui.password;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface ResetMvpView extends MvpView2 {

    void onResetSuccess(String phone, String newPwd);
}
