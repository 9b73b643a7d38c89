/*
 * Assigns ResetActivity's presenter field from a Dagger provider. The field is written directly,
 * so it must stay non-private and visible from this package.
 */
package com.mindorks.framework.mvp.gbui.password;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetActivityMembersInjector implements MembersInjector<ResetActivity> {
    private final Provider<ResetMvpPresenter<ResetMvpView>> presenterProvider;

    public ResetActivityMembersInjector(
            Provider<ResetMvpPresenter<ResetMvpView>> presenterProvider) {
        // Checked only when JVM assertions are enabled; otherwise a null provider is stored
        // without complaint.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ResetActivity> create(
            Provider<ResetMvpPresenter<ResetMvpView>> presenterProvider) {
        return new ResetActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ResetActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once per injection; whether each activity gets a shared or new
        // presenter is up to that provider.
        instance.presenter = presenterProvider.get();
    }
}
