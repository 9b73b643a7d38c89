/*
 * Builds a new NzAddPresenterImpl on each get(), passing the data manager, the scheduler provider
 * and the composite disposable from their providers. Before returning the presenter, it runs the
 * members injector on it, so the presenter's DzManagerHelper is already set. Each provider's get()
 * is called once for every presenter that is built.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class NzAddPresenterImpl_Factory<V extends NzAddView> implements Factory<NzAddPresenterImpl<V>> {
  private final MembersInjector<NzAddPresenterImpl<V>> presenterInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NzAddPresenterImpl_Factory(
      MembersInjector<NzAddPresenterImpl<V>> presenterInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These checks run only when assertions are enabled, so normally a null provider is caught
    // only when get() first uses it.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NzAddPresenterImpl<V> get() {
    // Field injection runs after the constructor finishes, so the constructor itself cannot rely
    // on the injected helper.
    return MembersInjectors.injectMembers(
        presenterInjector,
        new NzAddPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static factory that only forwards its four arguments to the constructor, keeping the
   * presenter's type parameter.
   */
  public static <V extends NzAddView> Factory<NzAddPresenterImpl<V>> create(
      MembersInjector<NzAddPresenterImpl<V>> presenterInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NzAddPresenterImpl_Factory<V>(
        presenterInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
