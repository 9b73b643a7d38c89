/*
 * Presenter contract for the sport records screen: load the classification list, and load records
 * for a sport id and a date string.
 */
package com.mindorks.framework.mvp.gbui.me.sport.allsport;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface AllSportMvpPresenter<V extends AllSportMvpView> extends MvpPresenter<V> {
    
    void loadRecords(String id, String date);

    void loadClassifies();

}
