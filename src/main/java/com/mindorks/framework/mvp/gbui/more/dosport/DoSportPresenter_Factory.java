/*
 * Builds a DoSportPresenter from three providers and then runs the members injector on it to fill
 * its injected fields. The class implements the raw Factory type, so get returns Object, and
 * create gives a typed Factory of DoSportPresenter to callers.
 */
package com.mindorks.framework.mvp.gbui.more.dosport;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class DoSportPresenter_Factory<V extends DoSportMvpView> implements Factory {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final MembersInjector<DoSportPresenter<V>> membersInjector;

  public DoSportPresenter_Factory(MembersInjector<DoSportPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Active only when assertions are enabled; otherwise a null is stored and fails at the first
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends DoSportMvpView> Factory<DoSportPresenter<V>> create(
      MembersInjector<DoSportPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DoSportPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  // Asks each provider for a value on every call, so every call builds a new presenter.
  // MembersInjectors.injectMembers runs the injector on it and returns that same instance.
  public DoSportPresenter<V> createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new DoSportPresenter(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
