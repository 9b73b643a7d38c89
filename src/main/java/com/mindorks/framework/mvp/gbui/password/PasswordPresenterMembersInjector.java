/*
 * Dagger members injector for ChangePasswordPresenter. injectMembers rejects a null target, then
 * hands the stored provider to BasePresenterMembersInjector.injectDzManagerHelper. Because the
 * field work goes through that shared helper, a change to how the base presenter's field is
 * injected affects every presenter injector that calls it.
 */
package com.mindorks.framework.mvp.gbui.password;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the DzManagerHelper field inherited from the base presenter into a ChangePasswordPresenter;
 * this class has no fields of its own to fill.
 */
public final class PasswordPresenterMembersInjector<V extends ChangePasswordMvpView>
        implements MembersInjector<ChangePasswordPresenter<V>> {
    /**
     * Stored once at construction and passed unchanged to the base helper on each injectMembers
     * call.
     */
    private final Provider<DzManagerHelper> dzManagerHelperProvider;

    public PasswordPresenterMembersInjector(
            Provider<DzManagerHelper> dzManagerHelperProvider) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
        // accepted and stored here.
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    /**
     * Generic static factory, so callers get a MembersInjector typed for their own view parameter
     * V without naming this class.
     */
    public static <V extends ChangePasswordMvpView> MembersInjector<ChangePasswordPresenter<V>> create(
            Provider<DzManagerHelper> dzManagerHelperProvider) {
        return new PasswordPresenterMembersInjector<V>(dzManagerHelperProvider);
    }

    @Override
    public void injectMembers(ChangePasswordPresenter<V> instance) {
        // A null target fails here with NullPointerException, before the base helper is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }
}
