/*
 * Supplies ColorAdapter instances by delegating each get() to
 * ActivityModule.provideThemeEditHelper, with no caching.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.band.theme.edit.ColorAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeEditProvider implements Factory<ColorAdapter> {
  private final ActivityModule module;

  public ThemeEditProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ColorAdapter get() {
    // If the module returns null, get() throws a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.provideThemeEditHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColorAdapter> create(ActivityModule module) {
    return new ThemeEditProvider(module);
  }
}
