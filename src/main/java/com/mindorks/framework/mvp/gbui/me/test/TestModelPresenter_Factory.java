/*
 * Creates a new TestModelPresenter on every get(), taking the data manager, schedulers and
 * disposable container from their providers. It then passes the presenter through the members
 * injector before handing it out. As a result, the inherited band manager field is still null
 * inside the constructor and is set only afterwards.
 */
package com.mindorks.framework.mvp.gbui.me.test;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a TestModelPresenter with its constructor dependencies and then runs member injection on it.
 */
public final class TestModelPresenter_Factory<V extends TestModelMvpView>
    implements Factory<TestModelPresenter<V>> {
  private final MembersInjector<TestModelPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public TestModelPresenter_Factory(
      MembersInjector<TestModelPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Checked only when Java assertions are enabled.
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
  public TestModelPresenter<V> get() {
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // instance, so callers never receive it before its field is set.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TestModelPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  /**
   * Generic over the view type, so one factory shape serves any TestModelMvpView.
   */
  public static <V extends TestModelMvpView> Factory<TestModelPresenter<V>> create(
      MembersInjector<TestModelPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new TestModelPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
