/*
 * Each get() calls AppModule.dzManagerHelper(), which passes the application and the module's
 * single RxBleClient to DzManager.get, and returns that result; a null from DzManager.get throws
 * NullPointerException here.
 */
package com.mindorks.framework.mvp.di.module;

import com.example.dzsdk.keep.DzManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DzManagerHelperFactory implements Factory<DzManagerHelper> {
  private final AppModule appModule;

  public DzManagerHelperFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<DzManagerHelper> create(AppModule appModule) {
    return new DzManagerHelperFactory(appModule);
  }

  @Override
  public DzManagerHelper get() {
    return Preconditions.checkNotNull(
            appModule.dzManagerHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
