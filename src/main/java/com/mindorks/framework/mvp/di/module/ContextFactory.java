/*
 * Returns the Application from AppModule.context() typed as Context, so an injected Context is the
 * application itself and not an activity; a null value throws NullPointerException from get().
 */
package com.mindorks.framework.mvp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule appModule;

  public ContextFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<Context> create(AppModule appModule) {
    return new ContextFactory(appModule);
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(appModule.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
