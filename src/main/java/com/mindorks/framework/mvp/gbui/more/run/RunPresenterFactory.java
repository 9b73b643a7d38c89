package com.mindorks.framework.mvp.gbui.more.run;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Creates {@link RunPresenter2} instances and injects their members.
 */
public final class RunPresenterFactory<V extends RunView> implements c.a.b_2 {
  private final c.a_2<RunPresenter2<V>> membersInjector;
  private final javax.a.a_2<DataManager> dataManagerProvider;
  private final javax.a.a_2<SchedulerProvider> schedulerProviderProvider;
  private final javax.a.a_2<CompositeDisposable> disposableProvider;

  public RunPresenterFactory(
      c.a_2<RunPresenter2<V>> membersInjector,
      javax.a.a_2<DataManager> dataManagerProvider,
      javax.a.a_2<SchedulerProvider> schedulerProviderProvider,
      javax.a.a_2<CompositeDisposable> disposableProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null arguments are
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static <V extends RunView> c.a.b_2<RunPresenter2<V>> create(
      c.a_2<RunPresenter2<V>> membersInjector,
      javax.a.a_2<DataManager> dataManagerProvider,
      javax.a.a_2<SchedulerProvider> schedulerProviderProvider,
      javax.a.a_2<CompositeDisposable> disposableProvider) {
    return new RunPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }

  /**
   * Builds the presenter with its constructor arguments first, then hands it to membersInjector so
   * fields are filled after construction.
   */
  public RunPresenter2<V> createPresenter() {
    return c.a.c_2.a(
            membersInjector,
            new RunPresenter2<V>(
                dataManagerProvider.b(),
                schedulerProviderProvider.b(),
                disposableProvider.b()));
  }

  /**
   * Untyped provider entry point; returns the same result as createPresenter.
   */
  @Override
  public Object b() {
    return createPresenter();
  }
}
