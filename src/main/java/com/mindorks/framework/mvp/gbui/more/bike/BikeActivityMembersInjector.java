/*
 * Supplies BikeActivity's presenter field: create wraps a provider, and injectMembers rejects a
 * null activity with a NullPointerException and otherwise assigns the value of
 * presenterProvider.get().
 */
package com.mindorks.framework.mvp.gbui.more.bike;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BikeActivityMembersInjector implements MembersInjector<BikeActivity> {
  private final Provider<BikeTrackPresenter<BikeTrackView>> presenterProvider;

  public BikeActivityMembersInjector(
      Provider<BikeTrackPresenter<BikeTrackView>> presenterProvider) {
    // This check is an assert, so it only runs when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BikeActivity> create(
      Provider<BikeTrackPresenter<BikeTrackView>> presenterProvider) {
    return new BikeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BikeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
