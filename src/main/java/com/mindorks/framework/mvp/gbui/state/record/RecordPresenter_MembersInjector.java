/*
 * Injects the DzManagerHelper dependency into a record presenter through its single provider,
 * delegating the actual field assignment to the shared base-presenter injector.
 */
package com.mindorks.framework.mvp.gbui.state.record;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPresenter_MembersInjector<V extends RecordMvpView> implements MembersInjector<RecordMvpPresenter<V>> {
    private final Provider<DzManagerHelper> dzManagerHelperProvider;

    public RecordPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
        // These asserts run only when assertions are enabled in the JVM.
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    public static <V extends RecordMvpView> MembersInjector<RecordMvpPresenter<V>> create(Provider<DzManagerHelper> dzManagerHelperProvider) {
        return new RecordPresenter_MembersInjector<V>(dzManagerHelperProvider);
    }

    @Override
    public void injectMembers(RecordMvpPresenter<V> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base presenter's helper receives the provider itself rather than a value taken from
        // it.
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }
}
