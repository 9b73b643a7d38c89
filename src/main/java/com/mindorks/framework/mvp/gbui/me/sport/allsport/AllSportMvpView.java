/*
 * Callbacks through which the presenter hands parsed classification and record responses to the
 * sport records screen. Loading-indicator calls come from MvpView2.
 */
package com.mindorks.framework.mvp.gbui.me.sport.allsport;

import com.mindorks.framework.mvp.data.network.model.ClassifyResponse;
import com.mindorks.framework.mvp.data.network.model.MyDataListResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface AllSportMvpView extends MvpView2 {

    void showSportRecords(MyDataListResponse response);

    void showClassifyList(ClassifyResponse response);

}
