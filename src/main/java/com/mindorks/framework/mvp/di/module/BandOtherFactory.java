/*
 * Turns a provider of OtherPresenter into a Factory of the OtherMvpPresenter interface. It does so
 * by routing each requested instance through the module, which is held with the provider as final
 * state.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.band.other.OtherMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherMvpView;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the other band settings presenter by passing the concrete OtherPresenter from the provider through the
 * module's provideOtherPresenter.
 */
public final class BandOtherFactory implements Factory<OtherMvpPresenter<OtherMvpView>> {
  private final ActivityModule module;

  private final Provider<OtherPresenter<OtherMvpView>> provider;

  public BandOtherFactory(
      ActivityModule module, Provider<OtherPresenter<OtherMvpView>> provider) {
    // Guarded by assert, these checks vanish when assertions are disabled, leaving a null module
    // or provider to fail at the first get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<OtherMvpPresenter<OtherMvpView>> create(
      ActivityModule module, Provider<OtherPresenter<OtherMvpView>> provider) {
    return new BandOtherFactory(module, provider);
  }

  @Override
  public OtherMvpPresenter<OtherMvpView> get() {
    // The provider is consulted on every call, and a module result of null raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOtherPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
