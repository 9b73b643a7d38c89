/*
 * Creates a LinearLayoutManager on each get() call. The activity is fetched from the injected
 * provider and handed to ActivityModule.provideLinearLayoutManager, and the result is returned
 * unchanged unless it is null.
 */
package com.mindorks.framework.mvp.di.module;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LinearLayoutManagerProvider implements Factory<LinearLayoutManager> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public LinearLayoutManagerProvider(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The activity lookup happens before the module call; a null result throws a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideLinearLayoutManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new LinearLayoutManagerProvider(module, activityProvider);
  }
}
