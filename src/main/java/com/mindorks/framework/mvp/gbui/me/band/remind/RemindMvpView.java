/*
 * View contract that adds one callback for setting the call and SMS switches.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface RemindMvpView extends MvpView2 {
    void updateRemindSwitches(boolean call, boolean sms);
}
