/*
 * Returns the RxBleClient that AppModule built in its constructor, so every get() yields the same
 * client object for a given module; its runtime class was fixed by the gongban.ble system property
 * at construction time.
 */
package com.mindorks.framework.mvp.di.module;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxBleClientFactory implements Factory<RxBleClient> {
  private final AppModule appModule;

  public RxBleClientFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<RxBleClient> create(AppModule appModule) {
    return new RxBleClientFactory(appModule);
  }

  @Override
  public RxBleClient get() {
    return Preconditions.checkNotNull(appModule.bleClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
