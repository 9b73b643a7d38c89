/*
 * Supplies the DzManagerHelper field of a newly constructed SettingPresenter.
 * SettingPresenterFactory runs it after the constructor. It adds nothing of its own and hands the
 * work to the base presenter's injector.
 */
package com.mindorks.framework.mvp.gbui.me.setting;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenterMembersInjector<V extends SettingMvpView>  implements MembersInjector<SettingPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public SettingPresenterMembersInjector(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends SettingMvpView>  MembersInjector<SettingPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new SettingPresenterMembersInjector<>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(SettingPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is declared on the base presenter, so its static injector helper sets it from the
    // provider; a null presenter is rejected above first.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }


}
