/*
 * Builds a new NzPresenter on every get call from fresh provider values for DataManager,
 * SchedulerProvider and CompositeDisposable. It then runs the members injector on that presenter
 * and returns it. The factory keeps no presenter instance of its own. create is the static entry
 * that pairs the injector with the three providers.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NzPresenter_Factory<V extends NzMvpView> implements Factory<NzPresenter<V>> {
  private final MembersInjector<NzPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NzPresenter_Factory(
      MembersInjector<NzPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Like the other asserts here, this checks only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NzPresenter<V> get() {
    // Constructor arguments are filled first; member injection then runs on the built presenter,
    // which is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NzPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends NzMvpView> Factory<NzPresenter<V>> create(
      MembersInjector<NzPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NzPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
