/*
 * Sets RegisterActivity's presenter field from a Dagger provider. The field must be filled before
 * onCreate calls presenter.onAttach, or that call dereferences null.
 */
package com.mindorks.framework.mvp.gbui.register;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider<RegisterMvpPresenter<RegisterMvpView>> presenterProvider;

    public RegisterActivityMembersInjector(
            Provider<RegisterMvpPresenter<RegisterMvpView>> presenterProvider) {
        // Enforced only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegisterActivity> create(
            Provider<RegisterMvpPresenter<RegisterMvpView>> presenterProvider) {
        return new RegisterActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        // A null activity is rejected before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One provider call per injection; the presenter's lifetime is decided by the provider.
        instance.presenter = presenterProvider.get();
    }
}
