/*
 * Lists the callbacks the presenter uses to set the two check boxes.
 */
package com.mindorks.framework.mvp.gbui.me.band.other;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface OtherMvpView extends MvpView2 {
    void setWeatherChecked(boolean checked);

    void setLightChecked(boolean checked);
}
