/*
 * Supplies CalendarPresenter instances: get builds a new presenter from the DataManager,
 * SchedulerProvider and CompositeDisposable providers, then runs the members injector on it before
 * returning it. The static create method builds the factory from those providers.
 */
package com.mindorks.framework.mvp.gbui.calendar;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CalendarPresenter_Factory<V extends CalendarMvpView> implements Factory<CalendarPresenter<V>> {

    private final MembersInjector<CalendarPresenter<V>> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public CalendarPresenter_Factory(MembersInjector<CalendarPresenter<V>> membersInjector,
                                     Provider<DataManager> dataManagerProvider,
                                     Provider<SchedulerProvider> schedulerProviderProvider,
                                     Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts check the arguments only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public CalendarPresenter<V> get() {
        return MembersInjectors.injectMembers(
                membersInjector, new CalendarPresenter<V>(
                        dataManagerProvider.get(),
                        schedulerProviderProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Generic in V, so one factory class serves any CalendarMvpView subtype.
     */
    public static <V extends CalendarMvpView> Factory<CalendarPresenter<V>> create(
            MembersInjector<CalendarPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new CalendarPresenter_Factory<V>(
                membersInjector, dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
    }
}
