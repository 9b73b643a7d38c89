/*
 * Supplies MorePresenter's injected member, the DzManagerHelper field declared on the base
 * presenter, by delegating to the base presenter's injector with the stored provider.
 * MorePresenter_Factory runs this after constructing each presenter.
 */
package com.mindorks.framework.mvp.gbui.more;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the DzManagerHelper declared on the base presenter into a MorePresenter.
 */
public final class MorePresenter_MembersInjector<V extends MoreMvpView> implements MembersInjector<MorePresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public MorePresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends MoreMvpView> MembersInjector<MorePresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new MorePresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(MorePresenter<V> instance) {
    // A null presenter is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
