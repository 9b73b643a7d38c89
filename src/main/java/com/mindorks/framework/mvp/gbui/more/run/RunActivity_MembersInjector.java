/*
 * Supplies RunActivity with its presenter. The factory wraps a provider, and injectMembers takes a
 * value from that provider and stores it in the activity's package-visible presenter field, which
 * onCreate relies on.
 */
package com.mindorks.framework.mvp.gbui.more.run;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunActivity_MembersInjector implements MembersInjector<RunActivity> {

    private final Provider<RunPresenter<RunView>> presenterProvider;

    public RunActivity_MembersInjector(Provider<RunPresenter<RunView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RunActivity> create(Provider<RunPresenter<RunView>> presenterProvider) {
        return new RunActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RunActivity aRunActivity) {
        // A null activity is rejected before the provider is asked for anything.
        if (aRunActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        aRunActivity.presenter = presenterProvider.get();
    }

}
