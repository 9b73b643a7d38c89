package com.mindorks.framework.mvp.data.network;

import dagger.internal.Factory;

/**
 * A singleton that hands out NetworkApiClient instances through the Factory interface.
 */
public final class NetworkApiClientProvider implements Factory<NetworkApiClient> {

  private static final NetworkApiClientProvider INSTANCE = new NetworkApiClientProvider();

  public static Factory<NetworkApiClient> getProvider() {
    return INSTANCE;
  }

  public NetworkApiClient createClient() {
    return new NetworkApiClient();
  }

  /**
   * Every call makes a new client; only the provider itself is shared.
   */
  @Override public NetworkApiClient get() {
    return createClient();
  }
}
