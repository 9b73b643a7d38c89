/*
 * Declares the callbacks the alarm presenter makes into the view: show a fetched list, store alarm
 * settings, and remove one row by position.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm;

import com.mindorks.framework.mvp.data.network.model.NzResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

import java.util.List;

public interface NzMvpView extends MvpView2 {

    void showAlarms(List<NzResponse.ContentBean> alarms);

    void saveAlarm(boolean isOpen,int i,boolean isOnce);

    void removeAlarm(int pos);
}
