/*
 * Wraps the provider of the concrete blood pressure presenter so that callers receive a
 * BloodMvpPresenter. Both collaborators are stored in final fields when the factory is built.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.state.blood.BloodMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.blood.BloodMvpView;
import com.mindorks.framework.mvp.gbui.state.blood.BloodPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the blood pressure presenter by passing the concrete BloodPresenter from the provider through the
 * module's provideBloodPresenter.
 */
public final class BloodFactory implements Factory<BloodMvpPresenter<BloodMvpView>> {
  private final ActivityModule module;

  private final Provider<BloodPresenter<BloodMvpView>> provider;

  public BloodFactory(
      ActivityModule module, Provider<BloodPresenter<BloodMvpView>> provider) {
    // When assertions are off, these checks do nothing, so a null module or provider only fails
    // once get() dereferences it.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<BloodMvpPresenter<BloodMvpView>> create(
      ActivityModule module, Provider<BloodPresenter<BloodMvpView>> provider) {
    return new BloodFactory(module, provider);
  }

  @Override
  public BloodMvpPresenter<BloodMvpView> get() {
    // Each get() pulls a new value from the provider, and a null returned by the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBloodPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
