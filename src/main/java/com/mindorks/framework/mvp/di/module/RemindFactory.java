/*
 * Dagger factory for the band reminder presenter. Each get() fetches a RemindPresenter from the
 * provider, passes it through ActivityModule.provideRemindPresenter and returns the result typed
 * as RemindMvpPresenter.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.band.remind.RemindMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindMvpView;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the reminder presenter by passing the concrete RemindPresenter from the provider through the
 * module's provideRemindPresenter.
 */
public final class RemindFactory implements Factory<RemindMvpPresenter<RemindMvpView>> {
  private final ActivityModule module;

  /**
   * Only read inside get(), so no presenter is created until something asks for one.
   */
  private final Provider<RemindPresenter<RemindMvpView>> provider;

  public RemindFactory(
      ActivityModule module, Provider<RemindPresenter<RemindMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RemindMvpPresenter<RemindMvpView>> create(
      ActivityModule module, Provider<RemindPresenter<RemindMvpView>> provider) {
    return new RemindFactory(module, provider);
  }

  @Override
  public RemindMvpPresenter<RemindMvpView> get() {
    // A null from the module is rejected with a NullPointerException carrying the message below,
    // so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideRemindPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
