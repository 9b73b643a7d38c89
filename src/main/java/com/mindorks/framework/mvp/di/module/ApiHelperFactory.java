/*
 * Each get() pulls a NetworkApiClient from the provider and passes it to AppModule.bindApiHelper,
 * which returns that same object typed as NetworkApi, so this factory makes no client of its own
 * beyond what the provider supplies.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.data.network.NetworkApi;
import com.mindorks.framework.mvp.data.network.NetworkApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes NetworkApiClient as NetworkApi through appModule.bindApiHelper.
 */
public final class ApiHelperFactory implements Factory<NetworkApi> {
  private final AppModule appModule;

  private final Provider<NetworkApiClient> provider;

  public ApiHelperFactory(AppModule appModule, Provider<NetworkApiClient> provider) {
    assert appModule != null;
    this.appModule = appModule;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<NetworkApi> create(
      AppModule appModule, Provider<NetworkApiClient> provider) {
    return new ApiHelperFactory(appModule, provider);
  }

  @Override
  public NetworkApi get() {
    // A null from the module binding throws NullPointerException with the fixed message instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(
            appModule.bindApiHelper(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
