/*
 * Builds NickNamePresenterImpl instances. get delegates to createPresenter, which pulls one value
 * from each of the three providers, constructs the presenter, and then runs the members injector
 * on it before returning it. No instance is cached here, so every get call makes a new presenter.
 */
package com.mindorks.framework.mvp.gbui.me.person.nickname;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The type parameter V only narrows the presenter's view type; the factory itself never touches a
 * view.
 */
public final class NickNamePresenter_Factory<V extends NickNameView> implements Factory<NickNamePresenterImpl<V>> {
  private final MembersInjector<NickNamePresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NickNamePresenter_Factory(
      MembersInjector<NickNamePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These are Java assert statements, checked only when assertions are enabled; with them off, a
    // null provider is stored and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NickNamePresenterImpl<V> get() {
    return createPresenter();
  }

  public static <V extends NickNameView> Factory<NickNamePresenterImpl<V>> create(
      MembersInjector<NickNamePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NickNamePresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public NickNamePresenterImpl<V> createPresenter() {
    // Field injection has to run on the already-built object because it sets members after
    // construction; MembersInjectors.injectMembers hands back that same instance.
    return MembersInjectors.injectMembers(
            membersInjector,
            new NickNamePresenterImpl<V>(
                    dataManagerProvider.get(), 
                    schedulerProvider.get(), 
                    compositeDisposableProvider.get()
    )
    );
  }
}
