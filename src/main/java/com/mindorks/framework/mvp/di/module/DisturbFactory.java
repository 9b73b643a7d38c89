/*
 * Produces a SportPresenter<SportView> by handing a DisturbPresenter from the provider to the
 * module's provideDisturbPresenter. The provided and returned types therefore differ in name,
 * which the module's method reconciles.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.DisturbPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.SportPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.SportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the do-not-disturb presenter by passing the concrete DisturbPresenter from the provider through the
 * module's provideDisturbPresenter.
 */
public final class DisturbFactory implements Factory<SportPresenter<SportView>> {
  private final ActivityModule module;

  private final Provider<DisturbPresenter<SportView>> provider;

  public DisturbFactory(
      ActivityModule module, Provider<DisturbPresenter<SportView>> provider) {
    // Assertions are usually disabled, so these lines seldom reject null; a null module or
    // provider then throws from get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<SportPresenter<SportView>> create(
      ActivityModule module, Provider<DisturbPresenter<SportView>> provider) {
    return new DisturbFactory(module, provider);
  }

  @Override
  public SportPresenter<SportView> get() {
    // Each call obtains a DisturbPresenter from the provider, and a null returned by the module
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDisturbPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
