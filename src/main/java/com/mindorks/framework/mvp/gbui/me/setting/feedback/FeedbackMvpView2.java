/*
 * View contract for the submit screen; FeedbackPresenter calls onMTvCancelClicked after a
 * successful submit.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface FeedbackMvpView2 extends MvpView2 {
    void onMTvCancelClicked();
}
