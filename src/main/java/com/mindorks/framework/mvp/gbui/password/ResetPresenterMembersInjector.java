/*
 * Field injector for ResetPresenter. It sets nothing declared on ResetPresenter itself and instead
 * passes the provider to BasePresenterMembersInjector.injectDzManagerHelper for the base
 * presenter's field. ResetPresenterFactory runs an injector of this type on each presenter right
 * after construction.
 */
package com.mindorks.framework.mvp.gbui.password;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPresenterMembersInjector<V extends ResetMvpView> implements MembersInjector<ResetPresenter<V>> {
    private final Provider<DzManagerHelper> dzManagerHelperProvider;

    public ResetPresenterMembersInjector(
            Provider<DzManagerHelper> dzManagerHelperProvider) {
        // Only enforced when JVM assertions are on; otherwise null is stored as given.
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    public static <V extends ResetMvpView> MembersInjector<ResetPresenter<V>> create(
            Provider<DzManagerHelper> dzManagerHelperProvider) {
        return new ResetPresenterMembersInjector<V>(dzManagerHelperProvider);
    }

    @Override
    public void injectMembers(ResetPresenter<V> instance) {
        // A null target fails fast here, before the shared base helper sees it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }
}
