/*
 * Exposes the concrete AppPreferences as PreferencesHelper: each get() takes an instance from the
 * provider and passes it through AppModule.bindPreferencesHelper, which returns that same object.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.data.preferences.AppPreferences;
import com.mindorks.framework.mvp.data.preferences.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrefHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule appModule;

  private final Provider<AppPreferences> provider;

  public PrefHelperFactory(AppModule appModule, Provider<AppPreferences> provider) {
    assert appModule != null;
    this.appModule = appModule;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PreferencesHelper> create(
      AppModule appModule, Provider<AppPreferences> provider) {
    return new PrefHelperFactory(appModule, provider);
  }

  @Override
  public PreferencesHelper get() {
    // Since the binding is a pure type change, callers asking for PreferencesHelper get whatever
    // instance the provider yields; null throws NullPointerException.
    return Preconditions.checkNotNull(
            appModule.bindPreferencesHelper(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
