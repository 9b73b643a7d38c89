/*
 * Dagger members injector that fills the DzManagerHelper dependency on the base presenter. It
 * delegates to BasePresenterMembersInjector.injectDzManagerHelper and passes the provider itself
 * rather than a resolved value. A null presenter throws NullPointerException before delegation,
 * and the constructor's assert rejects a null provider when assertions are enabled.
 */
package com.mindorks.framework.mvp.gbui.state.fatigue;

import dagger.MembersInjector;
import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;
import javax.inject.Provider;

public final class FatiguePresenter_MembersInjector<V extends FatigueView>
    implements MembersInjector<FatiguePresenterImpl<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public FatiguePresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {  
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends FatigueView> MembersInjector<FatiguePresenterImpl<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {  
      return new FatiguePresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(FatiguePresenterImpl<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
