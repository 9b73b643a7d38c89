/*
 * Presenter contract for the track screen, adding a request for one session.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.track;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface TrackMvpPresenter<V extends TrackMvpView> extends MvpPresenter<V> {
    void loadSportData(String id);
}
