/*
 * Builds a GridLayoutManager on each get() by asking the injected provider for the current
 * AppCompatActivity and passing it to ActivityModule.provideGridLayoutManager.
 */
package com.mindorks.framework.mvp.di.module;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GridLayoutManagerProvider implements Factory<GridLayoutManager> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public GridLayoutManagerProvider(ActivityModule module,
                                   Provider<AppCompatActivity> activityProvider) {
    assert module != null;
    this.module = module;
    // With assertions disabled this check is skipped, so a null provider would only surface as a
    // NullPointerException on the first get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public GridLayoutManager get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGridLayoutManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new GridLayoutManagerProvider(module, activityProvider);
  }
}
