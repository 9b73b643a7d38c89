/*
 * Builds a RemotePresenter on each get(). It takes a data manager, a scheduler provider and a
 * disposable container from their providers and calls the constructor. It then runs the members
 * injector on the new instance before returning it. Fields filled by that injector are therefore
 * not yet set while the constructor runs. The constructor's asserts reject null providers only
 * when Java assertions are enabled.
 */
package com.mindorks.framework.mvp.gbui.me.band.remote;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RemotePresenter_Factory<V extends RemoteMvpView> implements Factory {
  private final MembersInjector<RemotePresenter<V>> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public RemotePresenter_Factory(
      MembersInjector<RemotePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Static counterpart of the constructor; V only fixes the view type of the presenters returned.
   */
  public static <V extends RemoteMvpView> Factory<RemotePresenter<V>> create(
      MembersInjector<RemotePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new RemotePresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  @Override
  public RemotePresenter<V> get() {
    // Every call yields a separate presenter, querying each of the three providers once.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RemotePresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }
}
