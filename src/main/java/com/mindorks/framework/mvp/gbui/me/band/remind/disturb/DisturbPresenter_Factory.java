/*
 * Builds a new DisturbPresenter on every call to get(). It takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers and passes them to the
 * constructor. It then runs the members injector on the new object before returning it.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.disturb;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DisturbPresenter_Factory<V extends SportView> implements Factory {
  /**
   * Sets the injected fields that the constructor leaves out, and runs only after construction.
   */
  private final MembersInjector<DisturbPresenter<V>> presenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DisturbPresenter_Factory(
      MembersInjector<DisturbPresenter<V>> presenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Static entry point whose type parameter V lets the same factory code serve any SportView
   * subtype.
   */
  public static <V extends SportView> Factory<DisturbPresenter<V>> create(
      MembersInjector<DisturbPresenter<V>> presenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DisturbPresenter_Factory<V>(
        presenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  @Override
  public DisturbPresenter<V> get() {
    // The order matters here: members are injected only into a presenter that is already fully
    // constructed. Anything set by injection is therefore not yet available inside the
    // constructor.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new DisturbPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }
}
