/*
 * Dagger members injector for AllSportPresenter. After construction, it passes the DzManagerHelper
 * provider to BasePresenterMembersInjector, which sets the presenter's helper.
 * AllSportPresenter_Factory can run it on each presenter it builds.
 */
package com.mindorks.framework.mvp.gbui.me.sport.allsport;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllSportPresenter_MembersInjector<V extends AllSportMvpView>
    implements MembersInjector<AllSportPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelper;

  public AllSportPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelper) {
    assert dzManagerHelper != null;
    this.dzManagerHelper = dzManagerHelper;
  }

  public static <V extends AllSportMvpView> MembersInjector<AllSportPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelper) {
    return new AllSportPresenter_MembersInjector<V>(dzManagerHelper);
  }

  @Override
  public void injectMembers(AllSportPresenter<V> instance) {
    // A null presenter is rejected up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelper);
  }
}
