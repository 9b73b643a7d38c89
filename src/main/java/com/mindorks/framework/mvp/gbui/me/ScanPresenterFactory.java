/*
 * Builds ScanPresenter instances for Dagger. Each get call pulls a DataManager, SchedulerProvider
 * and CompositeDisposable from the stored providers and constructs the presenter with them. It
 * then runs the members injector to fill fields declared in the base presenter. The providers are
 * stored rather than their values, so whether presenters share these objects depends on how each
 * provider is scoped.
 */
package com.mindorks.framework.mvp.gbui.me;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Factory which creates instances of {@link ScanPresenter} by injecting a members
 * injector and providing its dependencies.
 */
@SuppressWarnings("all")
public final class ScanPresenterFactory<V extends MeView> implements Factory<ScanPresenter<V>> {

  private final MembersInjector<ScanPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ScanPresenterFactory(
      MembersInjector<ScanPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ScanPresenter<V> get() {
    return createPresenter();
  }

  /**
   * Static entry point that only wraps the constructor and returns the Factory interface type.
   */
  public static <V extends MeView> Factory<ScanPresenter<V>> create(
      MembersInjector<ScanPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ScanPresenterFactory<V>(
        membersInjector,
        dataManagerProvider,
        schedulerProviderProvider,
        compositeDisposableProvider);
  }

  /**
   * Constructor injection comes first and member injection second, because the injector needs a
   * built instance; injectMembers hands back that same instance.
   */
  public ScanPresenter<V> createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ScanPresenter<V>(
            dataManagerProvider.get(),
            schedulerProviderProvider.get(),
            compositeDisposableProvider.get()));
  }
}
