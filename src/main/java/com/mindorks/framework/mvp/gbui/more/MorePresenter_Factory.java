/*
 * Creates a new MorePresenter on every get from the data manager, scheduler provider and composite
 * disposable providers, then passes it through the members injector so the base presenter's
 * injected field is set before it is returned. The class is declared on the raw Factory type, so
 * get returns Object and callers cast the result.
 */
package com.mindorks.framework.mvp.gbui.more;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The suppressions cover the raw Factory type and the raw new MorePresenter in get.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class MorePresenter_Factory<V extends MoreMvpView> implements Factory {
  private final MembersInjector<MorePresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MorePresenter_Factory(MembersInjector<MorePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends MoreMvpView> Factory<MorePresenter<V>> create(
      MembersInjector<MorePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MorePresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  @Override
  public Object get() {
    // Each provider's get runs once per presenter; MembersInjectors.injectMembers hands back the
    // same instance it was given, now injected.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MorePresenter(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }
}
