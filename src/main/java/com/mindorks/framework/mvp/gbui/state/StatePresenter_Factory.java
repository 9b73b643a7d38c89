/*
 * Builds a StatePresenterImpl on each get() call. It takes a DataManager, a SchedulerProvider and
 * a CompositeDisposable from their providers, passes them to the constructor, and then runs the
 * members injector on the new object before returning it. Construction must come first, because
 * members are injected into an existing instance, and the object returned is that same injected
 * instance. The type parameter V is only carried through so the result matches the presenter's
 * view type.
 */
package com.mindorks.framework.mvp.gbui.state;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StatePresenter_Factory<V extends StateView> implements Factory<StatePresenterImpl<V>> {
  /**
   * Sets the fields the constructor leaves unset, after construction.
   */
  private final MembersInjector<StatePresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StatePresenter_Factory(
      MembersInjector<StatePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends StateView> Factory<StatePresenterImpl<V>> create(
      MembersInjector<StatePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StatePresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
  }

  @Override
  public StatePresenterImpl<V> get() {
    // A new presenter is built on every call, though its dependencies may be shared, depending on
    // how the three providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new StatePresenterImpl<V>(dataManagerProvider.get(), schedulerProviderProvider.get(), compositeDisposableProvider.get()));
  }
}
