/*
 * Presenter contract for the submit screen: one call that sends the feedback text, the category
 * code and the contact.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface FeedbackMvpPresenter2<V extends FeedbackMvpView2> extends MvpPresenter<V> {

    void submitFeedback(String content, String type, String contact);
}
