/*
 * Dagger factory for the splash screen presenter. get() fetches a SplashPresenter from the
 * provider and passes it to ActivityModule.provideSplashPresenter, whose non-null result is
 * returned as SplashMvpPresenter.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.splash.SplashMvpPresenter;
import com.mindorks.framework.mvp.gbui.splash.SplashMvpView;
import com.mindorks.framework.mvp.gbui.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the splash presenter by passing the concrete SplashPresenter from the provider through the
 * module's provideSplashPresenter.
 */
public final class SplashFactory implements Factory<SplashMvpPresenter<SplashMvpView>> {
  private final ActivityModule module;

  private final Provider<SplashPresenter<SplashMvpView>> provider;

  public SplashFactory(
      ActivityModule module, Provider<SplashPresenter<SplashMvpView>> provider) {
    // These checks run only with assertions enabled; without them, a null module or provider fails
    // later, inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<SplashMvpPresenter<SplashMvpView>> create(
      ActivityModule module, Provider<SplashPresenter<SplashMvpView>> provider) {
    return new SplashFactory(module, provider);
  }

  @Override
  public SplashMvpPresenter<SplashMvpView> get() {
    // Nothing is cached here: every call repeats provider.get() and the module method.
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
