/*
 * Sets the presenter's DzManagerHelper by passing the instance and the provider to
 * BasePresenterMembersInjector, so the base presenter's injection code handles it. This class
 * holds only that one provider.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NzAddPresenterImpl_MembersInjector<V extends NzAddView>
    implements MembersInjector<NzAddPresenterImpl<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public NzAddPresenterImpl_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends NzAddView> MembersInjector<NzAddPresenterImpl<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new NzAddPresenterImpl_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(NzAddPresenterImpl<V> instance) {
    // A null presenter is rejected with a NullPointerException before the helper is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
