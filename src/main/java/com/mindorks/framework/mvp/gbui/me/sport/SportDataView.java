/*
 * Callback the sport presenter uses to deliver parsed data, alongside the loading and message
 * methods inherited from MvpView2.
 */
package com.mindorks.framework.mvp.gbui.me.sport;

import com.mindorks.framework.mvp.data.network.model.MyDataResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface SportDataView extends MvpView2 {
    void showSportData(MyDataResponse response);
}
