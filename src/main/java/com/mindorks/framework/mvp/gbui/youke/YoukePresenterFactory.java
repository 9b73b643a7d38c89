/*
 * Builds a new YoukePresenterImpl on every get() call. It pulls a DataManager, a SchedulerProvider
 * and a CompositeDisposable from their providers and passes them to the constructor. It then runs
 * the members injector on the result, so that the inherited fields are set before the presenter is
 * returned. The static create method builds a factory from the same four arguments.
 */
package com.mindorks.framework.mvp.gbui.youke;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class YoukePresenterFactory<V extends YoukeView>
        implements Factory<YoukePresenterImpl<V>> {
    private final MembersInjector<YoukePresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public YoukePresenterFactory(
            MembersInjector<YoukePresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        // These asserts only run when the runtime has assertions enabled; otherwise a null
        // argument is stored unchecked.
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
    public YoukePresenterImpl<V> get() {
        return providePresenter();
    }

    public static <V extends YoukeView>
        Factory<YoukePresenterImpl<V>> create(MembersInjector<YoukePresenterImpl<V>> membersInjector,
                                              Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        return new YoukePresenterFactory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
    }


    public YoukePresenterImpl<V> providePresenter(){
        // Constructor injection happens first and field injection second, so the returned
        // presenter has both its constructor dependencies and its injected fields.
        return MembersInjectors.injectMembers(membersInjector, new YoukePresenterImpl<V>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                disposableProvider.get()
        ));
    }
}
