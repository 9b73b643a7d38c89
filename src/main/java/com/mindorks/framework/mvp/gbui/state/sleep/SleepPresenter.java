/*
 * Presenter contract whose single call loads sleep data between two date strings.
 */
package com.mindorks.framework.mvp.gbui.state.sleep;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface SleepPresenter<V extends SleepView2> extends MvpPresenter<V> {
    void loadSleepData(String startDate, String endDate);
}
