/*
 * View contract for the password screen, adding closeScreen to MvpView2.
 */
package com.mindorks.framework.mvp.gbui.me.person.password;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface PasswordMvpView extends MvpView2 {

    void closeScreen();
}
