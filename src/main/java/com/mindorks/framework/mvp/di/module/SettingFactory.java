/*
 * Dagger factory for the settings screen presenter. get() takes a SettingPresenter from the
 * provider and returns what ActivityModule.provideSettingPresenter makes of it. Callers depend
 * only on the SettingMvpPresenter interface, so the concrete class can change without touching
 * them.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.setting.SettingMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.SettingMvpView;
import com.mindorks.framework.mvp.gbui.me.setting.SettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the settings presenter by passing the concrete SettingPresenter from the provider through the
 * module's provideSettingPresenter.
 */
public final class SettingFactory implements Factory<SettingMvpPresenter<SettingMvpView>> {
  private final ActivityModule module;

  private final Provider<SettingPresenter<SettingMvpView>> provider;

  public SettingFactory(
      ActivityModule module, Provider<SettingPresenter<SettingMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Same as the constructor, but typed as Factory so generated code can hold it behind the
   * interface.
   */
  public static Factory<SettingMvpPresenter<SettingMvpView>> create(
      ActivityModule module, Provider<SettingPresenter<SettingMvpView>> provider) {
    return new SettingFactory(module, provider);
  }

  @Override
  public SettingMvpPresenter<SettingMvpView> get() {
    // Both the provider and the module method run on every call. A null module result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSettingPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
