/*
 * Declares the login actions a presenter offers to a LoginMvpView: phone and password login, a
 * visitor status check, Facebook, Google and Weibo sign-in, and a four-string call named
 * twitterLogin.
 */
package com.mindorks.framework.mvp.login;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {

    void login(String phone, String pwd, String youke);
    void twitterLogin(String mTwLoginButton, String bitmap, String birthday, String s1);
    void checkLoginStatus();
    void facebookLogin(AccessToken currentAccessToken);
    void googleLogin(Task<GoogleSignInAccount> task);
    void weiboLogin(String accessToken, String uid);
}
