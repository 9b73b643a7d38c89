/*
 * Injects a DzManagerHelper into a MapPresenter by delegating to BasePresenterMembersInjector,
 * which receives the provider itself rather than an instance.
 */
package com.mindorks.framework.mvp.gbui.more.map;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPresenter_MembersInjector<V extends MapMvpView> implements MembersInjector<MapPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public MapPresenter_MembersInjector(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends MapMvpView> MembersInjector<MapPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new MapPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(MapPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
