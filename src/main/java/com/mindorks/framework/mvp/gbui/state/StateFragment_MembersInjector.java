/*
 * Fills a StateFragment's two injected fields: each injectMembers call reads one DzManagerHelper
 * and one StatePresenter from their providers and assigns them to dzManager and presenter.
 */
package com.mindorks.framework.mvp.gbui.state;

import com.example.dzsdk.keep.DzManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateFragment_MembersInjector implements MembersInjector<StateFragment> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  private final Provider<StatePresenter<StateView>> presenterProvider;

  public StateFragment_MembersInjector(
      Provider<DzManagerHelper> dzManagerHelperProvider,
      Provider<StatePresenter<StateView>> presenterProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StateFragment> create(
      Provider<DzManagerHelper> dzManagerHelperProvider,
      Provider<StatePresenter<StateView>> presenterProvider) {
    return new StateFragment_MembersInjector(dzManagerHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StateFragment instance) {
    // A null target fails here, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so whether the fragment gets a shared or a
    // fresh object depends on how those providers are scoped.
    instance.dzManager = dzManagerHelperProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
