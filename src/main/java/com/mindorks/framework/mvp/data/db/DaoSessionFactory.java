/*
 * Dagger factory that builds a DaoSessionProvider from a DbOpenHelper supplied by the given
 * Provider. Each get call goes through createInstance, which fetches a helper and makes a new
 * DaoSessionProvider, so this class caches nothing.
 */
package com.mindorks.framework.mvp.data.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaoSessionFactory implements Factory<DaoSessionProvider> {
    private final Provider<DbOpenHelper> dbOpenHelperProvider;

    public DaoSessionFactory(Provider<DbOpenHelper> dbOpenHelperProvider) {
        // This check runs only when Java assertions are enabled.
        assert (dbOpenHelperProvider != null);
        this.dbOpenHelperProvider = dbOpenHelperProvider;
    }

    @Override
    public DaoSessionProvider get() {
        return createInstance();
    }

    public static Factory<DaoSessionProvider> create(
            Provider<DbOpenHelper> dbOpenHelperProvider) {
        return new DaoSessionFactory(dbOpenHelperProvider);
    }

    public DaoSessionProvider createInstance() {
        return new DaoSessionProvider(dbOpenHelperProvider.get());
    }
}
