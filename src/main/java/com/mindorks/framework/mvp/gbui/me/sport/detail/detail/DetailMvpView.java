/*
 * View contract for the detail page: on top of MvpView2, it accepts one loaded sport record to
 * display.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.detail;

import com.mindorks.framework.mvp.data.network.model.SportDataResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface DetailMvpView extends MvpView2 {

    void showSportData(SportDataResponse sportDataResponse);
}
