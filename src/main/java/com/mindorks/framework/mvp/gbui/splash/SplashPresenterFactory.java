package com.mindorks.framework.mvp.gbui.splash;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds a SplashPresenter from three providers, then injects its members before returning it.
 */
public final class SplashPresenterFactory<V extends SplashMvpView> implements c.a.b_2<SplashPresenter<V>> {
  private final c.a_2<SplashPresenter<V>> membersInjector;

  private final javax.a.a_2<DataManager> dataManagerProvider;

  private final javax.a.a_2<SchedulerProvider> schedulerProvider;

  private final javax.a.a_2<CompositeDisposable> disposableProvider;

  public SplashPresenterFactory(
      c.a_2<SplashPresenter<V>> membersInjector,
      javax.a.a_2<DataManager> dataManagerProvider,
      javax.a.a_2<SchedulerProvider> schedulerProvider,
      javax.a.a_2<CompositeDisposable> disposableProvider) {
    // These checks do nothing unless assertions are enabled.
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
   * Every call makes a new presenter; the members injector runs after construction, so injected
   * fields are unset inside the constructor.
   */
  public SplashPresenter<V> createPresenter() {
    return c.a.c_2.a(
        membersInjector,
        new SplashPresenter<>(
            dataManagerProvider.b(),
            schedulerProvider.b(),
            disposableProvider.b()));
  }

  @Override
  public SplashPresenter<V> b() {
    return createPresenter();
  }

  /**
   * Static factory taking the same providers as the constructor.
   */
  public static <V extends SplashMvpView> c.a.b_2<SplashPresenter<V>> create(
      c.a_2<SplashPresenter<V>> membersInjector,
      javax.a.a_2<DataManager> dataManagerProvider,
      javax.a.a_2<SchedulerProvider> schedulerProvider,
      javax.a.a_2<CompositeDisposable> disposableProvider) {
    return new SplashPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
