/*
 * Dagger factory for the sport-record detail presenter. It holds the ActivityModule and a provider
 * of the concrete SportDetailPresenter. On each get() it asks the provider for an instance, then
 * passes it to provideSportDetailPresenter, so callers see only the SportDetailMvpPresenter
 * interface.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailMvpView;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the sport detail presenter by passing the concrete SportDetailPresenter from the provider through the
 * module's provideSportDetailPresenter.
 */
public final class SportDetailFactory implements Factory<SportDetailMvpPresenter<SportDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Read on every get(). Whether successive detail screens share one presenter is up to this
   * provider's binding.
   */
  private final Provider<SportDetailPresenter<SportDetailMvpView>> provider;

  public SportDetailFactory(
      ActivityModule module, Provider<SportDetailPresenter<SportDetailMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<SportDetailMvpPresenter<SportDetailMvpView>> create(
      ActivityModule module, Provider<SportDetailPresenter<SportDetailMvpView>> provider) {
    return new SportDetailFactory(module, provider);
  }

  @Override
  public SportDetailMvpPresenter<SportDetailMvpView> get() {
    // The provider runs before the module method. A null from provideSportDetailPresenter is
    // turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSportDetailPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
