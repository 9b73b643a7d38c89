package com.mindorks.framework.mvp.data;

import android.content.Context;

import com.mindorks.framework.mvp.data.db.DataSource;
import com.mindorks.framework.mvp.data.network.ApiService;
import com.mindorks.framework.mvp.data.preferences.PreferencesHelper;

/**
 * Builds AppDataManager from four providers. This class caches nothing: each b() call constructs a
 * new instance.
 */
public final class AppDataManagerFactory implements c.a.b_2
{
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<DataSource> dbHelperProvider;
    private final javax.a.a_2<PreferencesHelper> preferencesHelperProvider;
    private final javax.a.a_2<ApiService> apiHelperProvider;

    public AppDataManagerFactory(javax.a.a_2<Context> contextProvider,
                                    javax.a.a_2<DataSource> dbHelperProvider,
                                    javax.a.a_2<PreferencesHelper> preferencesHelperProvider,
                                    javax.a.a_2<ApiService> apiHelperProvider)
    {
        // Java assert runs only when assertions are enabled. Otherwise a null provider is stored
        // and fails with a NullPointerException in newDataManager.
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
     * Equivalent to the constructor, except that the declared return type hides the concrete
     * factory class.
     */
    public static c.a.b_2<AppDataManager> create(javax.a.a_2<Context> contextProvider,
                                                 javax.a.a_2<DataSource> dbHelperProvider,
                                                 javax.a.a_2<PreferencesHelper> preferencesHelperProvider,
                                                 javax.a.a_2<ApiService> apiHelperProvider)
    {
        return new AppDataManagerFactory(contextProvider,
                                         dbHelperProvider,
                                         preferencesHelperProvider,
                                         apiHelperProvider);
    }

    public AppDataManager newDataManager() {
        // Every provider is asked once per call, in constructor argument order.
        return new AppDataManager(contextProvider.b(), dbHelperProvider.b(), preferencesHelperProvider.b(), apiHelperProvider.b());
    }

    @Override
    public Object b()
    {
        // Declared as Object, so callers needing AppDataManager must cast. Every call yields a
        // fresh instance.
        return newDataManager();
    }
}
