/*
 * Fills DuoWearApp's injectable fields from three providers. create builds an injector holding the
 * providers. Each injectMembers call checks the target, then asks every provider for a value and
 * assigns it to the matching package-private field, so values come from the providers at injection
 * time, not at construction.
 */
package com.mindorks.framework.mvp;

import com.example.dzsdk.keep.DzManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class DuoWearAppMembersInjector implements MembersInjector<DuoWearApp> {
  private final Provider<com.mindorks.framework.mvp.data.DataManager> dataManagerProvider;

  private final Provider<CalligraphyConfig> calligraphyConfigProvider;

  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public DuoWearAppMembersInjector(
      Provider<com.mindorks.framework.mvp.data.DataManager> dataManagerProvider,
      Provider<CalligraphyConfig> calligraphyConfigProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    // Java asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, on get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert calligraphyConfigProvider != null;
    this.calligraphyConfigProvider = calligraphyConfigProvider;
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static MembersInjector<DuoWearApp> create(
      Provider<com.mindorks.framework.mvp.data.DataManager> dataManagerProvider,
      Provider<CalligraphyConfig> calligraphyConfigProvider,
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new DuoWearAppMembersInjector(
        dataManagerProvider, calligraphyConfigProvider, dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(DuoWearApp instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried in field order: data manager, Calligraphy config, then helper.
    instance.dataManager = dataManagerProvider.get();
    instance.mCalligraphyConfig = calligraphyConfigProvider.get();
    instance.dzManagerHelper = dzManagerHelperProvider.get();
  }
}
