/*
 * Injects members into a RemindPresenter that is already constructed, and its only dependency is a
 * DzManagerHelper provider. injectMembers rejects a null presenter with NullPointerException, then
 * hands the provider to BasePresenterMembersInjector.injectDzManagerHelper. The constructor's null
 * check runs only when assertions are enabled.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindPresenter_MembersInjector<V extends RemindMvpView>
        implements MembersInjector<RemindPresenter<V>> {
    private final Provider<DzManagerHelper> dzManagerHelperProvider;

    public RemindPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    public static <V extends RemindMvpView> MembersInjector<RemindPresenter<V>> create(
            Provider<DzManagerHelper> dzManagerHelperProvider) {
        return new RemindPresenter_MembersInjector<V>(dzManagerHelperProvider);
    }

    @Override
    public void injectMembers(RemindPresenter<V> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself, not a resolved value, is passed on, so the base injector decides
        // when get() is called.
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }
}
