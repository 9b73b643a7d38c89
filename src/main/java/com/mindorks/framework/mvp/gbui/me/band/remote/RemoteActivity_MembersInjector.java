/*
 * Fills RemoteActivity's package-private presenter field from a provider when the activity calls
 * inject in onCreate. Before that call the field is null.
 */
package com.mindorks.framework.mvp.gbui.me.band.remote;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteActivity_MembersInjector implements MembersInjector<RemoteActivity> {
  private final Provider<RemoteMvpPresenter<RemoteMvpView>> presenterProvider;

  public RemoteActivity_MembersInjector(Provider<RemoteMvpPresenter<RemoteMvpView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemoteActivity> create(
      Provider<RemoteMvpPresenter<RemoteMvpView>> presenterProvider) {
    return new RemoteActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RemoteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection; whether activities share one presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
