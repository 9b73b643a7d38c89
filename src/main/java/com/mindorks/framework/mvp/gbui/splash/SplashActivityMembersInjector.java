package com.mindorks.framework.mvp.gbui.splash;

/**
 * Sets the presenter field on SplashActivity from its provider.
 */
public final class SplashActivityMembersInjector implements c.a_2<SplashActivity> {
  private final javax.a.a_2<SplashMvpPresenter<SplashMvpView>> presenterProvider;

  public SplashActivityMembersInjector(
      javax.a.a_2<SplashMvpPresenter<SplashMvpView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void a(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh value is taken from the provider on every injection.
    instance.presenter = presenterProvider.b();
  }

  public static c.a_2<SplashActivity> create(
      javax.a.a_2<SplashMvpPresenter<SplashMvpView>> presenterProvider) {
    return new SplashActivityMembersInjector(presenterProvider);
  }
}
