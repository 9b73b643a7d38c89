package com.mindorks.framework.mvp.gbui.register;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds a RegisterPresenter from three providers, then runs the members injector on it so the
 * presenter is fully wired before it is handed out.
 */
public final class RegisterPresenterFactory<V extends RegisterMvpView> implements c.a.b_2<RegisterPresenter<V>> {
    private final c.a_2<RegisterPresenter<V>> membersInjector;

    private final javax.a.a_2<DataManager> dataManagerProvider;

    private final javax.a.a_2<SchedulerProvider> schedulerProvider;

    private final javax.a.a_2<CompositeDisposable> disposableProvider;

    public RegisterPresenterFactory(
            c.a_2<RegisterPresenter<V>> membersInjector,
            javax.a.a_2<DataManager> dataManagerProvider,
            javax.a.a_2<SchedulerProvider> schedulerProvider,
            javax.a.a_2<CompositeDisposable> disposableProvider) {
        // Assertions only run when enabled, so a null provider may otherwise pass here and fail
        // later on first use.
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
     * Each call makes a new presenter and asks every provider again; nothing is cached between
     * calls.
     */
    public RegisterPresenter<V> createPresenter() {
        // Constructor arguments come first, then members are injected into the built instance, so
        // injected fields are not yet set inside the constructor.
        return c.a.c_2.a(
                membersInjector,
                new RegisterPresenter<>(
                        dataManagerProvider.b(),
                        schedulerProvider.b(),
                        disposableProvider.b()));
    }

    @Override
    public RegisterPresenter<V> b() {
        return createPresenter();
    }

    /**
     * Static entry point; takes the same four providers as the constructor and returns the factory
     * typed through its interface.
     */
    public static <V extends RegisterMvpView> c.a.b_2<RegisterPresenter<V>> create(
            c.a_2<RegisterPresenter<V>> membersInjector,
            javax.a.a_2<DataManager> dataManagerProvider,
            javax.a.a_2<SchedulerProvider> schedulerProvider,
            javax.a.a_2<CompositeDisposable> disposableProvider) {
        return new RegisterPresenterFactory<V>(
                membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
    }
}
