/*
 * Dagger factory for the band scanning presenter. It uses the ScanPresenter from the gbui.me.scan
 * package, and get() routes that presenter through ActivityModule.provideScanPresenter before
 * returning it as ScanMvpPresenter.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.scan.ScanMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.scan.ScanMvpView;
import com.mindorks.framework.mvp.gbui.me.scan.ScanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the band scan presenter by passing the concrete ScanPresenter from the provider through the
 * module's provideScanPresenter.
 */
public final class ScanFactory implements Factory<ScanMvpPresenter<ScanMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get(). Sharing of the ScanPresenter instance is decided by this provider's
   * binding.
   */
  private final Provider<ScanPresenter<ScanMvpView>> provider;

  public ScanFactory(
      ActivityModule module, Provider<ScanPresenter<ScanMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ScanMvpPresenter<ScanMvpView>> create(
      ActivityModule module, Provider<ScanPresenter<ScanMvpView>> provider) {
    return new ScanFactory(module, provider);
  }

  @Override
  public ScanMvpPresenter<ScanMvpView> get() {
    // The provider call runs first. A null from provideScanPresenter becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideScanPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
