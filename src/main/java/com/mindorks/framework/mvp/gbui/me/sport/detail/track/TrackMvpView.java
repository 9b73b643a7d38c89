/*
 * View contract for the track screen, receiving the loaded session data to display.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.track;

import com.mindorks.framework.mvp.data.network.model.SportDataResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface TrackMvpView extends MvpView2 {
    void showSportData(SportDataResponse response);
}
