/*
 * Dagger members injector that fills ChangeActivity's presenter field, asking its provider for a
 * value on every injection.
 */
package com.mindorks.framework.mvp.gbui.password;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangeActivity_MembersInjector implements MembersInjector<ChangeActivity> {
  private final Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> presenterProvider;

  public ChangeActivity_MembersInjector(
      Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeActivity> create(
      Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> presenterProvider) {
    return new ChangeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, possible because presenter is package-private in the same package.
    instance.presenter = presenterProvider.get();
  }
}
