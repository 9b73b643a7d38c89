/*
 * Dagger factory that builds FeedbackMvpPresenter, the presenter behind the history list. Each get
 * pulls a data manager, a scheduler provider and a CompositeDisposable from their providers and
 * constructs a new presenter. It then runs the members injector on that presenter before returning
 * it. With V bound to FeedbackMvpView, the result fits HistoryActivity's FeedbackPresenterScreen
 * field, and create is a static route to the same constructor.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class HistoryPresenter_Factory<V extends FeedbackMvpView>
    implements Factory<FeedbackMvpPresenter<V>> {
  private final MembersInjector<FeedbackMvpPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HistoryPresenter_Factory(
      MembersInjector<FeedbackMvpPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Assertion-only null checks, active only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Builds first and injects fields second, so the caller never sees the presenter before the base
   * injector has run on it.
   */
  @Override
  public FeedbackMvpPresenter<V> get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new FeedbackMvpPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static creation point, with V inferred from the caller.
   */
  public static <V extends FeedbackMvpView> Factory<FeedbackMvpPresenter<V>> create(
      MembersInjector<FeedbackMvpPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HistoryPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
