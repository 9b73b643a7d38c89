/*
 * Produces a PasswordScreen for PasswordMvpView. get() fetches a PasswordMvpPresenter from the
 * injected provider, hands it to ActivityModule.providePasswordPresenter, and returns the module's
 * result after a null check. Each call repeats the lookup, since this class stores no produced
 * value.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.person.password.PasswordMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.person.password.PasswordMvpView;
import com.mindorks.framework.mvp.gbui.me.person.password.PasswordScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PasswordPresenterProvider implements Factory<PasswordScreen<PasswordMvpView>> {
  private final ActivityModule module;

  private final Provider<PasswordMvpPresenter<PasswordMvpView>> providerProvider;

  public PasswordPresenterProvider(
      ActivityModule module,
      Provider<PasswordMvpPresenter<PasswordMvpView>> providerProvider) {
    assert module != null;
    this.module = module;
    // When assertions are disabled this check does nothing, and a null provider fails only when
    // get() first calls it.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public PasswordScreen<PasswordMvpView> get() {
    return Preconditions.checkNotNull(
        module.providePasswordPresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordScreen<PasswordMvpView>> create(
      ActivityModule module, Provider<PasswordMvpPresenter<PasswordMvpView>> providerProvider) {
    return new PasswordPresenterProvider(module, providerProvider);
  }
}
