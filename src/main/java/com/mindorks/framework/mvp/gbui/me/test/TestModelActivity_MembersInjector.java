/*
 * Sets the test-bench activity's presenter, BLE client, two layout managers, device adapter and
 * band manager from five providers. The same layout-manager provider serves both list fields.
 */
package com.mindorks.framework.mvp.gbui.me.test;

import android.support.v7.widget.LinearLayoutManager;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.me.scan.DeviceAdapter;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills TestModelActivity's injected fields. The two lists each get their own layout manager from the provider.
 */
public final class TestModelActivity_MembersInjector implements MembersInjector<TestModelActivity> {
  private final Provider<TestModelMvpPresenter<TestModelMvpView>> presenterProvider;

  private final Provider<RxBleClient> bleClientProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<DeviceAdapter> adapterProvider;

  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public TestModelActivity_MembersInjector(
      Provider<TestModelMvpPresenter<TestModelMvpView>> presenterProvider,
      Provider<RxBleClient> bleClientProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DeviceAdapter> adapterProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces at the
    // first injection.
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

  public static MembersInjector<TestModelActivity> create(
      Provider<TestModelMvpPresenter<TestModelMvpView>> presenterProvider,
      Provider<RxBleClient> bleClientProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DeviceAdapter> adapterProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    // A new injector is built on each call, holding the given providers.
    return new TestModelActivity_MembersInjector(
        presenterProvider, bleClientProvider, layoutManagerProvider, adapterProvider, dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(TestModelActivity instance) {
    if (instance == null) {
      // Rejected before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.bleClient = bleClientProvider.get();
    // get() is called once for each list field, and a RecyclerView layout manager can be attached
    // to only one RecyclerView. Whether the two fields hold distinct instances depends on the
    // provider's scope.
    instance.contentLayoutManager = layoutManagerProvider.get();
    instance.drawLayoutManager = layoutManagerProvider.get();
    instance.deviceAdapter = adapterProvider.get();
    // On the activity this field is named dzManager, unlike the dzManagerHelper field of the other
    // injected classes.
    instance.dzManager = dzManagerHelperProvider.get();
  }
}
