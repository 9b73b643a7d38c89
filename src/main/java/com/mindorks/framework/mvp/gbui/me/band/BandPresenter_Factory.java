/*
 * Builds BandPresenter instances. Each get takes a data manager, scheduler provider and disposable
 * set from its providers and constructs a new presenter. It then runs membersInjector on that
 * presenter before returning it. The creation step and the injection step are therefore kept
 * separate.
 */
package com.mindorks.framework.mvp.gbui.me.band;

import io.reactivex.disposables.CompositeDisposable;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BandPresenter_Factory<V extends BandMvpView>
    implements Factory<BandPresenter<V>> {
  /**
   * Runs after construction, so field injection always sees a fully built presenter.
   */
  private final MembersInjector<BandPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public BandPresenter_Factory(
      MembersInjector<BandPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Checked only when assertions are enabled.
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
  public BandPresenter<V> get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so the caller receives
    // the injected presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BandPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            disposablesProvider.get()));
  }

  /**
   * V is inferred at the call site; the factory itself does not depend on it.
   */
  public static <V extends BandMvpView> Factory<BandPresenter<V>> create(
      MembersInjector<BandPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new BandPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
