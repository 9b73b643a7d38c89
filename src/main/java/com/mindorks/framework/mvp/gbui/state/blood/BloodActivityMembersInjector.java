/*
 * Fills BloodActivity's presenter field from a provider each time injectMembers is called on an
 * activity; a null activity is rejected with a NullPointerException.
 */
package com.mindorks.framework.mvp.gbui.state.blood;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BloodActivityMembersInjector implements MembersInjector<BloodActivity> {
    private final Provider<BloodMvpPresenter<BloodMvpView>> presenter;

    public BloodActivityMembersInjector(Provider<BloodMvpPresenter<BloodMvpView>> presenter) {
        // The assert only runs when the JVM has assertions enabled.
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<BloodActivity> create(Provider<BloodMvpPresenter<BloodMvpView>> presenter) {
        return new BloodActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(BloodActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once per injection; whether activities share a presenter depends
        // on that provider.
        instance.presenter = presenter.get();
    }
}
