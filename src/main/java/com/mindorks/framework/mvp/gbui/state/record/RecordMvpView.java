/*
 * Callbacks through which the record presenter delivers one converted page of records per kind;
 * the record activity appends each page to its list.
 */
package com.mindorks.framework.mvp.gbui.state.record;

import com.mindorks.framework.mvp.data.bean.Record;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

import java.util.List;

public interface RecordMvpView extends MvpView2 {

    void showHeartRecords(List<Record> heartrateRecordResponse);

    void showBloodRecords(List<Record> bloodRecordResponse);

    void showOxygenRecords(List<Record> oxygenRecordResponse);

    void showFatigueRecords(List<Record> fatigueRecordResponse);
}
