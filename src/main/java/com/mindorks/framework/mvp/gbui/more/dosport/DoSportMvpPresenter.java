/*
 * Operations the sport screen calls on its presenter: add track points and read them back, draw
 * the route, start and stop the one-second timer, and reset the counters.
 */
package com.mindorks.framework.mvp.gbui.more.dosport;

import com.mindorks.framework.mvp.data.bean.SportDataBean2;
import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

import java.util.List;

public interface DoSportMvpPresenter<V extends DoSportMvpView> extends MvpPresenter<V> {

    void addSportData(SportDataBean2 bean2);

    List<SportDataBean2> getSportDataList();

    void reset();

    void disposeTimer();

    void drawRoute();

    void startTimer();

    void stopTimer();
}
