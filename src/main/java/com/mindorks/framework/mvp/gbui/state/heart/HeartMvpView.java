package com.mindorks.framework.mvp.gbui.state.heart;

import com.mindorks.framework.mvp.data.network.model.HeartResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

/**
 * View contract that receives a parsed heart-rate response for display.
 */
public interface HeartMvpView extends MvpView2 {
    void showHeartData(HeartResponse response);
}
