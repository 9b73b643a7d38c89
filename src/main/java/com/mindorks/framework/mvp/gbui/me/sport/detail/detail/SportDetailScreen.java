/*
 * Presenter contract for the detail page: load one sport record by its id. DetailPresenter
 * implements it.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.detail;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface SportDetailScreen< V extends DetailMvpView > extends MvpPresenter< V > {
    void loadSportDetail(String sportId);
}
