/*
 * Supplies a SportDetailScreen for DetailMvpView by taking a DetailPresenter from the injected
 * provider and passing it to ActivityModule.provideDetailPresenter. Every get() repeats both steps
 * because no produced value is stored, so any reuse of presenters is up to the provider and the
 * module.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.DetailPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.DetailMvpView;
import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.SportDetailScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SportDetailPresenterProvider implements Factory<SportDetailScreen<DetailMvpView>> {
  private final ActivityModule module;

  private final Provider<DetailPresenter<DetailMvpView>> providerProvider;

  public SportDetailPresenterProvider(
      ActivityModule module,
      Provider<DetailPresenter<DetailMvpView>> providerProvider) {
    // Asserts only check when assertions are enabled at runtime; without them null arguments are
    // stored and fail later inside get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public SportDetailScreen<DetailMvpView> get() {
    // Null from provideDetailPresenter throws a NullPointerException with this message; the
    // provider is consulted before the module.
    return Preconditions.checkNotNull(
        module.provideDetailPresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path equivalent to the constructor, returning the factory typed as Factory.
   */
  public static Factory<SportDetailScreen<DetailMvpView>> create(
      ActivityModule module, Provider<DetailPresenter<DetailMvpView>> providerProvider) {
    return new SportDetailPresenterProvider(module, providerProvider);
  }
}
