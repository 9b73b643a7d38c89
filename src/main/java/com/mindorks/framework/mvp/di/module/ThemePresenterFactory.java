/*
 * Supplies the theme presenter typed as ThemeMvpPresenter by chaining two steps on each get(): the
 * provider yields a concrete ThemePresenter, and ActivityModule.provideThemePresenter receives it
 * and returns the presenter handed to callers.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.band.theme.ThemeMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemeMvpView;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThemePresenterFactory implements Factory<ThemeMvpPresenter<ThemeMvpView>> {
  private final ActivityModule module;

  private final Provider<ThemePresenter<ThemeMvpView>> provider;

  public ThemePresenterFactory(
      ActivityModule module, Provider<ThemePresenter<ThemeMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ThemeMvpPresenter<ThemeMvpView>> create(
      ActivityModule module, Provider<ThemePresenter<ThemeMvpView>> provider) {
    return new ThemePresenterFactory(module, provider);
  }

  @Override
  public ThemeMvpPresenter<ThemeMvpView> get() {
    // No presenter is held by the factory itself, only the module and provider; a null from
    // provideThemePresenter throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
            module.provideThemePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
