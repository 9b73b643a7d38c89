/*
 * Builds BikeTrackPresenterImpl instances for Dagger. Each get() pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers, constructs the presenter, and
 * runs the members injector on it before returning it. The static create method takes the four
 * providers and wires them into a new factory.
 */
package com.mindorks.framework.mvp.gbui.more.bike;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public final class BikeTrackPresenter_Factory<V extends BikeTrackView> implements dagger.internal.Factory {
  private final dagger.MembersInjector<BikeTrackPresenterImpl<V>> membersInjector;

  private final javax.inject.Provider<DataManager> dataManagerProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;

  private final javax.inject.Provider<CompositeDisposable> compositeDisposableProvider;

  public BikeTrackPresenter_Factory(dagger.MembersInjector<BikeTrackPresenterImpl<V>> membersInjector,
      javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider,
      javax.inject.Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only check for null when Java assertions are enabled; otherwise a null
    // argument is stored without any check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public BikeTrackPresenterImpl<V> createPresenter() {
    // Members are injected after construction, so the constructor cannot see the injected
    // DzManagerHelper yet.
    return dagger.internal.MembersInjectors.injectMembers(
            membersInjector,
            new BikeTrackPresenterImpl<>(
                dataManagerProvider.get(),
                schedulerProviderProvider.get(),
                compositeDisposableProvider.get()));
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public static <V extends BikeTrackView> dagger.internal.Factory<BikeTrackPresenterImpl<V>> create(
      dagger.MembersInjector<BikeTrackPresenterImpl<V>> membersInjector,
      javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider,
      javax.inject.Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BikeTrackPresenter_Factory<V>(
        membersInjector,
        dataManagerProvider,
        schedulerProviderProvider,
        compositeDisposableProvider);
  }
}
