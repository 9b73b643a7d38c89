/*
 * Builds EditPresenter instances for Dagger. get() calls createPresenter, which takes a
 * DataManager, a SchedulerProvider and a CompositeDisposable from their providers, constructs a
 * presenter with them, and runs the members injector on it before returning it. Nothing is cached
 * in this class, so every get() constructs a new presenter.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme.edit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class EditPresenter_Factory<V extends EditMvpView> implements Factory<EditPresenter<V>> {
  private final MembersInjector<EditPresenter<V>> membersInjector;
  private final Provider<com.mindorks.framework.mvp.data.DataManager> dataManagerProvider;
  private final Provider<com.mindorks.framework.mvp.scheduler.SchedulerProvider> schedulerProvider;
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public EditPresenter_Factory(
      MembersInjector<EditPresenter<V>> membersInjector,
      Provider<com.mindorks.framework.mvp.data.DataManager> dataManagerProvider,
      Provider<com.mindorks.framework.mvp.scheduler.SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends EditMvpView> Factory<EditPresenter<V>> create(
      MembersInjector<EditPresenter<V>> membersInjector,
      Provider<com.mindorks.framework.mvp.data.DataManager> dataManagerProvider,
      Provider<com.mindorks.framework.mvp.scheduler.SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new EditPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  @Override
  public EditPresenter<V> get() {
    return createPresenter();
  }

  public EditPresenter<V> createPresenter() {
    // The constructor runs first and member injection second, so fields set by the members
    // injector, such as the DzManagerHelper, are not yet available inside the presenter's
    // constructor.
    return MembersInjectors.injectMembers(membersInjector, new EditPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }
}
