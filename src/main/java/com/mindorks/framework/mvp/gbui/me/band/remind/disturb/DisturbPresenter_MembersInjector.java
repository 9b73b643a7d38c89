/*
 * Injects the DzManagerHelper into a DisturbPresenter after construction. It hands the field write
 * to BasePresenterMembersInjector, so the base class's field is set through that class's own
 * injector.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.disturb;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisturbPresenter_MembersInjector<V extends SportView>
    implements MembersInjector<DisturbPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public DisturbPresenter_MembersInjector(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends SportView> MembersInjector<DisturbPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new DisturbPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(DisturbPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so the helper takes the value from it, rather than this
    // method.
    BasePresenterMembersInjector.injectDzManagerHelper(
        instance, dzManagerHelperProvider);
  }
}
