/*
 * Presenter contract for the password screen: MvpPresenter plus a changePassword call that takes
 * three strings.
 */
package com.mindorks.framework.mvp.gbui.me.person.password;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface PasswordScreen<V extends PasswordMvpView> extends MvpPresenter<V> {

    void changePassword(String oldPw,String pw,String comPw);
}
