/*
 * View callbacks that receive the two kinds of record lists the calendar presenter loads; each
 * implementation decides how to display them.
 */
package com.mindorks.framework.mvp.gbui.calendar;

import com.mindorks.framework.mvp.data.network.model.MyDataDataResponse;
import com.mindorks.framework.mvp.data.network.model.StepRecordResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

import java.util.List;

public interface CalendarMvpView extends MvpView2 {
    void showMyData(List<MyDataDataResponse> data);
    void showStepRecords(List<StepRecordResponse> data);
}
