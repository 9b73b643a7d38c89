/*
 * Produces OtherPresenter instances for Dagger. get takes a DataManager, SchedulerProvider and
 * CompositeDisposable from their providers, calls the presenter's constructor and then runs the
 * members injector, which sets the DzManagerHelper field inherited from BasePresenter. Every field
 * is final and checked by assert in the constructor, so a factory can be reused for any number of
 * get calls. create is only a static shortcut to the constructor.
 */
package com.mindorks.framework.mvp.gbui.me.band.other;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OtherPresenterFactory<V extends OtherMvpView> implements Factory<OtherPresenter<V>> {
    /**
     * Runs after the constructor to fill the fields that the constructor does not take.
     */
    private final MembersInjector<OtherPresenter<V>> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public OtherPresenterFactory(MembersInjector<OtherPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends OtherMvpView> Factory<OtherPresenter<V>> create(MembersInjector<OtherPresenter<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new OtherPresenterFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public OtherPresenter<V> get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new OtherPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }
}
