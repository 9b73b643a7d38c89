/*
 * Lists the calls OtherActivity makes to read and save the weather and wrist-light settings.
 */
package com.mindorks.framework.mvp.gbui.me.band.other;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface OtherMvpPresenter<V extends OtherMvpView> extends MvpPresenter<V> {
    void onLightChanged(boolean checked);

    void loadViewState();

    void onWeatherChanged(boolean checked);
}
