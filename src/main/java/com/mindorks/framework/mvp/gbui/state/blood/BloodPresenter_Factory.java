/*
 * Builds a new BloodPresenter on every get call. It passes the constructor fresh values from the
 * data manager, scheduler and composite-disposable providers, then runs the members injector on
 * the new object and returns it. Whether presenters share a DataManager or CompositeDisposable
 * depends on those providers.
 */
package com.mindorks.framework.mvp.gbui.state.blood;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BloodPresenter_Factory<V extends BloodMvpView>
        implements Factory<BloodPresenter<V>> {
    private final MembersInjector<BloodPresenter<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public BloodPresenter_Factory(MembersInjector<BloodPresenter<V>> membersInjector,
                                       Provider<DataManager> dataManagerProvider,
                                       Provider<SchedulerProvider> schedulerProvider,
                                       Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts only check for null when assertions are enabled; otherwise a null provider
        // fails later, in get.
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
     * Construction comes first and field injection second, so the base-class helper is not yet set
     * while the constructor runs.
     */
    @Override
    public BloodPresenter<V> get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new BloodPresenter<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * This static method only wraps its arguments and does no injection; injection happens when
     * get is called.
     */
    public static <V extends BloodMvpView> Factory<BloodPresenter<V>> create(
            MembersInjector<BloodPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new BloodPresenter_Factory<V>(
                membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
