package com.mindorks.framework.mvp.gbui.state.heart;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

/**
 * Presenter contract for loading heart-rate data by record id or by date.
 */
public interface HeartMvpPresenter<V extends HeartMvpView> extends MvpPresenter<V> {
    void loadHeartRate(String id, String date);
}
