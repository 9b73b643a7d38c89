/*
 * Callbacks the presenter calls on the screen after a successful add or edit.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface NzAddView extends MvpView2 {

    void onAlarmAddedEnabled();

    void onAlarmUpdatedState();
}
