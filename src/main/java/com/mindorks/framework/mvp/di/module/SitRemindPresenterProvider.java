/*
 * Provides the SitMvpPresenter for SitMvpView. Each get() takes a SitPresenter from the injected
 * provider and passes it to ActivityModule.provideSitPresenter, which returns it as the interface
 * type. Whether callers share one presenter depends on that provider and the module, not on this
 * class.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitMvpView;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SitRemindPresenterProvider implements Factory<SitMvpPresenter<SitMvpView>> {
  private final ActivityModule module;

  private final Provider<SitPresenter<SitMvpView>> providerProvider;

  public SitRemindPresenterProvider(
      ActivityModule module,
      Provider<SitPresenter<SitMvpView>> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public SitMvpPresenter<SitMvpView> get() {
    // The provider is queried before the module; a null return raises a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideSitPresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SitMvpPresenter<SitMvpView>> create(
      ActivityModule module, Provider<SitPresenter<SitMvpView>> providerProvider) {
    return new SitRemindPresenterProvider(module, providerProvider);
  }
}
