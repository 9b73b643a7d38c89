/*
 * Fills the DzManagerHelper dependency of a ThirdPresenterImpl after construction by delegating to
 * BasePresenterMembersInjector, so the field is set the way the base presenter defines it. The
 * factory runs this on every new presenter.
 */
package com.mindorks.framework.mvp.gbui.me.setting.third;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ThirdPresenter_MembersInjector<V extends ThirdView> implements MembersInjector<ThirdPresenterImpl<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public ThirdPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends ThirdView> MembersInjector<ThirdPresenterImpl<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new ThirdPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(ThirdPresenterImpl<V> instance) {
    // A null instance is refused up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a resolved value, so when the provider is queried is
    // decided by the base injector.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
