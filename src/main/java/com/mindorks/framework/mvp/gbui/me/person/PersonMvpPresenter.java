/*
 * Presenter contract for the profile screen: upload an avatar file, submit changed user fields,
 * and load the current user.
 */
package com.mindorks.framework.mvp.gbui.me.person;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

import java.io.File;
import java.util.Map;

public interface PersonMvpPresenter <V extends PersonMvpView>extends MvpPresenter<V> {

    void uploadHead(File avatar);

    void updateUser(Map<String, String> userUpdate);

    void loadUserInfo();
}
