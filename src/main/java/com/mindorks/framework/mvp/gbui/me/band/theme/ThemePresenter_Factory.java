/*
 * Produces a new ThemePresenter on each get(). It takes a data manager, a scheduler provider and a
 * composite disposable from their providers and constructs the presenter. The members injector
 * then fills the remaining fields before the presenter is returned, so those fields are not yet
 * set inside the constructor. The asserts reject null providers only when Java assertions are
 * enabled.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ThemePresenter_Factory<V extends ThemeMvpView> implements Factory {
  private final MembersInjector<ThemePresenter<V>> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public ThemePresenter_Factory(
      MembersInjector<ThemePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Static counterpart of the constructor; V only fixes the view type of the presenters returned.
   */
  public static <V extends ThemeMvpView> Factory<ThemePresenter<V>> create(
      MembersInjector<ThemePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ThemePresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }

  @Override
  public ThemePresenter<V> get() {
    // Every call builds a separate presenter, querying each of the three providers once.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ThemePresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }
}
