/*
 * Builds PasswordMvpPresenter instances for the password screen. get calls createPresenter, which
 * reads one value from each of the data manager, scheduler and disposable providers. It then
 * constructs the presenter and runs the members injector on it before returning it. No instance is
 * kept, so every get yields a new presenter.
 */
package com.mindorks.framework.mvp.gbui.me.person.password;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The factory produces the concrete PasswordMvpPresenter, while the activity's field is typed as
 * PasswordScreen, which PasswordMvpPresenter implements.
 */
public final class ChangePasswordPresenter_Factory<V extends PasswordMvpView> implements Factory<PasswordMvpPresenter<V>> {
  private final MembersInjector<PasswordMvpPresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<PasswordMvpPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null argument is stored and
    // surfaces later in get.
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
  public PasswordMvpPresenter<V> get() {
    return createPresenter();
  }

  public static <V extends PasswordMvpView> Factory<PasswordMvpPresenter<V>> create(
      MembersInjector<PasswordMvpPresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChangePasswordPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public PasswordMvpPresenter<V> createPresenter() {
    // Injection runs on the finished object because it sets members after construction; the helper
    // returns the same instance.
    return MembersInjectors.injectMembers(
            membersInjector,
            new PasswordMvpPresenter<V>(
                    dataManagerProvider.get(), 
                    schedulerProvider.get(), 
                    compositeDisposableProvider.get()
    )
    );
  }
}
