/*
 * Assigns MeFragment's presenter, BLE client and band manager from three providers when the
 * fragment injects itself through its activity's component.
 */
package com.mindorks.framework.mvp.gbui.me;

import com.example.dzsdk.keep.DzManagerHelper;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MeFragment's injected fields with values from the providers, each get() called once per injection.
 */
public final class MeFragmentMembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenter<MeView>> presenterProvider;

  private final Provider<RxBleClient> bleClientProvider;

  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public MeFragmentMembersInjector(
      Provider<MePresenter<MeView>> presenterProvider,
      Provider<RxBleClient> bleClientProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, on the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert bleClientProvider != null;
    this.bleClientProvider = bleClientProvider;
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<MePresenter<MeView>> presenterProvider,
      Provider<RxBleClient> bleClientProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new MeFragmentMembersInjector(presenterProvider, bleClientProvider, dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called on every injection, so whether fragments share a presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
    instance.bleClient = bleClientProvider.get();
    instance.dzManagerHelper = dzManagerHelperProvider.get();
  }
}
