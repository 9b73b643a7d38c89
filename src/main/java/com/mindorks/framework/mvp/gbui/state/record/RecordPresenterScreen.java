/*
 * Presenter contract for the record screen: one loader per record kind, each taking a year-month
 * string and a mode tag.
 */
package com.mindorks.framework.mvp.gbui.state.record;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface RecordPresenterScreen<V extends RecordMvpView> extends MvpPresenter<V> {

    void loadHeartRecords(String yearMonth, String style);

    void loadBloodRecords(String yearMonth, String style);

    void loadOxygenRecords(String yearMonth, String style);

    void loadFatigueRecords(String yearMonth, String style);

}
