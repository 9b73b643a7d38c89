/*
 * Hands out the activity held by the ActivityModule each time get() is called, through
 * module.getActivity(); create() and the constructor only store the module, and a null activity
 * makes get() throw a NullPointerException.
 */
package com.mindorks.framework.mvp.di.module;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<AppCompatActivity> create(
      ActivityModule module) {
    return new ActivityFactory(module);
  }

  @Override
  public AppCompatActivity get() {
    return Preconditions.checkNotNull(module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
