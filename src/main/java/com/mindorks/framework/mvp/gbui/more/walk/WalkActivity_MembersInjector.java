/*
 * Implements Dagger's MembersInjector for WalkActivity: it holds a Provider for the presenter and,
 * in injectMembers, stores the provided instance in the activity's presenter field, rejecting a
 * null activity.
 */
package com.mindorks.framework.mvp.gbui.more.walk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkActivity_MembersInjector implements MembersInjector<WalkActivity> {

    private final Provider<WalkPresenter<WalkView>> presenterProvider;

    public WalkActivity_MembersInjector(Provider<WalkPresenter<WalkView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WalkActivity> create(Provider<WalkPresenter<WalkView>> presenterProvider) {
        return new WalkActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WalkActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether activities share one presenter depends on
        // how the provider is scoped.
        instance.presenter = this.presenterProvider.get();
    }

}
