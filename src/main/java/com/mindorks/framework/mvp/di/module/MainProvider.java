/*
 * Supplies the MainPagerAdapter by passing the activity from the injected provider into
 * ActivityModule.provideMainPagerAdapter on every get(), with no caching here.
 */
package com.mindorks.framework.mvp.di.module;

import android.support.v7.app.AppCompatActivity;
import com.mindorks.framework.mvp.gbui.main.MainPagerAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainProvider implements Factory<MainPagerAdapter> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public MainProvider(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    assert module != null;
    this.module = module;
    // Assertions are off unless enabled at runtime, so this check does not guarantee a non-null
    // provider.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainPagerAdapter get() {
    // A null adapter from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMainPagerAdapter(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPagerAdapter> create(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new MainProvider(module, activityProvider);
  }
}
