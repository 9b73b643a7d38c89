/*
 * Dagger factory for the sleep presenter. Its view type is SleepView2, and each get() converts a
 * SleepPresenterImpl from the provider into a SleepPresenter via
 * ActivityModule.provideSleepPresenter.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.state.sleep.SleepPresenter;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepPresenterImpl;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the sleep presenter by passing the concrete SleepPresenterImpl from the provider through the
 * module's provideSleepPresenter.
 */
public final class SleepFactory implements Factory<SleepPresenter<SleepView2>> {
  private final ActivityModule module;

  /**
   * Only consulted inside get(), so constructing the factory creates no presenter.
   */
  private final Provider<SleepPresenterImpl<SleepView2>> provider;

  public SleepFactory(
      ActivityModule module, Provider<SleepPresenterImpl<SleepView2>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<SleepPresenter<SleepView2>> create(
      ActivityModule module, Provider<SleepPresenterImpl<SleepView2>> provider) {
    return new SleepFactory(module, provider);
  }

  @Override
  public SleepPresenter<SleepView2> get() {
    // checkNotNull guarantees a non-null return: if provideSleepPresenter yields null, a
    // NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(
        module.provideSleepPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
