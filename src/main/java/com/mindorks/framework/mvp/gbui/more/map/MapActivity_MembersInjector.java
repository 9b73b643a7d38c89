/*
 * Fills MapActivity's package-visible mPresenter field from a presenter provider, asking the
 * provider again on every injectMembers call.
 */
package com.mindorks.framework.mvp.gbui.more.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<MapMvpPresenter<MapMvpView>> presenterProvider;

  public MapActivity_MembersInjector(Provider<MapMvpPresenter<MapMvpView>> presenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider is stored and fails
    // at the first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapActivity> create(
      Provider<MapMvpPresenter<MapMvpView>> presenterProvider) {
    return new MapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
