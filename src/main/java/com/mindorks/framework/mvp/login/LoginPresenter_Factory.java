/*
 * Builds a new LoginPresenter on each get call. The constructor receives the current values of the
 * DataManager, SchedulerProvider and CompositeDisposable providers, and the members injector then
 * fills the remaining fields before the presenter is returned. create is a static shortcut for the
 * constructor with the same four arguments.
 */
package com.mindorks.framework.mvp.login;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginMvpView>
    implements Factory<LoginPresenter<V>> {
  private final MembersInjector<LoginPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument shows up later as
    // a NullPointerException in get.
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
  public LoginPresenter<V> get() {
    // The presenter is fully constructed before it is passed to injectMembers, so field injection
    // sees a finished object, and injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends LoginMvpView> Factory<LoginPresenter<V>> create(
      MembersInjector<LoginPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoginPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
