/*
 * Completes a constructed NzPresenter by handing its DzManagerHelper provider to
 * BasePresenterMembersInjector, the only member injection it performs. A null presenter is
 * rejected with a NullPointerException, and the constructor's assert catches a null provider only
 * when assertions are enabled.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NzPresenter_MembersInjector<V extends NzMvpView>
    implements MembersInjector<NzPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public NzPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends NzMvpView> MembersInjector<NzPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new NzPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(NzPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a value, so BasePresenterMembersInjector decides when get
    // is called.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
