/*
 * Dagger factory for the sport data presenter. get() obtains a SportDataPresenterImpl from the
 * provider and returns the result of ActivityModule.provideSportDataPresenter, typed as the
 * SportDataPresenter interface.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.sport.SportDataPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataPresenterImpl;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the sport data presenter by passing the concrete SportDataPresenterImpl from the provider through the
 * module's provideSportDataPresenter.
 */
public final class SportFactory implements Factory<SportDataPresenter<SportDataView>> {
  private final ActivityModule module;

  /**
   * Consulted only inside get(), so no presenter exists until one is requested.
   */
  private final Provider<SportDataPresenterImpl<SportDataView>> provider;

  public SportFactory(
      ActivityModule module, Provider<SportDataPresenterImpl<SportDataView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<SportDataPresenter<SportDataView>> create(
      ActivityModule module, Provider<SportDataPresenterImpl<SportDataView>> provider) {
    return new SportFactory(module, provider);
  }

  @Override
  public SportDataPresenter<SportDataView> get() {
    // Both steps repeat on each call. A null from provideSportDataPresenter throws a
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideSportDataPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
