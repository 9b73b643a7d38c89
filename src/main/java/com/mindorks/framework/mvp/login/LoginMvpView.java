/*
 * Login view contract: MvpView2 plus one call that opens the main screen.
 */
package com.mindorks.framework.mvp.login;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface LoginMvpView extends MvpView2 {

    void openMainActivity();

}
