/*
 * Dagger members injector that fills MainActivity's presenter and pagerAdapter fields from their
 * providers.
 */
package com.mindorks.framework.mvp.gbui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity>{
  private final Provider<MainMvpPresenter<MainMvpView>> presenterProvider;

  private final Provider<MainPagerAdapter> pagerAdapterProvider;

  public MainActivityMembersInjector(
      Provider<MainMvpPresenter<MainMvpView>> presenterProvider,
      Provider<MainPagerAdapter> pagerAdapterProvider) {
    // These asserts only run when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert pagerAdapterProvider != null;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainMvpPresenter<MainMvpView>> presenterProvider,
      Provider<MainPagerAdapter> pagerAdapterProvider) {
    return new MainActivityMembersInjector(presenterProvider, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get once per provider on each call. Whether that yields a new object depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
    instance.pagerAdapter = pagerAdapterProvider.get();
  }
}
