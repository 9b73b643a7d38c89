/*
 * The view-side calls any presenter may make: a loading indicator, errors and messages given as
 * text or as a string resource, and a network check.
 */
package com.mindorks.framework.mvp.gbui.base;

import android.support.annotation.StringRes;

/**
 * What every screen offers its presenter.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    boolean isNetworkConnected();
}
