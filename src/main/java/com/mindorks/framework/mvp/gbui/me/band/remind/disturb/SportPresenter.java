/*
 * Presenter contract for the screen: save the flag with its start and end times, or load it.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.disturb;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface SportPresenter<V extends SportView> extends MvpPresenter<V> {
    void saveDisturb(boolean enable, String start, String end);

    void loadDisturb();
}
