/*
 * Bridges the concrete band presenter's provider to a Factory of the BandMvpPresenter interface.
 * The module and provider are stored once and never replaced.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.band.BandMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.BandMvpView;
import com.mindorks.framework.mvp.gbui.me.band.BandPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the band presenter by passing the concrete BandPresenter from the provider through the
 * module's provideBandPresenter.
 */
public final class BandFactory implements Factory<BandMvpPresenter<BandMvpView>> {
  private final ActivityModule module;

  private final Provider<BandPresenter<BandMvpView>> provider;

  public BandFactory(
      ActivityModule module, Provider<BandPresenter<BandMvpView>> provider) {
    // These asserts are skipped unless assertions are enabled, so null inputs are not reliably
    // rejected here and would fail in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<BandMvpPresenter<BandMvpView>> create(
      ActivityModule module, Provider<BandPresenter<BandMvpView>> provider) {
    return new BandFactory(module, provider);
  }

  @Override
  public BandMvpPresenter<BandMvpView> get() {
    // Calls provider.get() on each request, passes the result through the module, and turns a null
    // into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBandPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
