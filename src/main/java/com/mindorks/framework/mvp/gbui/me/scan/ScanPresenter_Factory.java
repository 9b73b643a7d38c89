/*
 * Builds ScanPresenter instances for injection. Each get call constructs a new presenter from the
 * DataManager, SchedulerProvider and CompositeDisposable providers. It then passes the presenter
 * through the members injector so fields outside the constructor are filled before it is returned.
 */
package com.mindorks.framework.mvp.gbui.me.scan;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class ScanPresenter_Factory<V extends ScanMvpView>
    implements Factory<ScanPresenter<V>> {
  private final MembersInjector<ScanPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public ScanPresenter_Factory(
      MembersInjector<ScanPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These assertions run only when enabled on the JVM. Otherwise a null provider would surface
    // at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public ScanPresenter<V> get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ScanPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  /**
   * A static form of the constructor that keeps the type parameter V for callers.
   */
  public static <V extends ScanMvpView> Factory<ScanPresenter<V>> create(
      MembersInjector<ScanPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new ScanPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
