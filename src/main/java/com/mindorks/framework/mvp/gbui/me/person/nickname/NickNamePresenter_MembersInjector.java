/*
 * Completes a NickNamePresenterImpl after construction by passing its DzManagerHelper provider to
 * BasePresenterMembersInjector.injectDzManagerHelper. NickNamePresenter_Factory runs it right
 * after building each presenter.
 */
package com.mindorks.framework.mvp.gbui.me.person.nickname;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

public final class NickNamePresenter_MembersInjector<V extends NickNameView> implements MembersInjector<NickNamePresenterImpl<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public NickNamePresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends NickNameView> MembersInjector<NickNamePresenterImpl<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new NickNamePresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(NickNamePresenterImpl<V> instance) {
    // A null instance is rejected here with an explicit message rather than failing inside the
    // helper call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
