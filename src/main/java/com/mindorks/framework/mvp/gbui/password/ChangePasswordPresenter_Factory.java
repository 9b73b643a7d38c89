/*
 * Dagger factory that produces a new ChangePasswordPresenter on every get. It builds one from the
 * current values of the data manager, scheduler and composite providers, then applies the members
 * injector before returning it. Whether those dependencies are shared between instances is up to
 * the providers, not this class.
 */
package com.mindorks.framework.mvp.gbui.password;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory<V extends ChangePasswordMvpView> implements Factory<ChangePasswordPresenter<V>> {
  private final MembersInjector<ChangePasswordPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider fails at the
    // first newInstance.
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
  public ChangePasswordPresenter<V> get() {
    return newInstance();
  }

  /**
   * Static entry point for building the factory; it forwards straight to the constructor.
   */
  public static <V extends ChangePasswordMvpView> Factory<ChangePasswordPresenter<V>> create(
      MembersInjector<ChangePasswordPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChangePasswordPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public ChangePasswordPresenter<V> newInstance() {
    // Construction and field injection happen in one expression, so callers never receive a partly
    // injected presenter.
    return MembersInjectors.injectMembers(membersInjector, new ChangePasswordPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }
}
