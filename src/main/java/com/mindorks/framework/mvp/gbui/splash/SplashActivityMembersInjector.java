/*
 * Supplies SplashActivity with its presenter. injectMembers takes one instance from the provider
 * and writes it into the activity's package-private presenter field, which this class can reach
 * only because it sits in the same package. A null activity is rejected with a
 * NullPointerException before any assignment.
 */
package com.mindorks.framework.mvp.gbui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashMvpPresenter<SplashMvpView>> presenterProvider;

  public SplashActivityMembersInjector(
      Provider<SplashMvpPresenter<SplashMvpView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashMvpPresenter<SplashMvpView>> presenterProvider) {
    return new SplashActivityMembersInjector(presenterProvider);
  }
}
