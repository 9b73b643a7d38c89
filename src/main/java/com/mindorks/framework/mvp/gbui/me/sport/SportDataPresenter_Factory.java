/*
 * Creates a new SportDataPresenterImpl on each get call. The data manager, scheduler provider and
 * composite disposable go into the constructor, then the members injector fills the remaining
 * fields on the finished object, and that same object is returned. create is the static entry for
 * wiring this factory with its four dependencies.
 */
package com.mindorks.framework.mvp.gbui.me.sport;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class SportDataPresenter_Factory<V extends SportDataView>
    implements Factory<SportDataPresenterImpl<V>> {

  private final MembersInjector<SportDataPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SportDataPresenter_Factory(
      MembersInjector<SportDataPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks apply only with assertions enabled; without them, a null provider surfaces
    // at the first get.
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
  public SportDataPresenterImpl<V> get() {
    // Each provider is queried once per presenter, so whether two presenters share a
    // CompositeDisposable depends on that provider's scope.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SportDataPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends SportDataView> Factory<SportDataPresenterImpl<V>> create(
      MembersInjector<SportDataPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SportDataPresenter_Factory<V>(
            membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
