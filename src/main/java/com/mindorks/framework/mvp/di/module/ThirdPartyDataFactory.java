/*
 * Dagger factory for the third-party sport sharing presenter. get() obtains a ThirdPresenterImpl
 * from the provider, passes it through ActivityModule.provideThirdPresenter and returns the result
 * as the ThirdPresenter interface.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdPresenter;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdPresenterImpl;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the WeChat sport presenter by passing the concrete ThirdPresenterImpl from the provider through the
 * module's provideThirdPresenter.
 */
public final class ThirdPartyDataFactory implements Factory<ThirdPresenter<ThirdView>> {
  private final ActivityModule module;

  private final Provider<ThirdPresenterImpl<ThirdView>> provider;

  public ThirdPartyDataFactory(
      ActivityModule module, Provider<ThirdPresenterImpl<ThirdView>> provider) {
    // Checked only with assertions enabled; otherwise a null argument surfaces as a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ThirdPresenter<ThirdView>> create(
      ActivityModule module, Provider<ThirdPresenterImpl<ThirdView>> provider) {
    return new ThirdPartyDataFactory(module, provider);
  }

  @Override
  public ThirdPresenter<ThirdView> get() {
    // Each call repeats the provider and module calls. A null module result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideThirdPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
