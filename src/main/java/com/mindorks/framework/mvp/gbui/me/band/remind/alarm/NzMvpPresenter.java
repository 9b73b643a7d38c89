/*
 * Declares the alarm calls the view makes: edit from string fields, delete by id with its list
 * position, and load the list.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm;

import android.support.v4.util.ArrayMap;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface NzMvpPresenter<V extends NzMvpView> extends MvpPresenter<V> {

    void updateAlarm(ArrayMap<String,String> alarm);

    void deleteAlarm(String alarmId,int pos);

    void loadAlarms();
}
