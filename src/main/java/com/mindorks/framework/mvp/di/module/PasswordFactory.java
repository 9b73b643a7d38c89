/*
 * Dagger factory for the change-password presenter. Its module method is named
 * provideResetPasswordPresenter, not after the class, so use that name when searching the module.
 * get() asks the provider for a ChangePasswordPresenter and returns whatever that module method
 * makes of it.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.password.ChangePasswordMvpPresenter;
import com.mindorks.framework.mvp.gbui.password.ChangePasswordMvpView;
import com.mindorks.framework.mvp.gbui.password.ChangePasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the new password presenter by passing the concrete ChangePasswordPresenter from the provider through the
 * module's provideResetPasswordPresenter.
 */
public final class PasswordFactory implements Factory<ChangePasswordMvpPresenter<ChangePasswordMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter. It is read lazily, on each get() rather than at construction,
   * so building this factory never creates a presenter.
   */
  private final Provider<ChangePasswordPresenter<ChangePasswordMvpView>> provider;

  public PasswordFactory(
      ActivityModule module, Provider<ChangePasswordPresenter<ChangePasswordMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ChangePasswordMvpPresenter<ChangePasswordMvpView>> create(
      ActivityModule module, Provider<ChangePasswordPresenter<ChangePasswordMvpView>> provider) {
    return new PasswordFactory(module, provider);
  }

  @Override
  public ChangePasswordMvpPresenter<ChangePasswordMvpView> get() {
    // A null result from provideResetPasswordPresenter is turned into a NullPointerException with
    // this message, rather than being returned.
    return Preconditions.checkNotNull(
        module.provideResetPasswordPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
