/*
 * Lists what the sit screen asks of its presenter: reading and saving the reminder flag and the
 * start and end minutes, and sending all three to the server.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.sit;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface SitMvpPresenter<V extends SitMvpView> extends MvpPresenter<V> {

    void saveEndMinutes(int endMinues);

    void saveRemind(boolean remind);

    /**
     * Times arrive as decimal strings of minutes since midnight.
     */
    void uploadSitData(boolean checked, String startMins, String endMins);

    int getEndMinutes();

    void saveStartMinutes(int startMinutes);

    int getStartMinutes();

    boolean isRemindEnabled();
}
