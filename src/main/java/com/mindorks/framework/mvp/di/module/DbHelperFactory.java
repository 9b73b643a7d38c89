/*
 * get() asks the provider for a DaoSessionProvider on every call and returns it unchanged as
 * DataSource through AppModule.bindDbHelper.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.data.db.DaoSessionProvider;
import com.mindorks.framework.mvp.data.db.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes DaoSessionProvider as DataSource through the module binding.
 */
public final class DbHelperFactory implements Factory<DataSource> {
  private final AppModule appModule;

  private final Provider<DaoSessionProvider> provider;

  public DbHelperFactory(AppModule appModule, Provider<DaoSessionProvider> provider) {
    assert appModule != null;
    this.appModule = appModule;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<DataSource> create(
      AppModule appModule, Provider<DaoSessionProvider> provider) {
    return new DbHelperFactory(appModule, provider);
  }

  @Override
  public DataSource get() {
    // Because the binding just returns its argument, the object callers receive is exactly the one
    // the provider produced; any sharing between callers therefore comes from the provider, and a
    // null throws NullPointerException.
    return Preconditions.checkNotNull(
            appModule.bindDbHelper(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
