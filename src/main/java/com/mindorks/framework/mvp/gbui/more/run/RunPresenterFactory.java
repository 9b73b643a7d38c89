/*
 * Builds RunPresenter2 instances for dependency injection. Each get() takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers, passes them to the presenter's
 * constructor, then runs the members injector on the new presenter before returning it.
 */
package com.mindorks.framework.mvp.gbui.more.run;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Creates {@link RunPresenter2} instances and injects their members.
 */
public final class RunPresenterFactory<V extends RunView> implements dagger.internal.Factory {
  private final dagger.MembersInjector<RunPresenter2<V>> membersInjector;
  private final javax.inject.Provider<DataManager> dataManagerProvider;
  private final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;
  private final javax.inject.Provider<CompositeDisposable> disposableProvider;

  public RunPresenterFactory(
      dagger.MembersInjector<RunPresenter2<V>> membersInjector,
      javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider,
      javax.inject.Provider<CompositeDisposable> disposableProvider) {
    // These null checks only run when JVM assertions are enabled; otherwise a null provider fails
    // later, inside createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Static counterpart of the constructor that returns the typed Factory interface.
   */
  public static <V extends RunView> dagger.internal.Factory<RunPresenter2<V>> create(
      dagger.MembersInjector<RunPresenter2<V>> membersInjector,
      javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider,
      javax.inject.Provider<CompositeDisposable> disposableProvider) {
    return new RunPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }

  public RunPresenter2<V> createPresenter() {
    // The providers are asked again on every call, so whether presenters share a DataManager or
    // CompositeDisposable depends on what each provider returns.
    return dagger.internal.MembersInjectors.injectMembers(
            membersInjector,
            new RunPresenter2<V>(
                dataManagerProvider.get(),
                schedulerProviderProvider.get(),
                disposableProvider.get()));
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
