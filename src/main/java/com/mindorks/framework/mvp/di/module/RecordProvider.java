/*
 * Returns a RecordScreen from ActivityModule.provideRecordHelper on each get(), with no
 * dependencies other than the module.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.state.record.RecordScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordProvider implements Factory<RecordScreen> {
  private final ActivityModule module;

  public RecordProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecordScreen get() {
    // A null result throws a NullPointerException with this message, so get() never yields null.
    return Preconditions.checkNotNull(
        module.provideRecordHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordScreen> create(ActivityModule module) {
    return new RecordProvider(module);
  }
}
