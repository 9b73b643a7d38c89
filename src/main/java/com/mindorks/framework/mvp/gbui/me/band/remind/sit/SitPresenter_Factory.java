/*
 * Builds a new SitPresenter on each get call. It takes a DataManager, SchedulerProvider and
 * CompositeDisposable from their providers and passes them to the constructor. It then runs
 * presenterInjector on the new object before returning it. create is a static wrapper over the
 * constructor, generic in the view type.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.sit;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SitPresenter_Factory<V extends SitMvpView>
    implements Factory<SitPresenter<V>> {
  private final MembersInjector<SitPresenter<V>> presenterInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SitPresenter_Factory(
      MembersInjector<SitPresenter<V>> presenterInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These checks run only with assertions enabled.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SitPresenter<V> get() {
    // The providers are queried afresh on every get, so each presenter may receive its own
    // CompositeDisposable, depending on that provider.
    return MembersInjectors.injectMembers(
        presenterInjector,
        new SitPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends SitMvpView> Factory<SitPresenter<V>> create(
      MembersInjector<SitPresenter<V>> presenterInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SitPresenter_Factory<V>(
        presenterInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
