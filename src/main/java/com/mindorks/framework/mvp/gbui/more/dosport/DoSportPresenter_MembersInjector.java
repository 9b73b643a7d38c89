/*
 * Fills a DoSportPresenter's inherited DzManagerHelper field by handing the provider to
 * BasePresenterMembersInjector. DoSportPresenter_Factory runs it right after building the
 * presenter.
 */
package com.mindorks.framework.mvp.gbui.more.dosport;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoSportPresenter_MembersInjector<V extends DoSportMvpView> implements MembersInjector<DoSportPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public DoSportPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends DoSportMvpView> MembersInjector<DoSportPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new DoSportPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(DoSportPresenter<V> instance) {
    // Thrown before the provider is used, so a null presenter makes no helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not its value, so injectDzManagerHelper decides when get is
    // called.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
