/*
 * Returns the Application held by AppModule on every get() call; the module value is read each
 * time rather than cached here, and a null Application makes get() throw a NullPointerException.
 */
package com.mindorks.framework.mvp.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule appModule;

  public ApplicationFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<Application> create(AppModule appModule) {
    return new ApplicationFactory(appModule);
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(appModule.application(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
