/*
 * View contract for the history screen, adding one callback to MvpView2 that receives the loaded
 * feedback list.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import com.mindorks.framework.mvp.data.network.model.FeedbackResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface FeedbackMvpView extends MvpView2 {
    void showFeedback(FeedbackResponse response);
}
