/*
 * Completes a constructed SplashPresenter by setting its DzManagerHelper, delegating to
 * BasePresenterMembersInjector with the provider passed at construction. A null presenter is
 * rejected first.
 */
package com.mindorks.framework.mvp.gbui.splash;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenterMembersInjector<V extends SplashMvpView>
    implements MembersInjector<SplashPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public SplashPresenterMembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    // This check is active only when assertions are enabled.
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  @Override
  public void injectMembers(SplashPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }

  public static <V extends SplashMvpView> MembersInjector<SplashPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new SplashPresenterMembersInjector<V>(dzManagerHelperProvider);
  }
}
