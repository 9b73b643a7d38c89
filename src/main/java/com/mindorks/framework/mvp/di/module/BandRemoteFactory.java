/*
 * Exposes the remote camera presenter as a Factory of its RemoteMvpPresenter interface. The only
 * state kept is the module and the provider of the concrete RemotePresenter.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.band.remote.RemoteMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemoteMvpView;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemotePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the remote camera presenter by passing the concrete RemotePresenter from the provider through the
 * module's provideRemotePresenter.
 */
public final class BandRemoteFactory implements Factory<RemoteMvpPresenter<RemoteMvpView>> {
  private final ActivityModule module;

  private final Provider<RemotePresenter<RemoteMvpView>> provider;

  public BandRemoteFactory(
      ActivityModule module, Provider<RemotePresenter<RemoteMvpView>> provider) {
    // Because assert only fires with assertions enabled, a null here is not stopped at
    // construction but would throw from get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RemoteMvpPresenter<RemoteMvpView>> create(
      ActivityModule module, Provider<RemotePresenter<RemoteMvpView>> provider) {
    return new BandRemoteFactory(module, provider);
  }

  @Override
  public RemoteMvpPresenter<RemoteMvpView> get() {
    // Fetches a presenter from the provider each time and rejects a null module result by throwing
    // a NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideRemotePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
