/*
 * Builds a new ThirdPresenterImpl on each get call. The data manager, scheduler provider and
 * composite disposable go into the constructor, and the members injector then fills the remaining
 * fields on the finished object. The static create method wires the factory with its four
 * dependencies, and get uses them in that order: construct first, inject second.
 */
package com.mindorks.framework.mvp.gbui.me.setting.third;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class ThirdPresenter_Factory<V extends ThirdView> implements Factory<ThirdPresenterImpl<V>> {

  private final MembersInjector<ThirdPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ThirdPresenter_Factory(
      MembersInjector<ThirdPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when assertions are enabled at runtime. Otherwise a null provider
    // surfaces at the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ThirdPresenterImpl<V> get() {
    // injectMembers needs a fully constructed instance, and it returns that same instance after
    // filling its fields.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ThirdPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends ThirdView> Factory<ThirdPresenterImpl<V>> create(
      MembersInjector<ThirdPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ThirdPresenter_Factory<V>(
            membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
