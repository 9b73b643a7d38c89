/*
 * Fills the injected fields of a DisturbActivity. Each time injectMembers runs, it takes the
 * presenter and the DzManagerHelper from their providers and assigns them directly to the
 * activity's fields.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.disturb;

import com.example.dzsdk.keep.DzManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisturbActivity_MembersInjector implements MembersInjector<DisturbActivity> {
  private final Provider<SportPresenter<SportView>> presenterProvider;

  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public DisturbActivity_MembersInjector(
      Provider<SportPresenter<SportView>> presenterProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    // These asserts check nothing unless the JVM runs with assertions enabled, so a null provider
    // would otherwise only fail later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static MembersInjector<DisturbActivity> create(
      Provider<SportPresenter<SportView>> presenterProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new DisturbActivity_MembersInjector(presenterProvider, dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(DisturbActivity instance) {
    // A null activity is rejected with a NullPointerException before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.dzManagerHelper = dzManagerHelperProvider.get();
  }
}
