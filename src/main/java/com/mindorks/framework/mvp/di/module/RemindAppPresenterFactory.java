/*
 * Provides the app-remind presenter under its AppRemindMvpPresenter interface: the constructor
 * stores the ActivityModule and a provider of the concrete AppRemindPresenter, create() is a
 * static shortcut to that constructor, and get() chains the two by feeding the provider's
 * presenter into ActivityModule.provideAppRemindPresenter.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemindAppPresenterFactory implements Factory<AppRemindMvpPresenter<AppRemindView>> {
  private final ActivityModule module;

  private final Provider<AppRemindPresenter<AppRemindView>> provider;

  /**
   * Both arguments are checked with assert, which runs only when assertions are enabled; otherwise
   * a null module or provider surfaces later as a NullPointerException inside get().
   */
  public RemindAppPresenterFactory(
      ActivityModule module, Provider<AppRemindPresenter<AppRemindView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<AppRemindMvpPresenter<AppRemindView>> create(
      ActivityModule module, Provider<AppRemindPresenter<AppRemindView>> provider) {
    return new RemindAppPresenterFactory(module, provider);
  }

  @Override
  public AppRemindMvpPresenter<AppRemindView> get() {
    // The provider is resolved on every get() call, and a null from provideAppRemindPresenter
    // throws a NullPointerException.
    return Preconditions.checkNotNull(
            module.provideAppRemindPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
