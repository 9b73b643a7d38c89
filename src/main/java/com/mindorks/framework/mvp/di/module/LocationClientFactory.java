/*
 * Creates the AMapLocationClient for an activity: the activity provider is resolved first on each
 * get() call, and the resulting AppCompatActivity is passed to
 * ActivityModule.provideLocationClient.
 */
package com.mindorks.framework.mvp.di.module;

import android.support.v7.app.AppCompatActivity;

import com.amap.api.location.AMapLocationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationClientFactory implements Factory<AMapLocationClient> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activity;

  public LocationClientFactory(
      ActivityModule module, Provider<AppCompatActivity> activity) {
    assert module != null;
    this.module = module;
    assert activity != null;
    this.activity = activity;
  }

  public static Factory<AMapLocationClient> create(
      ActivityModule module, Provider<AppCompatActivity> activity) {
    return new LocationClientFactory(module, activity);
  }

  @Override
  public AMapLocationClient get() {
    // The activity argument is taken from the injected provider at call time; a null client from
    // the module throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
            module.provideLocationClient(activity.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
