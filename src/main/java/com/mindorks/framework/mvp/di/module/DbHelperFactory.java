package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.data.db.AppDbHelper;
import com.mindorks.framework.mvp.data.db.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes AppDbHelper as DbHelper through the module binding.
 */
public final class DbHelperFactory implements Factory<DbHelper> {
  private final AppModule appModule;

  private final Provider<AppDbHelper> provider;

  public DbHelperFactory(AppModule appModule, Provider<AppDbHelper> provider) {
    assert appModule != null;
    this.appModule = appModule;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<DbHelper> create(
      AppModule appModule, Provider<AppDbHelper> provider) {
    return new DbHelperFactory(appModule, provider);
  }

  @Override
  public DbHelper get() {
    // The provider is resolved on each get() call, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
            appModule.bindDbHelper(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
