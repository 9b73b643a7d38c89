/*
 * Wires the application-level object graph from one AppModule. initialize turns module methods and
 * factories into Provider objects and chains each into the next. Context and database name feed
 * the database helper, which feeds the session and data source; these join the preferences and
 * network providers to produce the DataManager. Most providers are wrapped by Dagger's
 * DoubleCheck, so each of those builds its object on the first get() and returns that same
 * instance afterwards. The public getters and inject simply pull from these providers.
 */
package com.mindorks.framework.mvp.di;

import android.app.Application;
import android.content.Context;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.DuoWearApp;
import com.mindorks.framework.mvp.DuoWearAppMembersInjector;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.AppDataManager;
import com.mindorks.framework.mvp.data.AppDataManagerFactory;
import com.mindorks.framework.mvp.data.db.DaoSessionFactory;
import com.mindorks.framework.mvp.data.db.DaoSessionProvider;
import com.mindorks.framework.mvp.data.db.DataSource;
import com.mindorks.framework.mvp.data.db.DbOpenHelper;
import com.mindorks.framework.mvp.data.db.DbOpenHelperFactory;
import com.mindorks.framework.mvp.data.network.NetworkApi;
import com.mindorks.framework.mvp.data.network.NetworkApiClient;
import com.mindorks.framework.mvp.data.network.NetworkApiClientProvider;
import com.mindorks.framework.mvp.data.preferences.AppPreferences;
import com.mindorks.framework.mvp.data.preferences.AppPreferencesFactory;
import com.mindorks.framework.mvp.data.preferences.PreferencesHelper;
import com.mindorks.framework.mvp.di.module.AppModule;
import com.mindorks.framework.mvp.di.module.ApiHelperFactory;
import com.mindorks.framework.mvp.di.module.ApplicationFactory;
import com.mindorks.framework.mvp.di.module.CalligraphyConfigFactory;
import com.mindorks.framework.mvp.di.module.ContextFactory;
import com.mindorks.framework.mvp.di.module.DataManagerFactory;
import com.mindorks.framework.mvp.di.module.DbHelperFactory;
import com.mindorks.framework.mvp.di.module.DbNameFactory;
import com.mindorks.framework.mvp.di.module.DzManagerHelperFactory;
import com.mindorks.framework.mvp.di.module.PrefHelperFactory;
import com.mindorks.framework.mvp.di.module.PrefNameFactory;
import com.mindorks.framework.mvp.di.module.RxBleClientFactory;
import com.mindorks.framework.mvp.service.AppService;
import com.mindorks.framework.mvp.service.AppServiceMembersInjector;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class AppComponentImpl2 implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<String> databaseNameProvider;

  private Provider<DbOpenHelper> appDatabaseProvider;

  private Provider<DaoSessionProvider> dbHelperProvider;

  private Provider<DataSource> dbHelperSourceProvider;

  private Provider<String> preferenceNameProvider;

  private Provider<AppPreferences> preferencesHelperProvider;

  private Provider<PreferencesHelper> preferencesSourceProvider;

  private Provider<NetworkApiClient> apiClientProvider;

  private Provider<NetworkApi> apiHelperProvider;

  private Provider<AppDataManager> dataManagerSourceProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<CalligraphyConfig> calligraphyConfigProvider;

  private Provider<DzManagerHelper> dzManagerHelperProvider;

  private MembersInjector<DuoWearApp> appInjectorProvider;

  private Provider<RxBleClient> rxBleClientProvider;

  private MembersInjector<AppService> appServiceInjectorProvider;

  private Provider<Application> applicationProvider;

  /**
   * Only build() reaches this constructor, and it checks first that a module is set. The assert
   * guards the same condition, but only when assertions are enabled.
   */
  private AppComponentImpl2(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order of assignment matters here. Each factory receives provider fields by value at the moment
   * it is created, so a provider must be assigned before any later line passes it along. Otherwise
   * the dependent factory would hold null.
   */
  private void initialize(final AppComponentBuilder builder) {
    // Context, database name and preference name are left unwrapped, so every get() on them calls
    // through the factory again instead of reusing a stored value.
    this.contextProvider = ContextFactory.create(builder.appModule);
    this.databaseNameProvider = DbNameFactory.create(builder.appModule);
    // MembersInjectors.noOp() means no field injection runs on the DbOpenHelper after it is
    // constructed from the context and name.
    this.appDatabaseProvider =
        DoubleCheck.provider(
            DbOpenHelperFactory.create(
                MembersInjectors.noOp(), contextProvider, databaseNameProvider));
    this.dbHelperProvider =
        DoubleCheck.provider(DaoSessionFactory.create(appDatabaseProvider));
    this.dbHelperSourceProvider =
        DoubleCheck.provider(DbHelperFactory.create(builder.appModule, dbHelperProvider));
    this.preferenceNameProvider = PrefNameFactory.create(builder.appModule);
    this.preferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesFactory.newInstance(contextProvider, preferenceNameProvider));
    this.preferencesSourceProvider =
        DoubleCheck.provider(
            PrefHelperFactory.create(builder.appModule, preferencesHelperProvider));
    // The network client takes no module or other provider. Its provider comes from
    // NetworkApiClientProvider and is memoized like the rest.
    this.apiClientProvider =
        DoubleCheck.provider(NetworkApiClientProvider.getProvider());
    this.apiHelperProvider =
        DoubleCheck.provider(ApiHelperFactory.create(builder.appModule, apiClientProvider));
    // On the first getDataManager(), dataManagerProvider asks this provider. It pulls the context,
    // the DataSource (built via DaoSession and DbOpenHelper), the PreferencesHelper (via
    // AppPreferences) and the NetworkApi (via NetworkApiClient). Later calls reuse the cached
    // result at each wrapped step.
    this.dataManagerSourceProvider =
        DoubleCheck.provider(
            AppDataManagerFactory.create(
                contextProvider,
                dbHelperSourceProvider,
                preferencesSourceProvider,
                apiHelperProvider));
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManagerFactory.create(builder.appModule, dataManagerSourceProvider));
    this.calligraphyConfigProvider =
        DoubleCheck.provider(CalligraphyConfigFactory.create(builder.appModule));
    this.dzManagerHelperProvider =
        DoubleCheck.provider(DzManagerHelperFactory.create(builder.appModule));
    // The app injector is a MembersInjector, not a Provider, so it is not wrapped. Each time
    // inject is called it fills a DuoWearApp with the data manager, the Calligraphy font
    // configuration and the DzManagerHelper.
    this.appInjectorProvider =
        DuoWearAppMembersInjector.create(
            dataManagerProvider, calligraphyConfigProvider, dzManagerHelperProvider);
    this.rxBleClientProvider =
        DoubleCheck.provider(RxBleClientFactory.create(builder.appModule));
    // The AppService injector shares the same memoized DzManagerHelper, DataManager and
    // RxBleClient providers, so a service and the application receive the same instances.
    this.appServiceInjectorProvider =
        AppServiceMembersInjector.create(
            dzManagerHelperProvider, dataManagerProvider, rxBleClientProvider);
    this.applicationProvider = ApplicationFactory.create(builder.appModule);
  }

  @Override
  public DataManager getDataManager() {
    // Each call goes through the provider's get(). Whether the instance is shared depends on
    // DoubleCheck.provider, which wraps this provider.
    return dataManagerProvider.get();
  }

  @Override
  public void inject(DuoWearApp application) {
    // Because the three providers behind this injector are memoized, repeated injections hand out
    // the same objects.
    appInjectorProvider.injectMembers(application);
  }

  @Override
  public RxBleClient getRxBleClient() {
    return rxBleClientProvider.get();
  }

  @Override
  public DzManagerHelper getDzManagerHelper() {
    return dzManagerHelperProvider.get();
  }

  public static final class AppComponentBuilder {
    private AppModule appModule;

    private AppComponentBuilder() {}

    /**
     * Fails fast with an IllegalStateException naming AppModule if appModule(...) was never
     * called. A null module is already rejected when it is set.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl2(this);
    }

    public AppComponentBuilder appModule(AppModule appModule) {
      // The module passes through Preconditions.checkNotNull before it is stored. Calling
      // appModule again replaces the earlier module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
