/*
 * Each get() call invokes AppModule.calligraphyConfig(), which builds a CalligraphyConfig from a
 * new Builder with the default font path and font attribute, so every call yields a freshly built
 * config object.
 */
package com.mindorks.framework.mvp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class CalligraphyConfigFactory implements Factory<CalligraphyConfig> {
  private final AppModule appModule;

  public CalligraphyConfigFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<CalligraphyConfig> create(AppModule appModule) {
    return new CalligraphyConfigFactory(appModule);
  }

  @Override
  public CalligraphyConfig get() {
    return Preconditions.checkNotNull(
            appModule.calligraphyConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
