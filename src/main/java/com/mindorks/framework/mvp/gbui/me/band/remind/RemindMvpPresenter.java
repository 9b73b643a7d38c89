/*
 * Presenter contract for the reminder screen: load the stored call and SMS switch states into the
 * view, and send a new state for either switch.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface RemindMvpPresenter<V extends RemindMvpView> extends MvpPresenter<V> {

    void updateSmsRemind(boolean checked);

    void loadRemindSettings();

    void updateCallRemind(boolean checked);

}
