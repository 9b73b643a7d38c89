/*
 * Creates a DetailPresenter on each get call. It pulls a DataManager, a SchedulerProvider and a
 * CompositeDisposable from their providers into the constructor. The members injector then sets
 * the fields the constructor does not take. Injection runs on the constructed object, so it has to
 * come second.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DetailPresenter_Factory<V extends DetailMvpView>
    implements Factory<DetailPresenter<V>> {
  private final MembersInjector<DetailPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the SchedulerProvider passed as the constructor's second argument.
   */
  private final Provider<SchedulerProvider> helperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public DetailPresenter_Factory(
      MembersInjector<DetailPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> helperProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * create only forwards to the constructor, with V taken from the caller.
   */
  public static <V extends DetailMvpView>
      Factory<DetailPresenter<V>> create(
          MembersInjector<DetailPresenter<V>> membersInjector,
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> helperProvider,
          Provider<CompositeDisposable> disposablesProvider) {
    return new DetailPresenter_Factory<V>(
        membersInjector, dataManagerProvider, helperProvider, disposablesProvider);
  }

  @Override
  public DetailPresenter<V> get() {
    // Every get returns a new presenter built from fresh provider values, so whether state is
    // shared across pages depends on the providers' scopes.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DetailPresenter<V>(
            dataManagerProvider.get(), helperProvider.get(), disposablesProvider.get()));
  }
}
