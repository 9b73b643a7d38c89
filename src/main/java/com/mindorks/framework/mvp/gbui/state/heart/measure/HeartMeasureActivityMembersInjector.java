/*
 * Fills the activity's four injected fields (presenter, adapter, layout manager and device helper)
 * from providers, reading each provider once per injectMembers call. create is a static shortcut
 * to the same constructor. The constructor checks each provider for null with an assert.
 */
package com.mindorks.framework.mvp.gbui.state.heart.measure;

import android.support.v7.widget.LinearLayoutManager;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.state.ThreeAdapter;

public final class HeartMeasureActivityMembersInjector implements dagger.MembersInjector<HeartMeasureActivity> {
  private final javax.inject.Provider<HeartMeasurePresenter<HeartMeasureMvpView>> presenterProvider;

  private final javax.inject.Provider<ThreeAdapter> adapterProvider;

  private final javax.inject.Provider<LinearLayoutManager> layoutManagerProvider;

  private final javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider;

  public HeartMeasureActivityMembersInjector(
      javax.inject.Provider<HeartMeasurePresenter<HeartMeasureMvpView>> presenterProvider,
      javax.inject.Provider<ThreeAdapter> adapterProvider,
      javax.inject.Provider<LinearLayoutManager> layoutManagerProvider,
      javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider) {
    // These null checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static dagger.MembersInjector<HeartMeasureActivity> create(
      javax.inject.Provider<HeartMeasurePresenter<HeartMeasureMvpView>> presenterProvider,
      javax.inject.Provider<ThreeAdapter> adapterProvider,
      javax.inject.Provider<LinearLayoutManager> layoutManagerProvider,
      javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new HeartMeasureActivityMembersInjector(presenterProvider, adapterProvider, layoutManagerProvider, dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(HeartMeasureActivity instance) {
    // A null target fails fast with a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's injected fields have package access, which lets this class assign them
    // directly; no assignment depends on another.
    instance.mPresenter = presenterProvider.get();
    instance.mAdapter = adapterProvider.get();
    instance.mLayoutManager = layoutManagerProvider.get();
    instance.mDzManagerHelper = dzManagerHelperProvider.get();
  }
}
