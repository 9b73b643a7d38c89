/*
 * Injects the DzManagerHelper dependency into an already constructed SleepPresenterImpl by passing
 * its provider to BasePresenterMembersInjector.injectDzManagerHelper; create builds one for any
 * view type V.
 */
package com.mindorks.framework.mvp.gbui.state.sleep;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SleepPresenterImpl_MembersInjector<V extends SleepView2>
    implements MembersInjector<SleepPresenterImpl<V>> {
  private final Provider<DzManagerHelper> dzManagerHelper;

  public SleepPresenterImpl_MembersInjector(Provider<DzManagerHelper> dzManagerHelper) {
    assert dzManagerHelper != null;
    this.dzManagerHelper = dzManagerHelper;
  }

  @Override
  public void injectMembers(SleepPresenterImpl<V> instance) {
    // A null presenter is rejected before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not a resolved value, is handed on.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelper);
  }

  public static <V extends SleepView2> MembersInjector<SleepPresenterImpl<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new SleepPresenterImpl_MembersInjector<V>(dzManagerHelperProvider);
  }
}
