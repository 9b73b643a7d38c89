/*
 * Produces a StepScreen for StepMvpView. get() asks the injected provider for a StepMvpPresenter,
 * passes it to ActivityModule.provideStepPresenter, and returns the result after a null check. No
 * state beyond the module and the provider is kept, so each call repeats the lookup.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.state.step.StepMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.step.StepMvpView;
import com.mindorks.framework.mvp.gbui.state.step.StepScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StepPresenterProvider implements Factory<StepScreen<StepMvpView>> {
  private final ActivityModule module;

  private final Provider<StepMvpPresenter<StepMvpView>> providerProvider;

  public StepPresenterProvider(
      ActivityModule module,
      Provider<StepMvpPresenter<StepMvpView>> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public StepScreen<StepMvpView> get() {
    // The provider is called first because it supplies the argument; a null from the module throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStepPresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StepScreen<StepMvpView>> create(
      ActivityModule module, Provider<StepMvpPresenter<StepMvpView>> providerProvider) {
    return new StepPresenterProvider(module, providerProvider);
  }
}
