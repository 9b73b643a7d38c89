/*
 * Sets the DzManagerHelper dependency on a RemotePresenter after construction. It delegates to
 * BasePresenterMembersInjector, so the base presenter's field is filled the same way as in
 * ThemePresenter's injector. A null instance is rejected with NullPointerException before anything
 * is touched.
 */
package com.mindorks.framework.mvp.gbui.me.band.remote;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemotePresenter_MembersInjector<V extends RemoteMvpView> implements MembersInjector<RemotePresenter<V>> {
    private final Provider<DzManagerHelper> dzManagerHelperProvider;

    public RemotePresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    public static <V extends RemoteMvpView> MembersInjector<RemotePresenter<V>> create(
            Provider<DzManagerHelper> dzManagerHelperProvider) {
        return new RemotePresenter_MembersInjector<V>(dzManagerHelperProvider);
    }

    @Override
    public void injectMembers(RemotePresenter<V> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Hands over the provider itself rather than a value, leaving the get() call to the base
        // injector.
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }
}
