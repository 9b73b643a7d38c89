/*
 * Supplies a SportDetailFragment by giving the activity from the injected provider to
 * ActivityModule.provideSportDetailAdapter on each get(), with no caching.
 */
package com.mindorks.framework.mvp.di.module;

import android.support.v7.app.AppCompatActivity;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SportDetailFragmentProvider implements Factory<SportDetailFragment> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public SportDetailFragmentProvider(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    assert module != null;
    this.module = module;
    // This assert runs only with assertions enabled, so a null provider can otherwise pass here
    // and fail at the first get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SportDetailFragment get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSportDetailAdapter(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SportDetailFragment> create(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new SportDetailFragmentProvider(module, activityProvider);
  }
}
