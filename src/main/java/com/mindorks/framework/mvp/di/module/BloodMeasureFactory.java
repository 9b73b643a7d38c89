/*
 * Maps the provider of the concrete blood pressure measure presenter to a Factory of
 * BloodMeasureMvpPresenter. Its state is the two references it receives at construction, and
 * neither is ever reassigned afterwards.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasureMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasureMvpView;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasurePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the blood pressure measure presenter by passing the concrete BloodMeasurePresenter from the provider through the
 * module's provideBloodMeasurePresenter.
 */
public final class BloodMeasureFactory implements Factory<BloodMeasureMvpPresenter<BloodMeasureMvpView>> {
  private final ActivityModule module;

  private final Provider<BloodMeasurePresenter<BloodMeasureMvpView>> provider;

  public BloodMeasureFactory(
      ActivityModule module, Provider<BloodMeasurePresenter<BloodMeasureMvpView>> provider) {
    // The asserts depend on the JVM assertion flag; without it, passing null is accepted here and
    // the failure is deferred to get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<BloodMeasureMvpPresenter<BloodMeasureMvpView>> create(
      ActivityModule module, Provider<BloodMeasurePresenter<BloodMeasureMvpView>> provider) {
    return new BloodMeasureFactory(module, provider);
  }

  @Override
  public BloodMeasureMvpPresenter<BloodMeasureMvpView> get() {
    // Requests an instance from the provider on each call, routes it through the module, and
    // throws with this message if the module yields null.
    return Preconditions.checkNotNull(
        module.provideBloodMeasurePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
