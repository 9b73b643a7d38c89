/*
 * Dagger factory for the ThreeAdapter binding, which needs only the ActivityModule. get() asks the
 * module and rejects a null result.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.state.ThreeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ThreeAdapter from the module's provideStateHelper; every get() calls it again.
 */
public final class StateFactory implements Factory<ThreeAdapter> {
  private final ActivityModule module;

  public StateFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ThreeAdapter> create(ActivityModule module) {
    return new StateFactory(module);
  }

  @Override
  public ThreeAdapter get() {
    // If provideStateHelper returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideStateHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
