/*
 * Fills ScanActivity's injected fields from five providers: the presenter, RxBleClient,
 * LinearLayoutManager, DeviceAdapter and DzManagerHelper. create and the constructor only store
 * the providers, so nothing is built until injectMembers. injectMembers calls get on each provider
 * once per injection and assigns each result directly to the activity's package-visible fields.
 */
package com.mindorks.framework.mvp.gbui.me.scan;

import android.support.v7.widget.LinearLayoutManager;

import com.example.dzsdk.keep.DzManagerHelper;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScanActivity_MembersInjector
    implements MembersInjector<ScanActivity> {
  private final Provider<ScanMvpPresenter<ScanMvpView>> presenterProvider;

  private final Provider<RxBleClient> bleClientProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<DeviceAdapter> adapterProvider;

  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public ScanActivity_MembersInjector(
      Provider<ScanMvpPresenter<ScanMvpView>> presenterProvider,
      Provider<RxBleClient> bleClientProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DeviceAdapter> adapterProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider
    // fails later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert bleClientProvider != null;
    this.bleClientProvider = bleClientProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  /**
   * A static entry point equal to the constructor, returning the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<ScanActivity> create(
      Provider<ScanMvpPresenter<ScanMvpView>> presenterProvider,
      Provider<RxBleClient> bleClientProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DeviceAdapter> adapterProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new ScanActivity_MembersInjector(
        presenterProvider,
        bleClientProvider,
        layoutManagerProvider,
        adapterProvider,
        dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    // A null activity is rejected explicitly instead of failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields must be set before onCreate reaches presenter.onAttach and setUp, which use
    // them.
    instance.presenter = presenterProvider.get();
    instance.bleClient = bleClientProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.adapter = adapterProvider.get();
    instance.dzManagerHelper = dzManagerHelperProvider.get();
  }
}
