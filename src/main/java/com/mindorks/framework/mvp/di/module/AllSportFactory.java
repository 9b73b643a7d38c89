/*
 * Each get() call asks ActivityModule.provideAllSportHelper() for an adapter and returns it
 * unchanged, throwing a NullPointerException with a fixed message if the module returns null; the
 * factory itself keeps only the module reference.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.sport.allsport.SportRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SportRecordAdapter produced by the module's provideAllSportHelper.
 */
public final class AllSportFactory implements Factory<SportRecordAdapter> {
  private final ActivityModule module;

  public AllSportFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<SportRecordAdapter> create(ActivityModule module) {
    return new AllSportFactory(module);
  }

  @Override
  public SportRecordAdapter get() {
    return Preconditions.checkNotNull(module.provideAllSportHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
