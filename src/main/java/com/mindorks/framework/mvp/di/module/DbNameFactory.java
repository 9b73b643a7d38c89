/*
 * Returns AppModule.dbName(), the fixed database file name "gb_mvp.db", as a plain String; the
 * null check in get() cannot fail for this literal.
 */
package com.mindorks.framework.mvp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbNameFactory implements Factory<String> {
  private final AppModule appModule;

  public DbNameFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<String> create(AppModule appModule) {
    return new DbNameFactory(appModule);
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(appModule.dbName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
