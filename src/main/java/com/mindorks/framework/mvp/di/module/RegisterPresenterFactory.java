/*
 * Provides the registration screen presenter typed as RegisterMvpPresenter: get() first resolves a
 * concrete RegisterPresenter from the provider, then passes it into
 * ActivityModule.provideRegisterPresenter and returns what that method gives back.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.register.RegisterMvpPresenter;
import com.mindorks.framework.mvp.gbui.register.RegisterMvpView;
import com.mindorks.framework.mvp.gbui.register.RegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<RegisterMvpPresenter<RegisterMvpView>> {
  private final ActivityModule module;

  private final Provider<RegisterPresenter<RegisterMvpView>> provider;

  public RegisterPresenterFactory(
      ActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RegisterMvpPresenter<RegisterMvpView>> create(
      ActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> provider) {
    return new RegisterPresenterFactory(module, provider);
  }

  @Override
  public RegisterMvpPresenter<RegisterMvpView> get() {
    // The provider is resolved on every call rather than once in the constructor, so this factory
    // holds no presenter itself; a null from the module method throws NullPointerException with
    // the fixed message.
    return Preconditions.checkNotNull(
            module.provideRegisterPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
