/*
 * Dagger members injector that gives AllSportActivity its presenter, layout manager and record
 * adapter by writing the activity's package-visible fields directly. Each injectMembers call asks
 * every provider for a value, so whether instances are shared between activities depends on how
 * the providers are bound.
 */
package com.mindorks.framework.mvp.gbui.me.sport.allsport;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllSportActivity_MembersInjector implements MembersInjector<AllSportActivity> {
  private final Provider<AllSportMvpPresenter<AllSportMvpView>> presenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<SportRecordAdapter> adapterProvider;

  public AllSportActivity_MembersInjector(
      Provider<AllSportMvpPresenter<AllSportMvpView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<SportRecordAdapter> adapterProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider shows up
    // later, when injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AllSportActivity> create(
      Provider<AllSportMvpPresenter<AllSportMvpView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<SportRecordAdapter> adapterProvider) {
    return new AllSportActivity_MembersInjector(
        presenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AllSportActivity instance) {
    // A null activity fails fast with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
