/*
 * Dagger factory that builds a TrackPresenter from providers of the data manager, scheduler
 * provider and composite disposable, then runs member injection on it before returning it. Each
 * get call creates a new presenter instance, so any sharing between injection sites has to come
 * from the component's scoping.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.track;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TrackPresenter_Factory<V extends TrackMvpView> implements Factory<TrackPresenter<V>> {
  private final MembersInjector<TrackPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null would
   * surface later in get.
   */
  public TrackPresenter_Factory(
      MembersInjector<TrackPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Each call pulls fresh values from all three providers, constructs the presenter and then
   * applies field injection before returning it.
   */
  @Override
  public TrackPresenter<V> get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new TrackPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point used to build the factory; it only forwards the arguments to the
   * constructor.
   */
  public static <V extends TrackMvpView> Factory<TrackPresenter<V>> create(
      MembersInjector<TrackPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new TrackPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
