/*
 * Builds BloodMeasurePresenter instances for injection. get constructs a presenter from the three
 * constructor providers and then runs the members injector on it. The returned object therefore
 * has both its constructor arguments and its field-injected device helper set.
 */
package com.mindorks.framework.mvp.gbui.state.blood.measure;

import io.reactivex.disposables.CompositeDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class BloodMeasurePresenter_Factory<V extends BloodMeasureMvpView> implements Factory<BloodMeasurePresenter<V>> {
    /**
     * Applied after construction to set the members that the constructor does not take.
     */
    private final MembersInjector<BloodMeasurePresenter<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public BloodMeasurePresenter_Factory(MembersInjector<BloodMeasurePresenter<V>> membersInjector,
                                       Provider<DataManager> dataManagerProvider,
                                       Provider<SchedulerProvider> schedulerProvider,
                                       Provider<CompositeDisposable> disposableProvider) {
        // The null checks take effect only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
    }

    /**
     * Generic over V, so one factory class serves any view type bounded by BloodMeasureMvpView.
     */
    public static <V extends BloodMeasureMvpView> Factory<BloodMeasurePresenter<V>> create(MembersInjector<BloodMeasurePresenter<V>> membersInjector,
                                                                                                Provider<DataManager> dataManagerProvider,
                                                                                                Provider<SchedulerProvider> schedulerProvider,
                                                                                                Provider<CompositeDisposable> disposableProvider) {
        return new BloodMeasurePresenter_Factory<>(membersInjector,
                dataManagerProvider,
                schedulerProvider,
                disposableProvider);
    }

    @Override
    public BloodMeasurePresenter<V> get() {
        // Each call builds a new presenter with fresh values from the three providers;
        // injectMembers applies the members injector and returns that same instance.
        return MembersInjectors.injectMembers(membersInjector, new BloodMeasurePresenter(dataManagerProvider.get(),
                schedulerProvider.get(),
                disposableProvider.get()));
    }
}
