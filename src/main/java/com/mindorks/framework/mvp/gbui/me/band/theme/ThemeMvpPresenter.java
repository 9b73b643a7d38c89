/*
 * Presenter contract for the theme screen; fetchThemes starts loading, and the results go to the
 * view's showThemes.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface ThemeMvpPresenter<V extends ThemeMvpView> extends MvpPresenter<V> {

     void fetchThemes();

}
