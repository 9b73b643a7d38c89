/*
 * Presenter contract for the sport data screen; its one action loads the user's data for display.
 */
package com.mindorks.framework.mvp.gbui.me.sport;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface SportDataPresenter<V extends SportDataView> extends MvpPresenter<V> {
    /**
     * 运动数据
     */
    void loadSportData();
}
