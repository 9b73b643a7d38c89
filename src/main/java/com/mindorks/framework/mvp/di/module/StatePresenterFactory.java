/*
 * Supplies the state screen presenter as StatePresenter: each get() obtains a concrete
 * StatePresenterImpl from the provider and passes it to ActivityModule.provideStatePresenter,
 * returning its result.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.state.StatePresenter;
import com.mindorks.framework.mvp.gbui.state.StatePresenterImpl;
import com.mindorks.framework.mvp.gbui.state.StateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatePresenterFactory implements Factory<StatePresenter<StateView>> {
  private final ActivityModule module;

  private final Provider<StatePresenterImpl<StateView>> provider;

  public StatePresenterFactory(
      ActivityModule module, Provider<StatePresenterImpl<StateView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<StatePresenter<StateView>> create(
      ActivityModule module, Provider<StatePresenterImpl<StateView>> provider) {
    return new StatePresenterFactory(module, provider);
  }

  @Override
  public StatePresenter<StateView> get() {
    // The implementation comes from the provider at call time rather than being built here, so its
    // dependencies are resolved by that provider; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
            module.provideStatePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
