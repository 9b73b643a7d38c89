/*
 * Supplies MoreMvpPresenter<MoreMvpView> by chaining two steps: viewProvider, despite its name,
 * yields the concrete MorePresenter, and ActivityModule.provideMorePresenter returns that object
 * as the interface type. Nothing is cached, so each get() call produces whatever the provider
 * produces, and create is a static shortcut for the constructor.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.more.MoreMvpPresenter;
import com.mindorks.framework.mvp.gbui.more.MoreMvpView;
import com.mindorks.framework.mvp.gbui.more.MorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMorePresenterFactory implements Factory<MoreMvpPresenter<MoreMvpView>> {
    private final ActivityModule module;
    private final Provider<MorePresenter<MoreMvpView>> viewProvider;

    /**
     * These asserts run only when Java assertions are enabled; otherwise null arguments are stored
     * and surface later as a NullPointerException inside get().
     */
    public ProvideMorePresenterFactory(ActivityModule module, Provider<MorePresenter<MoreMvpView>> viewProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public MoreMvpPresenter<MoreMvpView> get() {
        return Preconditions.checkNotNull(
                module.provideMorePresenter(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MoreMvpPresenter<MoreMvpView>> create(ActivityModule module, Provider<MorePresenter<MoreMvpView>> viewProvider) {
        return new ProvideMorePresenterFactory(module, viewProvider);
    }
}
