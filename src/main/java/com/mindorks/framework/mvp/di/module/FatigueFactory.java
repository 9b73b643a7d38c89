/*
 * Delivers the fatigue presenter through its FatiguePresenter interface, fed by a provider of the
 * concrete FatiguePresenterImpl. The factory holds only that provider and the module.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.state.fatigue.FatiguePresenter;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatiguePresenterImpl;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatigueView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the fatigue presenter by passing the concrete FatiguePresenterImpl from the provider through the
 * module's provideFatiguePresenter.
 */
public final class FatigueFactory implements Factory<FatiguePresenter<FatigueView>> {
  private final ActivityModule module;

  private final Provider<FatiguePresenterImpl<FatigueView>> provider;

  public FatigueFactory(
      ActivityModule module, Provider<FatiguePresenterImpl<FatigueView>> provider) {
    // These asserts execute only under enabled assertions; otherwise null slips through here and
    // the error appears in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<FatiguePresenter<FatigueView>> create(
      ActivityModule module, Provider<FatiguePresenterImpl<FatigueView>> provider) {
    return new FatigueFactory(module, provider);
  }

  @Override
  public FatiguePresenter<FatigueView> get() {
    // Takes a fresh value from the provider each call, and a null coming back from the module
    // raises a NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideFatiguePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
