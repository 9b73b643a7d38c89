/*
 * Dagger member injector that sets TrackFragment's presenter field from a Provider, giving the
 * fragment its presenter after construction.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.track;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackFragment_MembersInjector implements MembersInjector<TrackFragment> {
  private final Provider<TrackMvpPresenter<TrackMvpView>> presenterProvider;

  /**
   * The assert only guards against a null provider when assertions are enabled at runtime.
   */
  public TrackFragment_MembersInjector(Provider<TrackMvpPresenter<TrackMvpView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrackFragment> create(Provider<TrackMvpPresenter<TrackMvpView>> presenterProvider) {
    return new TrackFragment_MembersInjector(presenterProvider);
  }

  /**
   * Rejects a null fragment explicitly, then asks the provider for a presenter on every call, so
   * reinjecting replaces the field with whatever the provider returns.
   */
  @Override
  public void injectMembers(TrackFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
