/*
 * Produces a FeedbackPresenterScreen for FeedbackMvpView by first obtaining a FeedbackMvpPresenter
 * from the injected provider and then passing it to ActivityModule.provideFeedbackAltPresenter.
 * Each get() repeats both steps, so any reuse of instances depends on the provider and the module,
 * not on this class.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackMvpView;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackPresenterScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackPresenterProvider implements Factory<FeedbackPresenterScreen<FeedbackMvpView>> {
  private final ActivityModule module;

  private final Provider<FeedbackMvpPresenter<FeedbackMvpView>> providerProvider;

  public FeedbackPresenterProvider(
      ActivityModule module,
      Provider<FeedbackMvpPresenter<FeedbackMvpView>> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeedbackPresenterScreen<FeedbackMvpView> get() {
    // The provider's get() runs before the module method because Java evaluates the argument
    // first; a null result throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideFeedbackAltPresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackPresenterScreen<FeedbackMvpView>> create(
      ActivityModule module, Provider<FeedbackMvpPresenter<FeedbackMvpView>> providerProvider) {
    return new FeedbackPresenterProvider(module, providerProvider);
  }
}
