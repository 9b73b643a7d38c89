/*
 * Each get() obtains an AppDataManager from the provider and returns it through
 * AppModule.bindDataManager, which only re-types it as DataManager. The provider is queried on
 * every call, so whether callers share one data manager depends on how that provider is scoped; a
 * null result throws NullPointerException.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.data.AppDataManager;
import com.mindorks.framework.mvp.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataManagerFactory implements Factory<DataManager> {
  private final AppModule appModule;

  private final Provider<AppDataManager> provider;

  public DataManagerFactory(AppModule appModule, Provider<AppDataManager> provider) {
    assert appModule != null;
    this.appModule = appModule;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<DataManager> create(
      AppModule appModule, Provider<AppDataManager> provider) {
    return new DataManagerFactory(appModule, provider);
  }

  @Override
  public DataManager get() {
    return Preconditions.checkNotNull(
            appModule.bindDataManager(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
