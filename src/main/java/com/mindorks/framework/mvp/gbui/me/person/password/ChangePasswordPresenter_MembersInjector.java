/*
 * Sets the DzManagerHelper dependency on a freshly built PasswordMvpPresenter by passing its
 * provider to BasePresenterMembersInjector.injectDzManagerHelper. ChangePasswordPresenter_Factory
 * runs it after each construction.
 */
package com.mindorks.framework.mvp.gbui.me.person.password;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

public final class ChangePasswordPresenter_MembersInjector<V extends PasswordMvpView> implements MembersInjector<PasswordMvpPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public ChangePasswordPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends PasswordMvpView> MembersInjector<PasswordMvpPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new ChangePasswordPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(PasswordMvpPresenter<V> instance) {
    // A null instance gets a clear NullPointerException here instead of an unexplained failure
    // deeper in the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not a resolved value, so the helper decides when to call
    // get.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
