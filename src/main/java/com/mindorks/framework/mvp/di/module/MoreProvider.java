/*
 * Supplies MoreAdapter instances by calling ActivityModule.provideMoreHelper on each get(),
 * without caching.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.more.MoreAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreProvider implements Factory<MoreAdapter> {
  private final ActivityModule module;

  public MoreProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MoreAdapter get() {
    // If provideMoreHelper returns null, get() throws a NullPointerException with the message
    // below rather than returning null.
    return Preconditions.checkNotNull(
        module.provideMoreHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreAdapter> create(ActivityModule module) {
    return new MoreProvider(module);
  }
}
