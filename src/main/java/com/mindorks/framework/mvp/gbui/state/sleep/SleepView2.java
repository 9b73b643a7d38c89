/*
 * View contract that, besides the MvpView2 calls, receives a parsed SleepResponse to display.
 */
package com.mindorks.framework.mvp.gbui.state.sleep;

import com.mindorks.framework.mvp.data.network.model.SleepResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface SleepView2 extends MvpView2 {

    void showSleepData(SleepResponse value);
}
