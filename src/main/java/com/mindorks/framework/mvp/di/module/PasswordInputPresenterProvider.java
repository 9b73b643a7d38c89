/*
 * Provides the ResetMvpPresenter for ResetMvpView by taking a ResetPresenter from the injected
 * provider and passing it to ActivityModule.provideChangePasswordPresenter each time get() is
 * called. No instance is kept between calls, so any sharing comes from the provider or the module.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.password.ResetMvpPresenter;
import com.mindorks.framework.mvp.gbui.password.ResetMvpView;
import com.mindorks.framework.mvp.gbui.password.ResetPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PasswordInputPresenterProvider implements Factory<ResetMvpPresenter<ResetMvpView>> {
  private final ActivityModule module;

  private final Provider<ResetPresenter<ResetMvpView>> providerProvider;

  public PasswordInputPresenterProvider(
      ActivityModule module,
      Provider<ResetPresenter<ResetMvpView>> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public ResetMvpPresenter<ResetMvpView> get() {
    // The ResetPresenter is obtained before the module method runs; a null result throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideChangePasswordPresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetMvpPresenter<ResetMvpView>> create(
      ActivityModule module, Provider<ResetPresenter<ResetMvpView>> providerProvider) {
    return new PasswordInputPresenterProvider(module, providerProvider);
  }
}
