/*
 * Injects the device helper into a presenter after construction by delegating to the BasePresenter
 * field injector. A null presenter is rejected with a NullPointerException.
 */
package com.mindorks.framework.mvp.gbui.state.heart.measure;

import com.example.dzsdk.keep.DzManagerHelper;

public final class HeartMeasurePresenter_MembersInjector<V extends HeartMeasureMvpView>
    implements dagger.MembersInjector<HeartMeasurePresenterImpl<V>> {
  private final javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider;

  public HeartMeasurePresenter_MembersInjector(
      javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends HeartMeasureMvpView>
      dagger.MembersInjector<HeartMeasurePresenterImpl<V>> create(
          javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new HeartMeasurePresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(HeartMeasurePresenterImpl<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a value, so the base injector decides when to call
    // get.
    com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
