/*
 * Builds a new AppPreferences each time get() is called, asking the Context provider and the
 * file-name provider afresh on every call.
 */
package com.mindorks.framework.mvp.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {

    private final Provider<Context> contextProvider;
    private final Provider<String> nameProvider;

    public AppPreferencesFactory(Provider<Context> contextProvider, Provider<String> nameProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider shows
        // up later as a NullPointerException in createPreferences.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert nameProvider != null;
        this.nameProvider = nameProvider;
    }

    public static Factory<AppPreferences> newInstance(Provider<Context> contextProvider, Provider<String> nameProvider) {
        return new AppPreferencesFactory(contextProvider, nameProvider);
    }

    public AppPreferences createPreferences() {
        return new AppPreferences(contextProvider.get(), nameProvider.get());
    }

    @Override
    public AppPreferences get() {
        return createPreferences();
    }

}
