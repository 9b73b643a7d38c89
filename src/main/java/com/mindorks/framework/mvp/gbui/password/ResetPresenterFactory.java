/*
 * Dagger factory for ResetPresenter. Each get() reads one DataManager, SchedulerProvider and
 * CompositeDisposable from the providers and passes them to the constructor. It then runs the
 * members injector on the new instance before returning it. Construction and field injection are
 * split: the constructor takes the three dependencies, and an injector such as
 * ResetPresenterMembersInjector fills the base presenter's DzManagerHelper afterwards.
 */
package com.mindorks.framework.mvp.gbui.password;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class ResetPresenterFactory<V extends ResetMvpView>
        implements Factory<ResetPresenter<V>> {
    /**
     * Applied after the constructor returns, so fields it sets are not yet available while the
     * ResetPresenter constructor runs.
     */
    private final MembersInjector<ResetPresenter<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public ResetPresenterFactory(
            MembersInjector<ResetPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts only take effect with JVM assertions enabled; with them off, null
        // providers are stored and only fail when get() is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends ResetMvpView> Factory<ResetPresenter<V>> create(
            MembersInjector<ResetPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ResetPresenterFactory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProviderProvider,
                compositeDisposableProvider);
    }

    /**
     * A new ResetPresenter is constructed on every call; this factory caches nothing.
     */
    @Override
    public ResetPresenter<V> get() {
        // The three provider gets are evaluated left to right as constructor arguments.
        // MembersInjectors.injectMembers applies the injector and returns the same instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ResetPresenter<V>(
                        dataManagerProvider.get(),
                        schedulerProviderProvider.get(),
                        compositeDisposableProvider.get()));
    }
}
