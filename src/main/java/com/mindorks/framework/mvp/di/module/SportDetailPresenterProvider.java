package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.SportDetailMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.SportDetailMvpView;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.SportDetailScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that turns the sport detail presenter into the SportDetailScreen binding through the
 * module.
 */
public final class SportDetailPresenterProvider implements Factory<SportDetailScreen<SportDetailMvpView>> {
  private final ActivityModule module;

  private final Provider<SportDetailMvpPresenter<SportDetailMvpView>> providerProvider;

  public SportDetailPresenterProvider(
      ActivityModule module,
      Provider<SportDetailMvpPresenter<SportDetailMvpView>> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public SportDetailScreen<SportDetailMvpView> get() {
    // Null from provideSportDetailPresenter throws a NullPointerException with this message; the
    // provider is consulted before the module.
    return Preconditions.checkNotNull(
        module.provideSportDetailPresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SportDetailScreen<SportDetailMvpView>> create(
      ActivityModule module, Provider<SportDetailMvpPresenter<SportDetailMvpView>> providerProvider) {
    return new SportDetailPresenterProvider(module, providerProvider);
  }
}
