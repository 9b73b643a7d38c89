/*
 * Builds HeartPresenter instances for injection. get creates a new presenter from whatever the
 * data-manager, scheduler and disposable providers return. It then runs the members injector on
 * that presenter to fill fields that the constructor does not take. The static create method wraps
 * the four dependencies. Because the class is generic in V, one factory serves any HeartMvpView
 * subtype.
 */
package com.mindorks.framework.mvp.gbui.state.heart;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class HeartPresenter_Factory<V extends HeartMvpView> implements Factory<HeartPresenter<V>> {
  private final MembersInjector<HeartPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public HeartPresenter_Factory(
      MembersInjector<HeartPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public HeartPresenter<V> get() {
    // Construction happens first and member injection second, so injected fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HeartPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends HeartMvpView> Factory<HeartPresenter<V>> create(
      MembersInjector<HeartPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new HeartPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
