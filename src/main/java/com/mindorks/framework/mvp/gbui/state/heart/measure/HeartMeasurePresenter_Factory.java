/*
 * Builds a new presenter on every get call. It pulls a data manager, scheduler provider and
 * disposable container from their providers, constructs HeartMeasurePresenterImpl with them, and
 * then runs the members injector on the result before returning it. Construction has to come
 * first, because member injection needs an existing instance. create is a static alternative to
 * the constructor.
 */
package com.mindorks.framework.mvp.gbui.state.heart.measure;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public final class HeartMeasurePresenter_Factory<V extends HeartMeasureMvpView> implements dagger.internal.Factory<HeartMeasurePresenterImpl<V>> {
  /**
   * Sets the presenter fields that its constructor does not take.
   */
  private final dagger.MembersInjector<HeartMeasurePresenterImpl<V>> presenterMembersInjector;

  private final javax.inject.Provider<DataManager> dataManagerProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<CompositeDisposable> compositeDisposableProvider;

  public HeartMeasurePresenter_Factory(
      dagger.MembersInjector<HeartMeasurePresenterImpl<V>> presenterMembersInjector,
      javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<CompositeDisposable> compositeDisposableProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HeartMeasurePresenterImpl<V> get() {
    // injectMembers applies the injector to the new instance and returns that same instance, so
    // callers receive a fully injected presenter.
    return dagger.internal.MembersInjectors.injectMembers(
      presenterMembersInjector, new HeartMeasurePresenterImpl<V>(
          dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends HeartMeasureMvpView> dagger.internal.Factory<HeartMeasurePresenterImpl<V>> create(
      dagger.MembersInjector<HeartMeasurePresenterImpl<V>> presenterMembersInjector,
      javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HeartMeasurePresenter_Factory<V>(presenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
