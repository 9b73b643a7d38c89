/*
 * Completes a constructed StatePresenterImpl by setting its DzManagerHelper, handing the
 * assignment to BasePresenterMembersInjector so the base presenter's field is set by shared code.
 */
package com.mindorks.framework.mvp.gbui.state;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatePresenter_MembersInjector<V extends StateView>
    implements MembersInjector<StatePresenterImpl<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public StatePresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends StateView> MembersInjector<StatePresenterImpl<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new StatePresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(StatePresenterImpl<V> instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a value, so the helper decides when get() is called.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
