/*
 * Dagger factory for DbOpenHelper. Each get call builds a new helper from the current context and
 * database name, then runs the members injector on it before returning it. create is the static
 * entry point and only calls the constructor.
 */
package com.mindorks.framework.mvp.data.db;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DbOpenHelperFactory implements Factory<DbOpenHelper> {
  private final MembersInjector<DbOpenHelper> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  public DbOpenHelperFactory(
      MembersInjector<DbOpenHelper> membersInjector,
      Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    // These asserts run only when assertions are enabled. Without them, a null provider is stored
    // as it is and fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert nameProvider != null;
    this.nameProvider = nameProvider;
  }

  @Override
  public DbOpenHelper get() {
    // Providers are read on every call, so each helper gets whatever context and name they return
    // at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new DbOpenHelper(contextProvider.get(), nameProvider.get()));
  }

  public static Factory<DbOpenHelper> create(
      MembersInjector<DbOpenHelper> membersInjector,
      Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    return new DbOpenHelperFactory(membersInjector, contextProvider, nameProvider);
  }
}
