/*
 * Fills SitActivity's presenter and dzManagerHelper fields from the two providers each time
 * injectMembers runs; create only wraps the constructor.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.sit;

import com.example.dzsdk.keep.DzManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SitActivity_MembersInjector implements MembersInjector<SitActivity> {
  private final Provider<SitMvpPresenter<SitMvpView>> presenterProvider;
  private final Provider<DzManagerHelper> dataManagerProvider;

  public SitActivity_MembersInjector(
      Provider<SitMvpPresenter<SitMvpView>> presenterProvider,
      Provider<DzManagerHelper> dataManagerProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider is stored and
    // fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SitActivity> create(
      Provider<SitMvpPresenter<SitMvpView>> presenterProvider,
      Provider<DzManagerHelper> dataManagerProvider) {
    return new SitActivity_MembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the activity gets a shared or a new presenter
    // depends on the provider.
    instance.presenter = presenterProvider.get();
    instance.dzManagerHelper = dataManagerProvider.get();
  }
}
