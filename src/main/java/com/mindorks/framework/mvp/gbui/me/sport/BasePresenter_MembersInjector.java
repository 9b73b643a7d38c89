/*
 * Dagger members injector that sets the DzManagerHelper dependency on a SportDataPresenterImpl
 * after the presenter is constructed. create wraps the given provider in a new injector.
 * injectMembers rejects a null target, then hands the provider itself, not a resolved value, to
 * BasePresenterMembersInjector, which does the field assignment.
 */
package com.mindorks.framework.mvp.gbui.me.sport;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<V extends SportDataView>
    implements MembersInjector<SportDataPresenterImpl<V>> {
  private final Provider<DzManagerHelper> dzManagerHelper;

  public BasePresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelper) {
    assert dzManagerHelper != null;
    this.dzManagerHelper = dzManagerHelper;
  }

  public static <V extends SportDataView> MembersInjector<SportDataPresenterImpl<V>> create(
      Provider<DzManagerHelper> dzManagerHelper) {
    return new BasePresenter_MembersInjector<V>(dzManagerHelper);
  }

  @Override
  public void injectMembers(SportDataPresenterImpl<V> instance) {
    // A null target fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelper);
  }
}
