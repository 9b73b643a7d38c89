package com.mindorks.framework.mvp.di;

import android.app.Application;
import android.content.Context;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.DuoWearApp;
import com.mindorks.framework.mvp.DuoWearAppMembersInjector;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.DataManagerSource;
import com.mindorks.framework.mvp.data.DataManagerSourceFactory;
import com.mindorks.framework.mvp.data.db.AppDatabase;
import com.mindorks.framework.mvp.data.db.AppDatabaseFactory;
import com.mindorks.framework.mvp.data.db.DbHelper;
import com.mindorks.framework.mvp.data.db.DbHelperProviderFactory;
import com.mindorks.framework.mvp.data.db.DbHelperSource;
import com.mindorks.framework.mvp.data.network.ApiHelper;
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

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Builds every application-level provider once, in initialize, when the builder creates the
 * component.
 */
public final class AppComponentImpl2 implements AppComponent {
  private javax.a.a_2<Context> contextProvider;

  private javax.a.a_2<String> databaseNameProvider;

  private javax.a.a_2<AppDatabase> appDatabaseProvider;

  private javax.a.a_2<DbHelper> dbHelperProvider;

  private javax.a.a_2<DbHelperSource> dbHelperSourceProvider;

  private javax.a.a_2<String> preferenceNameProvider;

  private javax.a.a_2<AppPreferences> preferencesHelperProvider;

  private javax.a.a_2<PreferencesHelper> preferencesSourceProvider;

  private javax.a.a_2<NetworkApiClient> apiClientProvider;

  private javax.a.a_2<ApiHelper> apiHelperProvider;

  private javax.a.a_2<DataManagerSource> dataManagerSourceProvider;

  private javax.a.a_2<DataManager> dataManagerProvider;

  private javax.a.a_2<CalligraphyConfig> calligraphyConfigProvider;

  private javax.a.a_2<DzManagerHelper> dzManagerHelperProvider;

  private c.a_2<DuoWearApp> appInjectorProvider;

  private javax.a.a_2<RxBleClient> rxBleClientProvider;

  private c.a_2<AppService> appServiceInjectorProvider;

  private javax.a.a_2<Application> applicationProvider;

  /**
   * The builder has already checked that appModule is set, so initialize can read it without a
   * null check.
   */
  private AppComponentImpl2(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Steps run in dependency order. Each provider is passed into later factories as an argument, so
   * assigning a provider after its consumer would hand that consumer a null field. For example,
   * contextProvider and databaseNameProvider must exist before appDatabaseProvider.
   */
  private void initialize(final AppComponentBuilder builder) {
    this.contextProvider = ContextFactory.create(builder.appModule);
    this.databaseNameProvider = DbNameFactory.create(builder.appModule);
    // The database factory takes the context and the database-name providers, not their values, so
    // neither is read at this point.
    this.appDatabaseProvider =
        c.a.a_2.a(
            AppDatabaseFactory.create(
                c.a.c_2.a(), contextProvider, databaseNameProvider));
    this.dbHelperProvider =
        c.a.a_2.a(DbHelperProviderFactory.create(appDatabaseProvider));
    this.dbHelperSourceProvider =
        c.a.a_2.a(DbHelperFactory.create(builder.appModule, dbHelperProvider));
    this.preferenceNameProvider = PrefNameFactory.create(builder.appModule);
    this.preferencesHelperProvider =
        c.a.a_2.a(
            AppPreferencesFactory.create(contextProvider, preferenceNameProvider));
    this.preferencesSourceProvider =
        c.a.a_2.a(
            PrefHelperFactory.create(builder.appModule, preferencesHelperProvider));
    // The network client is created without the module and depends on no other provider.
    this.apiClientProvider =
        c.a.a_2.a(NetworkApiClientProvider.create());
    this.apiHelperProvider =
        c.a.a_2.a(ApiHelperFactory.create(builder.appModule, apiClientProvider));
    // The data-manager source gathers the context, database, preferences and API providers. All
    // four must already be assigned above.
    this.dataManagerSourceProvider =
        c.a.a_2.a(
            DataManagerSourceFactory.create(
                contextProvider,
                dbHelperSourceProvider,
                preferencesSourceProvider,
                apiHelperProvider));
    this.dataManagerProvider =
        c.a.a_2.a(
            DataManagerFactory.create(builder.appModule, dataManagerSourceProvider));
    this.calligraphyConfigProvider =
        c.a.a_2.a(CalligraphyConfigFactory.create(builder.appModule));
    this.dzManagerHelperProvider =
        c.a.a_2.a(DzManagerHelperFactory.create(builder.appModule));
    // The application injector reuses the same provider fields that the getters return. What
    // DuoWearApp receives therefore comes from the same providers as getDataManager and
    // getDzManagerHelper.
    this.appInjectorProvider =
        DuoWearAppMembersInjector.create(
            dataManagerProvider, calligraphyConfigProvider, dzManagerHelperProvider);
    this.rxBleClientProvider =
        c.a.a_2.a(RxBleClientFactory.create(builder.appModule));
    // appServiceInjectorProvider is assigned here but read by no method of this class.
    this.appServiceInjectorProvider =
        AppServiceMembersInjector.create(
            dzManagerHelperProvider, dataManagerProvider, rxBleClientProvider);
    // applicationProvider is likewise assigned but read by no method of this class.
    this.applicationProvider = ApplicationFactory.create(builder.appModule);
  }

  @Override
  public DataManager getDataManager() {
    // Each call goes through the provider's b(). Whether the instance is shared depends on
    // c.a.a_2.a, which wraps this provider.
    return dataManagerProvider.b();
  }

  @Override
  public void inject(DuoWearApp application) {
    appInjectorProvider.a(application);
  }

  @Override
  public RxBleClient getRxBleClient() {
    return rxBleClientProvider.b();
  }

  @Override
  public DzManagerHelper getDzManagerHelper() {
    return dzManagerHelperProvider.b();
  }

  public static final class AppComponentBuilder {
    private AppModule appModule;

    private AppComponentBuilder() {}

    /**
     * Fails fast with IllegalStateException when appModule was never set, before any provider is
     * built.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl2(this);
    }

    public AppComponentBuilder appModule(AppModule appModule) {
      // The module passes through c.a.d_2.a before it is stored. Calling appModule again replaces
      // the earlier module.
      this.appModule = c.a.d_2.a(appModule);
      return this;
    }
  }
}
