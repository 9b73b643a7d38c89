/*
 * Fills the DzManagerHelper dependency of a LoginPresenter after construction. It delegates to
 * BasePresenterMembersInjector, which sets the field declared in the base presenter from the given
 * provider.
 */
package com.mindorks.framework.mvp.login;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector<V extends LoginMvpView>
    implements MembersInjector<LoginPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public LoginPresenter_MembersInjector(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends LoginMvpView> MembersInjector<LoginPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new LoginPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(LoginPresenter<V> instance) {
    // A null presenter fails here with a clear message rather than inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
