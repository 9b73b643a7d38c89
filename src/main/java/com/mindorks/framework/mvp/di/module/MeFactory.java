/*
 * Dagger factory for the Me tab presenter. Each get() first pulls a ScanPresenter from the
 * injected provider, then passes it to ActivityModule.provideMePresenter and returns that result.
 * No instance is cached here, so repeated get() calls repeat both steps.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.MePresenter;
import com.mindorks.framework.mvp.gbui.me.MeView;
import com.mindorks.framework.mvp.gbui.me.ScanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Me tab presenter by passing the concrete ScanPresenter from the provider through the
 * module's provideMePresenter.
 */
public final class MeFactory implements Factory<MePresenter<MeView>> {
  private final ActivityModule module;

  private final Provider<ScanPresenter<MeView>> provider;

  public MeFactory(
      ActivityModule module, Provider<ScanPresenter<MeView>> provider) {
    // These asserts run only when assertions are enabled. Otherwise a null module or provider is
    // stored as given and surfaces later, as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<MePresenter<MeView>> create(
      ActivityModule module, Provider<ScanPresenter<MeView>> provider) {
    return new MeFactory(module, provider);
  }

  @Override
  public MePresenter<MeView> get() {
    return Preconditions.checkNotNull(
        module.provideMePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
