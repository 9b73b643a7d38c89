/*
 * Fills the injected fields of a RegisterPresenter after it has been constructed. The only field
 * it sets is the DzManagerHelper, delegated to BasePresenterMembersInjector with the provider held
 * here.
 */
package com.mindorks.framework.mvp.gbui.register;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenterMembersInjector<V extends RegisterMvpView>
        implements MembersInjector<RegisterPresenter<V>> {
    private final Provider<DzManagerHelper> dzManagerHelperProvider;

    /**
     * The assert rejects a null provider only when assertions are enabled.
     */
    public RegisterPresenterMembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    @Override
    public void injectMembers(RegisterPresenter<V> instance) {
        // A null presenter fails at once with an explicit message, before the base injector is
        // reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }

    public static <V extends RegisterMvpView> MembersInjector<RegisterPresenter<V>> create(
            Provider<DzManagerHelper> dzManagerHelperProvider) {
        return new RegisterPresenterMembersInjector<V>(dzManagerHelperProvider);
    }
}
