/*
 * Fills the two injected fields of SettingActivity from their providers. create builds the
 * injector, and injectMembers asks each provider once per call, writing the presenter and then the
 * helper into the activity. Passing a null activity throws NullPointerException before either
 * provider is touched.
 */
package com.mindorks.framework.mvp.gbui.me.setting;

import com.example.dzsdk.keep.DzManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingMvpPresenter<SettingMvpView>> presenterProvider;

  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public SettingActivityMembersInjector(
      Provider<SettingMvpPresenter<SettingMvpView>> presenterProvider, Provider<DzManagerHelper> dzManagerHelperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null providers are
    // stored and fail later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingMvpPresenter<SettingMvpView>> presenterProvider, Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new SettingActivityMembersInjector(presenterProvider, dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
    instance.mDzManagerHelper = dzManagerHelperProvider.get();
  }


}
