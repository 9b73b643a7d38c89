/*
 * Presenter contract for the calendar screen: it loads one of two kinds of records for a month key
 * and reports back through CalendarMvpView.
 */
package com.mindorks.framework.mvp.gbui.calendar;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface CalendarMvpPresenter<V extends CalendarMvpView> extends MvpPresenter<V> {
    void loadStepRecords(String date);
    void loadMyData(String date);
}
