/*
 * Dagger member injector for TrackPresenter that delegates to the base presenter's injector to
 * fill its DzManagerHelper dependency. TrackPresenter_Factory runs it on each newly constructed
 * presenter.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.track;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackPresenter_MembersInjector<V extends TrackMvpView> implements MembersInjector<TrackPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  /**
   * Stores the provider; the null check only runs when assertions are enabled.
   */
  public TrackPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends TrackMvpView> MembersInjector<TrackPresenter<V>> create(Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new TrackPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  /**
   * A null presenter is rejected with an explicit exception before any injection.
   */
  @Override
  public void injectMembers(TrackPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not a resolved value, is handed to the base injector, which decides
    // when to call get.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
