/*
 * Dagger factory for FatiguePresenterImpl. Every get call builds a new presenter from fresh
 * provider values for the data manager, scheduler provider and composite disposable, then runs the
 * members injector on it before returning it. create only wraps the constructor. The constructor's
 * asserts reject null arguments when assertions are enabled.
 */
package com.mindorks.framework.mvp.gbui.state.fatigue;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class FatiguePresenter_Factory<V extends FatigueView> implements Factory<FatiguePresenterImpl<V>> {
  private final MembersInjector<FatiguePresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public FatiguePresenter_Factory(MembersInjector<FatiguePresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {  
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
  public FatiguePresenterImpl<V> get() {
    // Constructor arguments are supplied first and the member fields afterwards, on the instance
    // that is already built. The returned object is that same instance.
    return MembersInjectors.injectMembers(
      membersInjector, new FatiguePresenterImpl<>(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends FatigueView> Factory<FatiguePresenterImpl<V>> create(MembersInjector<FatiguePresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {  
      return new FatiguePresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
