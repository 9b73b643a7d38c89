/*
 * Injects the DzManagerHelper that BloodPresenter gets from its base class, delegating to the base
 * presenter's static injector; it sets nothing specific to BloodPresenter.
 */
package com.mindorks.framework.mvp.gbui.state.blood;

import dagger.MembersInjector;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import javax.inject.Provider;

public final class BloodPresenterMembersInjector<V extends BloodMvpView>
        implements MembersInjector<BloodPresenter<V>> {
    private final Provider<DzManagerHelper> dzManagerHelperProvider;

    public BloodPresenterMembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    @Override
    public void injectMembers(BloodPresenter<V> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is handed over whole, so the base injector decides when to call get.
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }

    public static <V extends BloodMvpView> MembersInjector<BloodPresenter<V>> create(
            Provider<DzManagerHelper> dzManagerHelperProvider) {
        return new BloodPresenterMembersInjector<V>(dzManagerHelperProvider);
    }
}
