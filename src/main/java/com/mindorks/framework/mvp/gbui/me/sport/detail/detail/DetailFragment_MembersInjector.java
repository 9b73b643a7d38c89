/*
 * Sets DetailFragment's presenter field from a provider. The fragment triggers this through its
 * activity component in onCreateView.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<SportDetailScreen<DetailMvpView>> presenterProvider;

  public DetailFragment_MembersInjector(
      Provider<SportDetailScreen<DetailMvpView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<SportDetailScreen<DetailMvpView>> presenterProvider) {
    return new DetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so a recreated fragment may get a different presenter,
    // depending on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
