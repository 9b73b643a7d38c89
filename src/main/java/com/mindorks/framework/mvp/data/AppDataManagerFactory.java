/*
 * Dagger Factory that builds an AppDataManager from four javax.inject Providers. The providers are
 * only stored when the factory is made and are resolved each time a manager is built. create is
 * the static way to obtain one, and get delegates to newDataManager, which pulls every dependency
 * and calls the manager's constructor.
 */
package com.mindorks.framework.mvp.data;

import android.content.Context;

import com.mindorks.framework.mvp.data.db.DataSource;
import com.mindorks.framework.mvp.data.network.NetworkApi;
import com.mindorks.framework.mvp.data.preferences.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManagerFactory implements Factory<AppDataManager>
{
    /**
     * Held unresolved; get() is called on each of these only inside newDataManager.
     */
    private final Provider<Context> contextProvider;
    private final Provider<DataSource> dbHelperProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;
    private final Provider<NetworkApi> apiHelperProvider;

    public AppDataManagerFactory(Provider<Context> contextProvider,
                                    Provider<DataSource> dbHelperProvider,
                                    Provider<PreferencesHelper> preferencesHelperProvider,
                                    Provider<NetworkApi> apiHelperProvider)
    {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails with a NullPointerException on the first newDataManager call.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dbHelperProvider != null;
        this.dbHelperProvider = dbHelperProvider;
        assert preferencesHelperProvider != null;
        this.preferencesHelperProvider = preferencesHelperProvider;
        assert apiHelperProvider != null;
        this.apiHelperProvider = apiHelperProvider;
    }

    /**
     * Returns the same object the constructor would, but typed as Factory, so newDataManager is
     * reachable from the result only after a cast.
     */
    public static Factory<AppDataManager> create(Provider<Context> contextProvider,
                                                 Provider<DataSource> dbHelperProvider,
                                                 Provider<PreferencesHelper> preferencesHelperProvider,
                                                 Provider<NetworkApi> apiHelperProvider)
    {
        return new AppDataManagerFactory(contextProvider,
                                         dbHelperProvider,
                                         preferencesHelperProvider,
                                         apiHelperProvider);
    }

    public AppDataManager newDataManager() {
        // Resolves the providers in argument order: context, database, preferences, network.
        // Whether repeated calls share these dependencies depends on each Provider's scope.
        return new AppDataManager(contextProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get(), apiHelperProvider.get());
    }

    @Override
    public AppDataManager get()
    {
        // Every call yields a fresh instance.
        return newDataManager();
    }
}
