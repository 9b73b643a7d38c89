/*
 * Builds a new SleepPresenterImpl on each get call. The constructor stores four providers.
 * createPresenter constructs the presenter from the data manager, scheduler provider and composite
 * disposable providers, then runs the members injector on it.
 */
package com.mindorks.framework.mvp.gbui.state.sleep;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

public final class SleepPresenter_Factory<V extends SleepView2>
    implements Factory {
  private final MembersInjector<SleepPresenterImpl<V>> membersInjector;
  private final Provider<DataManager> dataManager;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposable;

  public SleepPresenter_Factory(
      MembersInjector<SleepPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManager,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposable) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManager != null;
    this.dataManager = dataManager;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposable != null;
    this.compositeDisposable = compositeDisposable;
  }

  public SleepPresenterImpl<V> createPresenter() {

    // MembersInjectors.injectMembers runs the field injection and returns the same instance, so
    // the presenter is fully built before it is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SleepPresenterImpl<V>(
            dataManager.get(), schedulerProvider.get(), compositeDisposable.get()));
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Static entry point that forwards its four arguments to the constructor.
   */
  public static <V extends SleepView2> Factory<SleepPresenterImpl<V>> create(
      MembersInjector<SleepPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SleepPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
  }
}
