/*
 * Dagger factory for the SchedulerProvider binding, which needs nothing but the ActivityModule.
 * get() asks the module for the value and rejects a null result.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SchedulerProvider from the module's provideHelper; every get() calls it again.
 */
public final class MvpCoreFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public MvpCoreFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<SchedulerProvider> create(ActivityModule module) {
    return new MvpCoreFactory(module);
  }

  @Override
  public SchedulerProvider get() {
    // If provideHelper returns null, checkNotNull throws a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
