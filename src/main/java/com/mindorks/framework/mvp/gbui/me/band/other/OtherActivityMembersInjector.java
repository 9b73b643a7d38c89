/*
 * Fills the two injected fields of OtherActivity from Dagger providers. The activity requests it
 * through getActivityComponent().inject(this) in onCreate.
 */
package com.mindorks.framework.mvp.gbui.me.band.other;

import com.example.dzsdk.keep.DzManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherActivityMembersInjector implements MembersInjector<OtherActivity> {
    private final Provider<OtherMvpPresenter<OtherMvpView>> presenterProvider;
    private final Provider<DzManagerHelper> dzManagerHelperProvider;

    public OtherActivityMembersInjector(Provider<OtherMvpPresenter<OtherMvpView>> presenterProvider, Provider<DzManagerHelper> dzManagerHelperProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    public static MembersInjector<OtherActivity> create(Provider<OtherMvpPresenter<OtherMvpView>> presenterProvider, Provider<DzManagerHelper> dzManagerHelperProvider) {
        return new OtherActivityMembersInjector(presenterProvider, dzManagerHelperProvider);
    }

    @Override
    public void injectMembers(OtherActivity instance) {
        // Rejects a null target before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a fresh value from each provider; whether the instance is shared depends
        // on how that provider is scoped.
        instance.presenter = presenterProvider.get();
        instance.dzManagerHelper = dzManagerHelperProvider.get();
    }
}
