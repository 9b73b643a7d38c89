/*
 * Contract for a view that can display a parsed StepResponse.
 */
package com.mindorks.framework.mvp.gbui.state.step;

import com.mindorks.framework.mvp.data.network.model.StepResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView;

public interface StepMvpView extends MvpView {
    void showSteps(StepResponse stepsResponse);
}
