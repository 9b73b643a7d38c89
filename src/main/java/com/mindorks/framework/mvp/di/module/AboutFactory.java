/*
 * Adapts a provider of the concrete about presenter into a Factory typed by its interface, so
 * dependents only see AboutMvpPresenter. Its sole state is the two references fixed at
 * construction.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.about.AboutMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.about.AboutMvpView;
import com.mindorks.framework.mvp.gbui.me.about.AboutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the about presenter by passing the concrete AboutPresenter from the provider through the
 * module's provideAboutPresenter.
 */
public final class AboutFactory implements Factory<AboutMvpPresenter<AboutMvpView>> {
  private final ActivityModule module;

  private final Provider<AboutPresenter<AboutMvpView>> provider;

  public AboutFactory(
      ActivityModule module, Provider<AboutPresenter<AboutMvpView>> provider) {
    // The asserts run only when JVM assertions are on; otherwise a null argument surfaces later as
    // a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<AboutMvpPresenter<AboutMvpView>> create(
      ActivityModule module, Provider<AboutPresenter<AboutMvpView>> provider) {
    return new AboutFactory(module, provider);
  }

  @Override
  public AboutMvpPresenter<AboutMvpView> get() {
    // Every call asks the provider afresh, and a null from the module throws with this message
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.provideAboutPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
