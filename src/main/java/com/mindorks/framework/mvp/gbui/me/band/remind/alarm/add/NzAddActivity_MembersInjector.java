/*
 * Fills the activity's presenter and managerHelper fields from two providers. Each injectMembers
 * call takes a new value from each provider's get(), so the instances are whatever the providers'
 * scopes return.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add;

import com.example.dzsdk.keep.DzManagerHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NzAddActivity_MembersInjector implements MembersInjector<NzAddActivity> {
  private final Provider<NzAddPresenter<NzAddView>> presenterProvider;

  private final Provider<DzManagerHelper> managerHelperProvider;

  public NzAddActivity_MembersInjector(
      Provider<NzAddPresenter<NzAddView>> presenterProvider,
      Provider<DzManagerHelper> managerHelperProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later, on its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert managerHelperProvider != null;
    this.managerHelperProvider = managerHelperProvider;
  }

  public static MembersInjector<NzAddActivity> create(
      Provider<NzAddPresenter<NzAddView>> presenterProvider,
      Provider<DzManagerHelper> managerHelperProvider) {
    return new NzAddActivity_MembersInjector(presenterProvider, managerHelperProvider);
  }

  @Override
  public void injectMembers(NzAddActivity instance) {
    // A null activity is rejected at once with a NullPointerException instead of failing partway
    // through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This assignment works only because the activity's fields are package-private and this class
    // is in the same package.
    instance.presenter = presenterProvider.get();
    instance.managerHelper = managerHelperProvider.get();
  }
}
