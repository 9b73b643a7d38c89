/*
 * Builds StepMvpPresenter instances for injection. get() takes a DataManager, a SchedulerProvider
 * and a CompositeDisposable from their providers, constructs a new presenter, then runs the
 * members injector on it before returning it. The static create method only wraps the constructor.
 * The four providers are held for the factory's lifetime and queried on every get() call.
 */
package com.mindorks.framework.mvp.gbui.state.step;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class StepPresenter_Factory<V extends StepMvpView> implements Factory<StepMvpPresenter<V>> {
  private final MembersInjector<StepMvpPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public StepPresenter_Factory(
      MembersInjector<StepMvpPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider fails only
    // when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public StepMvpPresenter<V> get() {
    // Each call builds a separate presenter; whether the three dependencies are shared depends on
    // the providers supplied.
    return MembersInjectors.injectMembers(
        membersInjector,
        new StepMvpPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends StepMvpView> Factory<StepMvpPresenter<V>> create(
      MembersInjector<StepMvpPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new StepPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
