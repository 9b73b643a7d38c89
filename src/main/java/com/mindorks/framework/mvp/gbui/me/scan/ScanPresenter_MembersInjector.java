/*
 * Supplies a ScanPresenter with its DzManagerHelper after construction by handing the provider to
 * BasePresenterMembersInjector.injectDzManagerHelper.
 */
package com.mindorks.framework.mvp.gbui.me.scan;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScanPresenter_MembersInjector<V extends ScanMvpView>
    implements MembersInjector<ScanPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public ScanPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  /**
   * A generic factory method, so the injector fits ScanPresenter_Factory for any view type V.
   */
  public static <V extends ScanMvpView> MembersInjector<ScanPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new ScanPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(ScanPresenter<V> instance) {
    // A null presenter is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
