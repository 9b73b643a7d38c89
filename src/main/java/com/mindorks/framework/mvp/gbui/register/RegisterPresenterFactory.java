/*
 * Builds RegisterPresenter instances for injection. Each call to get takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from the providers and passes them to the
 * presenter's constructor. It then gives the new presenter to the members injector so its injected
 * fields are filled before it is returned. Nothing is cached here, so every get returns a new
 * presenter built from whatever each provider yields at that moment.
 */
package com.mindorks.framework.mvp.gbui.register;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisterPresenterFactory<V extends RegisterMvpView> implements Factory<RegisterPresenter<V>> {
    private final MembersInjector<RegisterPresenter<V>> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public RegisterPresenterFactory(
            MembersInjector<RegisterPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider is accepted and fails later on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
    }

    public RegisterPresenter<V> createPresenter() {
        // Constructor arguments are resolved first; the members injector then fills the injected
        // fields on the finished object, and injectMembers returns that same object.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RegisterPresenter<>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        disposableProvider.get()));
    }

    @Override
    public RegisterPresenter<V> get() {
        return createPresenter();
    }

    public static <V extends RegisterMvpView> Factory<RegisterPresenter<V>> create(
            MembersInjector<RegisterPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new RegisterPresenterFactory<V>(
                membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
    }
}
