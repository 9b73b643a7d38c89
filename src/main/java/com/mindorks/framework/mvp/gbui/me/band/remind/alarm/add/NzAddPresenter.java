/*
 * Contract for the two server requests; their results reach the activity through the NzAddView
 * callbacks.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add;

import android.support.v4.util.ArrayMap;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface NzAddPresenter<V extends NzAddView> extends MvpPresenter<V> {
    void addAlarm(String time, String type);
    void updateAlarm(ArrayMap<String, String> params);
}
