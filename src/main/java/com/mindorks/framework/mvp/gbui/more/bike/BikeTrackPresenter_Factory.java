package com.mindorks.framework.mvp.gbui.more.bike;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the presenter from the three providers, then has the members injector fill in its
 * injected fields.
 */
public final class BikeTrackPresenter_Factory<V extends BikeTrackView> implements c.a.b_2 {
  private final c.a_2<BikeTrackPresenterImpl<V>> membersInjector;

  private final javax.a.a_2<DataManager> dataManagerProvider;

  private final javax.a.a_2<SchedulerProvider> schedulerProviderProvider;

  private final javax.a.a_2<CompositeDisposable> compositeDisposableProvider;

  public BikeTrackPresenter_Factory(c.a_2<BikeTrackPresenterImpl<V>> membersInjector,
      javax.a.a_2<DataManager> dataManagerProvider,
      javax.a.a_2<SchedulerProvider> schedulerProviderProvider,
      javax.a.a_2<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later on use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public BikeTrackPresenterImpl<V> createPresenter() {
    // The presenter is built first and then handed to the members injector, so injected fields are
    // set only after the constructor has run.
    return c.a.c_2.a(
            membersInjector,
            new BikeTrackPresenterImpl<>(
                dataManagerProvider.b(),
                schedulerProviderProvider.b(),
                compositeDisposableProvider.b()));
  }

  @Override
  public Object b() {
    return createPresenter();
  }

  public static <V extends BikeTrackView> c.a.b_2<BikeTrackPresenterImpl<V>> create(
      c.a_2<BikeTrackPresenterImpl<V>> membersInjector,
      javax.a.a_2<DataManager> dataManagerProvider,
      javax.a.a_2<SchedulerProvider> schedulerProviderProvider,
      javax.a.a_2<CompositeDisposable> compositeDisposableProvider) {
    return new BikeTrackPresenter_Factory<V>(
        membersInjector,
        dataManagerProvider,
        schedulerProviderProvider,
        compositeDisposableProvider);
  }
}
