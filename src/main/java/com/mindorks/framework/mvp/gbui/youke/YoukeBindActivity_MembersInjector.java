/*
 * Sets the activity's presenter field from a provider when the activity component injects the
 * activity during onCreate. Each injection calls get() on the provider, so whether activities
 * share a presenter depends on how that provider is scoped.
 */
package com.mindorks.framework.mvp.gbui.youke;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class YoukeBindActivity_MembersInjector implements MembersInjector<YoukeBindActivity> {
  private final Provider<YoukePresenter<YoukeView>> presenterProvider;

  public YoukeBindActivity_MembersInjector(
      Provider<YoukePresenter<YoukeView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YoukeBindActivity> create(
      Provider<YoukePresenter<YoukeView>> presenterProvider) {
    return new YoukeBindActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YoukeBindActivity instance) {
    // A null target fails at once with a clear message rather than later in the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
