/*
 * Copies three dependencies from their providers into a DoSportActivity's fields: the
 * DzManagerHelper into sportHelper, the presenter and the AMap location client. Each injectMembers
 * call asks every provider again, so whether the activity gets a shared or a new instance depends
 * on how each provider is scoped.
 */
package com.mindorks.framework.mvp.gbui.more.dosport;

import com.amap.api.location.AMapLocationClient;
import com.example.dzsdk.keep.DzManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoSportActivity_MembersInjector implements MembersInjector<DoSportActivity> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  private final Provider<DoSportMvpPresenter<DoSportMvpView>> presenterProvider;

  private final Provider<AMapLocationClient> amapLocationClientProvider;

  public DoSportActivity_MembersInjector(
      Provider<DzManagerHelper> dzManagerHelperProvider, 
      Provider<DoSportMvpPresenter<DoSportMvpView>> presenterProvider, 
      Provider<AMapLocationClient> amapLocationClientProvider) {
    // These asserts run only when assertions are enabled, so in a normal build a null provider is
    // stored and fails later, at get() in injectMembers.
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert amapLocationClientProvider != null;
    this.amapLocationClientProvider = amapLocationClientProvider;
  }

  public static MembersInjector<DoSportActivity> create(
      Provider<DzManagerHelper> dzManagerHelperProvider, 
      Provider<DoSportMvpPresenter<DoSportMvpView>> presenterProvider, 
      Provider<AMapLocationClient> amapLocationClientProvider) {
    return new DoSportActivity_MembersInjector(
        dzManagerHelperProvider, presenterProvider, amapLocationClientProvider);
  }

  @Override
  public void injectMembers(DoSportActivity instance) {
    // Checked before any provider is asked, so a null activity makes no provider create anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sportHelper = dzManagerHelperProvider.get();
    instance.presenter = presenterProvider.get();
    instance.locationClient = amapLocationClientProvider.get();
  }
}
