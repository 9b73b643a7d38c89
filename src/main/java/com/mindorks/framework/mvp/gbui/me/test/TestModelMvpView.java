package com.mindorks.framework.mvp.gbui.me.test;

import com.mindorks.framework.mvp.data.network.model.ProduceResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

/**
 * The factory test bench as its presenter drives it.
 */
public interface TestModelMvpView extends MvpView2 {

    /** Shows the agents, device models and batches the test account may report under. */
    void showResult(ProduceResponse response);
}
