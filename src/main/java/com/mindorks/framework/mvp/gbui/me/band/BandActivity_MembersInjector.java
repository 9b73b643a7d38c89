/*
 * Fills BandActivity's mPresenter and dzManagerHelper fields from two providers held since
 * construction.
 */
package com.mindorks.framework.mvp.gbui.me.band;

import com.example.dzsdk.keep.DzManagerHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BandActivity_MembersInjector implements MembersInjector<BandActivity> {
  private final Provider<BandMvpPresenter<BandMvpView>> presenterProvider;

  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public BandActivity_MembersInjector(
      Provider<BandMvpPresenter<BandMvpView>> presenterProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static MembersInjector<BandActivity> create(
      Provider<BandMvpPresenter<BandMvpView>> presenterProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new BandActivity_MembersInjector(presenterProvider, dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(BandActivity instance) {
    // A null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from each provider; whether that value is new or shared depends on
    // how the provider is bound.
    instance.mPresenter = presenterProvider.get();
    instance.dzManagerHelper = dzManagerHelperProvider.get();
  }
}
