/*
 * Fills the DzManagerHelper field that OtherPresenter inherits from BasePresenter.
 * OtherPresenterFactory runs it after calling the constructor, so the field is set before the
 * factory returns the presenter.
 */
package com.mindorks.framework.mvp.gbui.me.band.other;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherPresenterMembersInjector<V extends OtherMvpView> implements MembersInjector<OtherPresenter<V>> {
    private final Provider<DzManagerHelper> dzManagerHelperProvider;

    public OtherPresenterMembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    public static <V extends OtherMvpView> MembersInjector<OtherPresenter<V>> create(Provider<DzManagerHelper> dzManagerHelperProvider) {
        return new OtherPresenterMembersInjector<V>(dzManagerHelperProvider);
    }

    @Override
    public void injectMembers(OtherPresenter<V> instance) {
        // Rejects a null presenter before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Delegates to BasePresenterMembersInjector, which sets the field declared in the base
        // class through this provider.
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }
}
