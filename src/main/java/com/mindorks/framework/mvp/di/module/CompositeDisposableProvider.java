/*
 * Hands out CompositeDisposable instances by delegating each get() to
 * ActivityModule.provideCompositeDisposable, with no caching in between.
 */
package com.mindorks.framework.mvp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

public final class CompositeDisposableProvider implements Factory<CompositeDisposable> {
  private final ActivityModule module;

  public CompositeDisposableProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module method is turned into a NullPointerException carrying the message
    // below instead of being returned to the caller.
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ActivityModule module) {
    return new CompositeDisposableProvider(module);
  }
}
