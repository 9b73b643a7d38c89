/*
 * Requests the About screen can make: a manual update check, the about text, and version info.
 */
package com.mindorks.framework.mvp.gbui.me.about;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface AboutMvpPresenter<V extends AboutMvpView> extends MvpPresenter<V> {
    void checkForUpdate();
    void loadAboutUs();
    void loadVersionInfo();
}
