/*
 * Fills the DzManagerHelper field that ScanPresenter inherits by delegating to the base
 * presenter's static injection helper with the stored provider. injectMembers runs on an already
 * constructed presenter, as in ScanPresenterFactory.createPresenter.
 */
package com.mindorks.framework.mvp.gbui.me;

import dagger.MembersInjector;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import javax.inject.Provider;

/**
 * Helper class to inject the variables present in the superclass.
 *
 * @see BasePresenterMembersInjector
 */
@SuppressWarnings("all")
public final class ScanPresenterMembersInjector<V extends MeView>
    implements MembersInjector<ScanPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public ScanPresenterMembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends MeView> MembersInjector<ScanPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new ScanPresenterMembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(ScanPresenter<V> instance) {
    // Rejects a null target up front with an explicit message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
