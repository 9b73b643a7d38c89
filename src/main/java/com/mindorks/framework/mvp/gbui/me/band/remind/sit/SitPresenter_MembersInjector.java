/*
 * Fills the presenter's base-class DzManagerHelper member. injectMembers rejects a null instance
 * and hands the presenter, with the provider itself rather than a value taken from it, to
 * BasePresenterMembersInjector.injectDzManagerHelper.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.sit;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SitPresenter_MembersInjector<V extends SitMvpView>
    implements MembersInjector<SitPresenter<V>> {
  private final Provider<DzManagerHelper> dataManagerProvider;

  public SitPresenter_MembersInjector(
      Provider<DzManagerHelper> dataManagerProvider) {
    // A null provider is caught here only when assertions are on.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static <V extends SitMvpView> MembersInjector<SitPresenter<V>> create(
      Provider<DzManagerHelper> dataManagerProvider) {
    return new SitPresenter_MembersInjector<V>(dataManagerProvider);
  }

  @Override
  public void injectMembers(SitPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dataManagerProvider);
  }
}
