/*
 * View callback that runs once the server accepts the password change.
 */
package com.mindorks.framework.mvp.gbui.password;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface ChangePasswordMvpView extends MvpView2 {
    void onPasswordChanged();
}
