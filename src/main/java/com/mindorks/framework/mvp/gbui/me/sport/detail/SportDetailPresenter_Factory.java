/*
 * Builds a SportDetailPresenter each time get is called. It takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers and passes them to the
 * constructor. The members injector then fills the fields that are set outside the constructor.
 * The order matters, because the injector works on the finished object.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SportDetailPresenter_Factory<V extends SportDetailMvpView>
    implements Factory<SportDetailPresenter<V>> {
  private final MembersInjector<SportDetailPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the SchedulerProvider used as the constructor's second argument.
   */
  private final Provider<SchedulerProvider> helperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public SportDetailPresenter_Factory(
      MembersInjector<SportDetailPresenter<V>> membersInjector,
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
   * create only forwards to the constructor; the caller's type decides V.
   */
  public static <V extends SportDetailMvpView>
      Factory<SportDetailPresenter<V>> create(
          MembersInjector<SportDetailPresenter<V>> membersInjector,
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> helperProvider,
          Provider<CompositeDisposable> disposablesProvider) {
    return new SportDetailPresenter_Factory<V>(
        membersInjector, dataManagerProvider, helperProvider, disposablesProvider);
  }

  @Override
  public SportDetailPresenter<V> get() {
    // Each get builds a new presenter and takes fresh values from all three providers. Whether the
    // CompositeDisposable is shared therefore depends on that provider's scope.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SportDetailPresenter<V>(
            dataManagerProvider.get(), helperProvider.get(), disposablesProvider.get()));
  }
}
