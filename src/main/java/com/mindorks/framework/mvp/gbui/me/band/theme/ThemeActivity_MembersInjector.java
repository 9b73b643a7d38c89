/*
 * Fills ThemeActivity's presenter and DzManagerHelper fields from two providers when the activity
 * calls inject in onCreate. Null providers are caught by the asserts only when assertions are
 * enabled. A null activity throws NullPointerException.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme;

import com.example.dzsdk.keep.DzManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeActivity_MembersInjector implements MembersInjector<ThemeActivity> {
  private final Provider<ThemeMvpPresenter<ThemeMvpView>> presenterProvider;

  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public ThemeActivity_MembersInjector(
      Provider<ThemeMvpPresenter<ThemeMvpView>> presenterProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static MembersInjector<ThemeActivity> create(
      Provider<ThemeMvpPresenter<ThemeMvpView>> presenterProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new ThemeActivity_MembersInjector(presenterProvider, dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(ThemeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes fresh values from both providers; the activity reads neither until
    // onCreate continues past inject.
    instance.presenter = presenterProvider.get();
    instance.dzManagerHelper = dzManagerHelperProvider.get();
  }
}
