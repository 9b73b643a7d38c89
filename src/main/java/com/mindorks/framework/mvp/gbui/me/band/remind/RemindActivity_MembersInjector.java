/*
 * Fills RemindActivity's presenter field with whatever the provider returns at injection time. The
 * constructor's null check runs only when assertions are enabled, while injectMembers always
 * rejects a null activity with NullPointerException.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindActivity_MembersInjector
        implements MembersInjector<RemindActivity> {
    private final Provider<RemindMvpPresenter<RemindMvpView>> presenterProvider;

    public RemindActivity_MembersInjector(
            Provider<RemindMvpPresenter<RemindMvpView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RemindActivity> create(
            Provider<RemindMvpPresenter<RemindMvpView>> presenterProvider) {
        return new RemindActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RemindActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again; whether that returns a shared presenter or a new one
        // depends on the provider.
        instance.presenter = presenterProvider.get();
    }
}
