/*
 * View contract for the blood screen; showBlood receives the parsed response, and BloodActivity
 * ignores it when it is null.
 */
package com.mindorks.framework.mvp.gbui.state.blood;

import com.mindorks.framework.mvp.data.network.model.BloodResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface BloodMvpView extends MvpView2 {
    void showBlood(BloodResponse response);
}
