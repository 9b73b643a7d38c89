/*
 * Supplies a HeartPresenter's DzManagerHelper dependency after construction. It does this by
 * passing the helper provider to BasePresenterMembersInjector.injectDzManagerHelper.
 * HeartPresenter_Factory runs this after building each presenter. A null instance throws
 * NullPointerException before any injection is tried.
 */
package com.mindorks.framework.mvp.gbui.state.heart;

import dagger.MembersInjector;
import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;
import javax.inject.Provider;

public final class HeartPresenter_MembersInjector<V extends HeartMvpView>
    implements MembersInjector<HeartPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public HeartPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends HeartMvpView> MembersInjector<HeartPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new HeartPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(HeartPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than an instance, so the base-class helper decides when
    // get is called.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
