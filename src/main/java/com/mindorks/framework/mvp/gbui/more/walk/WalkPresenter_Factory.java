/*
 * Dagger factory that builds a WalkPresenter2 from three providers and then runs the members
 * injector on it, so each get returns a new, fully injected presenter. The providers are read at
 * each construction, not when the factory is created.
 */
package com.mindorks.framework.mvp.gbui.more.walk;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class WalkPresenter_Factory<V extends WalkView> implements Factory<WalkPresenter2<V>> {
    private final MembersInjector<WalkPresenter2<V>> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public WalkPresenter_Factory(
        MembersInjector<WalkPresenter2<V>> membersInjector,
        Provider<DataManager> dataManagerProvider,
        Provider<SchedulerProvider> schedulerProvider,
        Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails at the first get.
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
    public WalkPresenter2<V> get() {
        // No caching: every call builds a new instance.
        return newInstance();
    }

    public static <V extends WalkView> Factory<WalkPresenter2<V>> create(
        MembersInjector<WalkPresenter2<V>> membersInjector,
        Provider<DataManager> dataManagerProvider,
        Provider<SchedulerProvider> schedulerProvider,
        Provider<CompositeDisposable> compositeDisposableProvider) {
        return new WalkPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public WalkPresenter2<V> newInstance() {
        // Constructor injection comes first, then field injection through membersInjector, which
        // sets the DzManagerHelper; the injected instance is returned.
        return MembersInjectors.injectMembers(membersInjector, new WalkPresenter2<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }
}
