/*
 * Supplies the feedback presenter as a FeedbackMvpPresenter2 by combining the module with a
 * provider of the concrete FeedbackPresenter. Both references are final, so the factory's wiring
 * cannot change after construction.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackMvpPresenter2;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackMvpView2;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the feedback presenter by passing the concrete FeedbackPresenter from the provider through the
 * module's provideFeedbackPresenter.
 */
public final class FeedbackFactory implements Factory<FeedbackMvpPresenter2<FeedbackMvpView2>> {
  private final ActivityModule module;

  private final Provider<FeedbackPresenter<FeedbackMvpView2>> provider;

  public FeedbackFactory(
      ActivityModule module, Provider<FeedbackPresenter<FeedbackMvpView2>> provider) {
    // As assert statements, these only check for null when the JVM runs with assertions; otherwise
    // the null reaches get() and throws there.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<FeedbackMvpPresenter2<FeedbackMvpView2>> create(
      ActivityModule module, Provider<FeedbackPresenter<FeedbackMvpView2>> provider) {
    return new FeedbackFactory(module, provider);
  }

  @Override
  public FeedbackMvpPresenter2<FeedbackMvpView2> get() {
    // Each invocation requests a presenter from the provider anew, and a null result from the
    // module is rejected with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideFeedbackPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
