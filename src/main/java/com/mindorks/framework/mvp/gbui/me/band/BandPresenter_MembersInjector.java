/*
 * Gives a BandPresenter its DzManagerHelper by handing the work to BasePresenterMembersInjector,
 * so the field is set by the base presenter's injection code.
 */
package com.mindorks.framework.mvp.gbui.me.band;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BandPresenter_MembersInjector<V extends BandMvpView>
    implements MembersInjector<BandPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public BandPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends BandMvpView> MembersInjector<BandPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new BandPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(BandPresenter<V> instance) {
    // A null presenter fails at once instead of reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a value taken from it.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
