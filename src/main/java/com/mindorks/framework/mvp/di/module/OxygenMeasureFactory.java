/*
 * Dagger factory for the SpO2 measuring screen's presenter. A generated component typically builds
 * it through create() with the module and a provider of OxygenMeasurePresenter. Each get() then
 * asks that provider for an instance and converts it through
 * ActivityModule.provideOxygenMeasurePresenter.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasureMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasureMvpView;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasurePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SpO2 measure presenter by passing the concrete OxygenMeasurePresenter from the provider through the
 * module's provideOxygenMeasurePresenter.
 */
public final class OxygenMeasureFactory implements Factory<OxygenMeasureMvpPresenter<OxygenMeasureMvpView>> {
  private final ActivityModule module;

  private final Provider<OxygenMeasurePresenter<OxygenMeasureMvpView>> provider;

  public OxygenMeasureFactory(
      ActivityModule module, Provider<OxygenMeasurePresenter<OxygenMeasureMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Static entry point, equivalent to calling the constructor. It is typed as Factory so callers
   * depend only on the interface.
   */
  public static Factory<OxygenMeasureMvpPresenter<OxygenMeasureMvpView>> create(
      ActivityModule module, Provider<OxygenMeasurePresenter<OxygenMeasureMvpView>> provider) {
    return new OxygenMeasureFactory(module, provider);
  }

  @Override
  public OxygenMeasureMvpPresenter<OxygenMeasureMvpView> get() {
    // The concrete presenter is fetched first and handed to the module. checkNotNull turns a null
    // module result into a NullPointerException naming the non-@Nullable rule.
    return Preconditions.checkNotNull(
        module.provideOxygenMeasurePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
