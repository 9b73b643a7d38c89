/*
 * Completes a SportDetailPresenter after construction by setting its DzManagerHelper through
 * BasePresenterMembersInjector. That is the only field this class injects.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail;

import dagger.MembersInjector;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import javax.inject.Provider;

public final class SportDetailPresenter_MembersInjector<V extends SportDetailMvpView>
    implements MembersInjector<SportDetailPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public SportDetailPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends SportDetailMvpView> MembersInjector<SportDetailPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new SportDetailPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(SportDetailPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field belongs to the base presenter, so the shared base injector sets it instead of this
    // class assigning it directly.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
