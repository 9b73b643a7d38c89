/*
 * Sets the presenter field of an already created LoginActivity from a Provider. Callers get an
 * injector through create and call injectMembers once the activity exists, and each call asks the
 * provider again.
 */
package com.mindorks.framework.mvp.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  private final Provider<LoginMvpPresenter<LoginMvpView>> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginMvpPresenter<LoginMvpView>> presenterProvider) {
    // This assert runs only when assertions are enabled, so otherwise a null provider fails later
    // at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginMvpPresenter<LoginMvpView>> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
