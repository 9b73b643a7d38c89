/*
 * View callbacks for the profile screen: show user data, confirm an update or avatar upload, and
 * switch to the guest view.
 */
package com.mindorks.framework.mvp.gbui.me.person;

import com.mindorks.framework.mvp.data.network.model.UserResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface PersonMvpView extends MvpView2 {

    void showUserInfo(UserResponse user);

    void onUpdateSuccess();

    void onHeadUploaded();

    void showYoukeView();
}
