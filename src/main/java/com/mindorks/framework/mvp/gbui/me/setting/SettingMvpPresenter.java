/*
 * Presenter contract for the settings screen, adding a logout operation.
 */
package com.mindorks.framework.mvp.gbui.me.setting;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface SettingMvpPresenter<V extends SettingMvpView> extends MvpPresenter<V> {
    void logout();
}
