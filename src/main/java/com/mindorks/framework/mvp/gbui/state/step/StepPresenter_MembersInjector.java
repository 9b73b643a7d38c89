/*
 * Fills the DzManagerHelper dependency of a StepMvpPresenter by handing the provider to
 * BasePresenterMembersInjector.injectDzManagerHelper. A null presenter is rejected with a
 * NullPointerException before anything is injected.
 */
package com.mindorks.framework.mvp.gbui.state.step;

import dagger.MembersInjector;
import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;
import javax.inject.Provider;

public final class StepPresenter_MembersInjector<V extends StepMvpView> implements MembersInjector<StepMvpPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public StepPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  @Override
  public void injectMembers(StepMvpPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a value, so BasePresenterMembersInjector decides when
    // it is queried.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }

  public static <V extends StepMvpView> MembersInjector<StepMvpPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new StepPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }
}
