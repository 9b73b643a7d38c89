/*
 * Dagger factory for the SpO2 screen presenter. get() takes a concrete OxygenPresenter from the
 * provider and runs it through ActivityModule.provideOxygenPresenter, so callers see only the
 * OxygenMvpPresenter interface type.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenMvpView;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SpO2 presenter by passing the concrete OxygenPresenter from the provider through the
 * module's provideOxygenPresenter.
 */
public final class OxygenFactory implements Factory<OxygenMvpPresenter<OxygenMvpView>> {
  private final ActivityModule module;

  /**
   * This provider is queried on every get(). Whether callers share one presenter instance depends
   * on how this provider is bound, not on this class.
   */
  private final Provider<OxygenPresenter<OxygenMvpView>> provider;

  public OxygenFactory(
      ActivityModule module, Provider<OxygenPresenter<OxygenMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<OxygenMvpPresenter<OxygenMvpView>> create(
      ActivityModule module, Provider<OxygenPresenter<OxygenMvpView>> provider) {
    return new OxygenFactory(module, provider);
  }

  @Override
  public OxygenMvpPresenter<OxygenMvpView> get() {
    // provider.get() is evaluated before the module method runs. A null from
    // provideOxygenPresenter becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOxygenPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
