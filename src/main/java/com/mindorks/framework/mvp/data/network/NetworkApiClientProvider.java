package com.mindorks.framework.mvp.data.network;

import c.a.b_2;

/**
 * A singleton that hands out NetworkApiClient instances through the b_2 interface.
 */
public final class NetworkApiClientProvider implements b_2<NetworkApiClient> {

  private static final NetworkApiClientProvider INSTANCE = new NetworkApiClientProvider();

  public static b_2<NetworkApiClient> getProvider() {
    return INSTANCE;
  }

  public NetworkApiClient createClient() {
    return new NetworkApiClient();
  }

  /**
   * Every call makes a new client; only the provider itself is shared.
   */
  @Override public NetworkApiClient b() {
    return createClient();
  }
}
