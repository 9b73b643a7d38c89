/*
 * Builds a new PersonPresenter on each get call. It takes a DataManager, a SchedulerProvider and a
 * CompositeDisposable from their providers and constructs the presenter with them. It then passes
 * the presenter to the members injector to fill its remaining fields before returning it. create
 * is a static shorthand for the constructor.
 */
package com.mindorks.framework.mvp.gbui.me.person;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PersonPresenter_Factory<V extends PersonMvpView> implements Factory<PersonPresenter<V>> {
  private final MembersInjector<PersonPresenter<V>> membersInjector;

  /**
   * Supplies the DataManager passed as the presenter's first constructor argument.
   */
  private final Provider<DataManager> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PersonPresenter_Factory(
      MembersInjector<PersonPresenter<V>> membersInjector,
      Provider<DataManager> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider shows up as a NullPointerException on the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PersonPresenter<V> get() {
    // Each call asks all three providers again, so whether two presenters share a DataManager or
    // CompositeDisposable depends on how those providers are scoped; member injection runs only
    // after construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PersonPresenter<V>(
            contextProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends PersonMvpView> Factory<PersonPresenter<V>> create(
      MembersInjector<PersonPresenter<V>> membersInjector,
      Provider<DataManager> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PersonPresenter_Factory<V>(
        membersInjector, contextProvider, schedulerProvider, disposableProvider);
  }
}
