/*
 * Builds record presenters. Each get call constructs a new RecordMvpPresenter from the current
 * values of the data manager, scheduler and composite disposable providers, then runs the members
 * injector on it before returning it, so the constructor's dependencies and the injected fields
 * are both set by the time the caller sees the presenter.
 */
package com.mindorks.framework.mvp.gbui.state.record;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class RecordPresenter_Factory<V extends RecordMvpView> implements Factory {
    private final MembersInjector<RecordMvpPresenter<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public RecordPresenter_Factory(MembersInjector<RecordMvpPresenter<V>> membersInjector,
                                   Provider<DataManager> dataManagerProvider,
                                   Provider<SchedulerProvider> schedulerProvider,
                                   Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument
        // surfaces later, at the first get call.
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
     * The method's own type parameter lets a caller get a factory typed for its view type without
     * spelling out the class's generic type.
     */
    public static <V extends RecordMvpView> Factory<RecordMvpPresenter<V>> create(
            MembersInjector<RecordMvpPresenter<V>>
                    membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new com.mindorks.framework.mvp.gbui.state.record.RecordPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    @Override
    public RecordMvpPresenter<V> get() {
        // The constructor receives its three dependencies first; the members injector then fills
        // the remaining injectable fields of that same instance, which is what gets returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RecordMvpPresenter<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }
}
