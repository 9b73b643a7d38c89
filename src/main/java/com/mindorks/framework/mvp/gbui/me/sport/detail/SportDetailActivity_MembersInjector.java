/*
 * Fills the activity's presenter and pagerAdapter fields from two providers. The activity calls
 * this through its component in onCreate, before anything reads those fields.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportDetailActivity_MembersInjector
    implements MembersInjector<SportDetailActivity> {
  private final Provider<SportDetailMvpPresenter<SportDetailMvpView>> presenterProvider;

  private final Provider<SportDetailFragment> pagerAdapterProvider;

  public SportDetailActivity_MembersInjector(
      Provider<SportDetailMvpPresenter<SportDetailMvpView>> presenterProvider,
      Provider<SportDetailFragment> pagerAdapterProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider shows up later
    // as a NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert pagerAdapterProvider != null;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<SportDetailActivity> create(
      Provider<SportDetailMvpPresenter<SportDetailMvpView>> presenterProvider,
      Provider<SportDetailFragment> pagerAdapterProvider) {
    return new SportDetailActivity_MembersInjector(presenterProvider, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(SportDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each call, so whether the activity gets a shared or a new
    // object depends on each provider's scope.
    instance.presenter = presenterProvider.get();
    instance.pagerAdapter = pagerAdapterProvider.get();
  }
}
