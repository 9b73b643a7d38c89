/*
 * Dagger factory that builds a new AllSportPresenter from the data manager, scheduler provider and
 * composite disposable providers, then runs the members injector on it before returning it. get
 * delegates to createPresenter, so every call to get constructs a new presenter.
 */
package com.mindorks.framework.mvp.gbui.me.sport.allsport;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AllSportPresenter_Factory<V extends AllSportMvpView>
    implements Factory {
  private final MembersInjector<AllSportPresenter<V>> presenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AllSportPresenter_Factory(
      MembersInjector<AllSportPresenter<V>> presenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when Java assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public AllSportPresenter<V> createPresenter() {
    // The constructor arguments are taken from the three providers. Member injection runs after
    // construction, so DzManagerHelper is set on the finished object, which is then returned.
    return MembersInjectors.injectMembers(presenterMembersInjector, new AllSportPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * create lets the caller fix the view type V. It only affects compile-time types, not what gets
   * built.
   */
  public static <V extends AllSportMvpView> Factory<AllSportPresenter<V>> create(
      MembersInjector<AllSportPresenter<V>> presenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AllSportPresenter_Factory<V>(
        presenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
