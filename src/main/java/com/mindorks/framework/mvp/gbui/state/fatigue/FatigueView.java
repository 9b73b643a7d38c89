/*
 * View contract the presenter calls to render a fetched fatigue response; it extends MvpView2.
 */
package com.mindorks.framework.mvp.gbui.state.fatigue;

import com.mindorks.framework.mvp.data.network.model.FatigueResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface FatigueView extends MvpView2 {
    void showFatigue(FatigueResponse fatigueResponse);
}
