/*
 * Takes the data manager, scheduler provider and composite disposable from their providers on each
 * get, constructs a presenter with them and passes it through the members injector, which fills
 * the base presenter's DzManagerHelper field. The factory is typed on the presenter, so get needs
 * no cast.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen.measure;

import io.reactivex.disposables.CompositeDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Builds a new OxygenMeasurePresenter on each get, then runs member injection on it.
 */
public final class OxygenMeasurePresenter_Factory<V extends OxygenMeasureMvpView> implements Factory<OxygenMeasurePresenter<V>> {
    /**
     * Runs after construction, so the presenter's constructor cannot rely on the injected
     * base-presenter field.
     */
    private final MembersInjector<OxygenMeasurePresenter<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public OxygenMeasurePresenter_Factory(MembersInjector<OxygenMeasurePresenter<V>> membersInjector,
                                          Provider<DataManager> dataManagerProvider,
                                          Provider<SchedulerProvider> schedulerProvider,
                                          Provider<CompositeDisposable> disposableProvider) {
        // These asserts check for null only when assertions are enabled; with them off, a null
        // provider fails later inside get.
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
     * Static entry point taking the constructor's arguments; the diamond infers V from the
     * declared return type.
     */
    public static <V extends OxygenMeasureMvpView> Factory<OxygenMeasurePresenter<V>> create(MembersInjector<OxygenMeasurePresenter<V>> membersInjector,
                                                                                              Provider<DataManager> dataManagerProvider,
                                                                                              Provider<SchedulerProvider> schedulerProvider,
                                                                                              Provider<CompositeDisposable> disposableProvider) {
        return new OxygenMeasurePresenter_Factory<>(membersInjector,
                dataManagerProvider,
                schedulerProvider,
                disposableProvider);
    }

    @Override
    public OxygenMeasurePresenter<V> get() {
        // Providers are asked in argument order, data manager first; each get yields a new
        // presenter, so no two screens share one through this factory.
        return MembersInjectors.injectMembers(membersInjector, new OxygenMeasurePresenter<V>(dataManagerProvider.get(),
                schedulerProvider.get(),
                disposableProvider.get()));
    }
}
