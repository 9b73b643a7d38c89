/*
 * Sets FeedbackActivity's presenter field from a Dagger provider, asking the provider for an
 * instance each time injectMembers runs.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackMvpPresenter2<FeedbackMvpView2>> presenterProvider;

  public FeedbackActivity_MembersInjector(
      Provider<FeedbackMvpPresenter2<FeedbackMvpView2>> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackMvpPresenter2<FeedbackMvpView2>> presenterProvider) {
    return new FeedbackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A null activity fails at once with a NullPointerException instead of silently injecting
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new presenter or a shared one depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
