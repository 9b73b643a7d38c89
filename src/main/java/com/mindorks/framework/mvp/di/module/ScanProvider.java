/*
 * Supplies DeviceAdapter instances by calling ActivityModule.provideScanHelper on every get();
 * nothing is cached here.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.scan.DeviceAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanProvider implements Factory<DeviceAdapter> {
  private final ActivityModule module;

  public ScanProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceAdapter get() {
    // A null from provideScanHelper is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideScanHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceAdapter> create(ActivityModule module) {
    return new ScanProvider(module);
  }
}
