/*
 * Exposes the login presenter under its LoginMvpPresenter interface. Each get() takes a
 * LoginPresenter from the injected provider and lets ActivityModule.provideLoginPresenter return
 * it as the interface type. Scoping or sharing of the presenter is decided outside this class.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.login.LoginMvpPresenter;
import com.mindorks.framework.mvp.login.LoginMvpView;
import com.mindorks.framework.mvp.login.LoginPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginPresenterProvider implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> providerProvider;

  public LoginPresenterProvider(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    // The LoginPresenter is fetched before the module method runs; a null return from the module
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginMvpPresenter<LoginMvpView>> create(
      ActivityModule module, Provider<LoginPresenter<LoginMvpView>> providerProvider) {
    return new LoginPresenterProvider(module, providerProvider);
  }
}
