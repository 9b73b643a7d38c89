/*
 * Fills NzActivity's four injected fields (presenter, layout manager, adapter and DzManagerHelper)
 * from providers held since construction. injectMembers calls get on each provider once, in that
 * order, and assigns the results straight into the activity. A null activity is rejected with a
 * NullPointerException before any provider is touched.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm;

import android.support.v7.widget.LinearLayoutManager;

import com.example.dzsdk.keep.DzManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NzActivity_MembersInjector implements MembersInjector<NzActivity> {
  private final Provider<NzMvpPresenter<NzMvpView>> presenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<NzAdapter> adapterProvider;

  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public NzActivity_MembersInjector(
      Provider<NzMvpPresenter<NzMvpView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<NzAdapter> adapterProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider shows
    // up later as a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static MembersInjector<NzActivity> create(
      Provider<NzMvpPresenter<NzMvpView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<NzAdapter> adapterProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new NzActivity_MembersInjector(
        presenterProvider, layoutManagerProvider, adapterProvider, dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(NzActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment from this class requires these NzActivity fields to stay non-private.
    instance.presenter = presenterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.adapter = adapterProvider.get();
    instance.dzManagerHelper = dzManagerHelperProvider.get();
  }
}
