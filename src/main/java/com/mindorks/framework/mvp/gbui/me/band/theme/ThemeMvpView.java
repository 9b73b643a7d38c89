/*
 * View contract that the theme presenter calls back with the loaded ThemeResponse; showThemes is
 * its only addition to MvpView2.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme;

import com.mindorks.framework.mvp.data.network.model.ThemeResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface ThemeMvpView extends MvpView2 {

    void showThemes(ThemeResponse content);
}
