/*
 * Fills HeartActivity's presenter field from the presenter provider, and is created through the
 * static create method. Injecting into a null activity throws NullPointerException instead of
 * failing later on field access.
 */
package com.mindorks.framework.mvp.gbui.state.heart;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HeartActivity_MembersInjector implements MembersInjector<HeartActivity> {
  private final Provider<HeartMvpPresenter<HeartMvpView>> presenterProvider;

  public HeartActivity_MembersInjector(
      Provider<HeartMvpPresenter<HeartMvpView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HeartActivity> create(
      Provider<HeartMvpPresenter<HeartMvpView>> presenterProvider) {
    return new HeartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HeartActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share a presenter depends on
    // how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
