/*
 * Creates SettingPresenter instances for injection. The static create and the constructor store a
 * members injector plus providers for the data manager, scheduler provider and composite
 * disposable. Each get call pulls one value from each of the three providers, passes them to the
 * SettingPresenter constructor, and then runs the members injector on the new presenter. That
 * injection step supplies the field dependencies that the constructor does not take. No instance
 * is cached here, so each get returns a distinct presenter.
 */
package com.mindorks.framework.mvp.gbui.me.setting;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingPresenterFactory<V extends SettingMvpView> implements Factory<SettingPresenter<V>> {
  private final MembersInjector<SettingPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SettingPresenterFactory(
      MembersInjector<SettingPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Null checks here are only enforced when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends SettingMvpView> Factory<SettingPresenter<V>> create(
      MembersInjector<SettingPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SettingPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
  }

  @Override
  public SettingPresenter<V> get() {
    // injectMembers runs the members injector on the new presenter and returns that same
    // presenter, so the DzManagerHelper field is filled before the caller sees it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SettingPresenter<V>(
          dataManagerProvider.get(), 
          schedulerProviderProvider.get(), 
          compositeDisposableProvider.get()));
  }
}
