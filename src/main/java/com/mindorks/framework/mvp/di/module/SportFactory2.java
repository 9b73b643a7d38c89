/*
 * Each get() returns the SportDataAdapter from ActivityModule.provideSportHelper() without
 * wrapping it; the factory keeps only the module, and a null adapter makes get() throw a
 * NullPointerException with the fixed message.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.sport.SportDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportFactory2 implements Factory<SportDataAdapter> {
  private final ActivityModule module;

  public SportFactory2(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<SportDataAdapter> create(ActivityModule module) {
    return new SportFactory2(module);
  }

  @Override
  public SportDataAdapter get() {
    return Preconditions.checkNotNull(module.provideSportHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
