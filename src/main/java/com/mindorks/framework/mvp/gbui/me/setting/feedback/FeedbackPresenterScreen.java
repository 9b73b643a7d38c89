/*
 * Presenter contract for the history screen, with one call that starts loading the feedback list.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface FeedbackPresenterScreen<V extends FeedbackMvpView> extends MvpPresenter<V> {

    void loadFeedback();


}
