/*
 * Navigation and ad-display callbacks that the splash presenter calls on its view, on top of
 * MvpView2.
 */
package com.mindorks.framework.mvp.gbui.splash;

import com.mindorks.framework.mvp.data.network.model.PowerOnResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface SplashMvpView extends MvpView2 {

    void navigateToLogin();
    void navigateToMain();
    void showAdvertisement(PowerOnResponse id);

}
