/*
 * Presenter contract for the detail activity: load one sport record by its id.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface SportDetailMvpPresenter< V extends SportDetailMvpView > extends MvpPresenter< V > {
    void loadSportDetail(String sportId);
}
