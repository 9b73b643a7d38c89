/*
 * Registration presenter contract: plain registration, registration from an OAuth field map, and
 * login, which RegisterPresenter implements as a verification-code request.
 */
package com.mindorks.framework.mvp.gbui.register;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

import java.util.Map;

public interface RegisterMvpPresenter<V extends RegisterMvpView> extends MvpPresenter<V> {
    void register(String username, String pwd,String pwd_c,String code);

    void registerWithOAuth(Map<String, String> params);

    void login(String account, String appid);
}
