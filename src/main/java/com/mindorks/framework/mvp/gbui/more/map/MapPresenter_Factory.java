/*
 * Builds a new MapPresenter on each get call. It takes a value from each of the three providers
 * for the constructor, then runs the members injector on the new instance before returning it.
 * Whether those values are shared across presenters depends on the providers' scopes.
 */
package com.mindorks.framework.mvp.gbui.more.map;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MapPresenter_Factory<V extends MapMvpView> implements Factory<MapPresenter<V>> {
  private final MembersInjector<MapPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public MapPresenter_Factory(
      MembersInjector<MapPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider surfaces
    // only when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public MapPresenter<V> get() {
    // Constructor arguments are supplied first and member injection second, so injected members
    // are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MapPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            disposablesProvider.get()));
  }

  public static <V extends MapMvpView> Factory<MapPresenter<V>> create(
      MembersInjector<MapPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new MapPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
