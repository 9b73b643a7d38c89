/*
 * Builds RemindPresenter instances for injection. Each get() asks the three providers for a
 * DataManager, a SchedulerProvider and a CompositeDisposable, constructs the presenter with them,
 * and then runs the members injector on it. Constructor arguments are therefore in place before
 * any injected members are set. create is the static entry point that wraps the four dependencies,
 * and the asserts check for null only when assertions are enabled.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RemindPresenter_Factory<V extends RemindMvpView>
        implements Factory<RemindPresenter<V>> {
    private final MembersInjector<RemindPresenter<V>> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public RemindPresenter_Factory(
            MembersInjector<RemindPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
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
    public RemindPresenter<V> get() {
        // MembersInjectors.injectMembers applies the injector to the newly built instance and
        // returns that same instance, so each get() yields a fresh presenter.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RemindPresenter<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        disposableProvider.get()));
    }

    public static <V extends RemindMvpView> Factory<RemindPresenter<V>> create(
            MembersInjector<RemindPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new RemindPresenter_Factory<V>(
                membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
    }
}
