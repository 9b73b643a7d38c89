/*
 * Creates a new SplashPresenter on every get. It takes one DataManager, one SchedulerProvider and
 * one CompositeDisposable from its providers and passes them to the constructor. It then runs the
 * members injector on the result, so the presenter's injected fields are set before it is
 * returned. No instance is reused between calls.
 */
package com.mindorks.framework.mvp.gbui.splash;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenterFactory<V extends SplashMvpView> implements Factory<SplashPresenter<V>> {
  private final MembersInjector<SplashPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SplashPresenterFactory(
      MembersInjector<SplashPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks run only when assertions are enabled; without them a null provider fails
    // on the first get instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public SplashPresenter<V> createPresenter() {
    // Constructor arguments are resolved left to right: data manager, then schedulers, then
    // disposable. Member injection then runs on the finished object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SplashPresenter<>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            disposableProvider.get()));
  }

  @Override
  public SplashPresenter<V> get() {
    return createPresenter();
  }

  public static <V extends SplashMvpView> Factory<SplashPresenter<V>> create(
      MembersInjector<SplashPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SplashPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
