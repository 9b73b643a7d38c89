/*
 * Makes the heart rate measure presenter available as a HeartMeasurePresenter, drawing each
 * instance from a provider of HeartMeasurePresenterImpl and routing it through the module. Both
 * collaborators are fixed in final fields.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasureMvpView;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasurePresenter;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasurePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the heart rate measure presenter by passing the concrete HeartMeasurePresenterImpl from the provider through the
 * module's provideHeartMeasurePresenter.
 */
public final class HeartMeasureFactory implements Factory<HeartMeasurePresenter<HeartMeasureMvpView>> {
  private final ActivityModule module;

  private final Provider<HeartMeasurePresenterImpl<HeartMeasureMvpView>> provider;

  public HeartMeasureFactory(
      ActivityModule module, Provider<HeartMeasurePresenterImpl<HeartMeasureMvpView>> provider) {
    // The assert keyword makes these checks conditional on the assertion flag, so without it a
    // null argument is stored and only fails when get() uses it.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<HeartMeasurePresenter<HeartMeasureMvpView>> create(
      ActivityModule module, Provider<HeartMeasurePresenterImpl<HeartMeasureMvpView>> provider) {
    return new HeartMeasureFactory(module, provider);
  }

  @Override
  public HeartMeasurePresenter<HeartMeasureMvpView> get() {
    // Calls the provider each time get() runs; should the module hand back null, a
    // NullPointerException with this message is thrown rather than returning null.
    return Preconditions.checkNotNull(
        module.provideHeartMeasurePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
