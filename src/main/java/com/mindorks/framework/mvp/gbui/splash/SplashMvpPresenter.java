/*
 * Presenter contract for the splash screen; it adds nothing beyond MvpPresenter.
 */
package com.mindorks.framework.mvp.gbui.splash;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {

}
