/*
 * Fills ThirdActivity's presenter field from a provider; the activity relies on that field being
 * set before it calls presenter.onAttach in onCreate. Each injectMembers call asks the provider
 * again, so whether instances are shared depends on the provider's scope.
 */
package com.mindorks.framework.mvp.gbui.me.setting.third;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ThirdActivity_MembersInjector implements MembersInjector<ThirdActivity> {
  private final Provider<ThirdPresenter<ThirdView>> presenterProvider;

  public ThirdActivity_MembersInjector(Provider<ThirdPresenter<ThirdView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThirdActivity> create(
      Provider<ThirdPresenter<ThirdView>> presenterProvider) {
    return new ThirdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThirdActivity instance) {
    // A null activity fails at once with a NullPointerException instead of failing later in the
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
