/*
 * Field injector for FeedbackPresenter. It has no fields of its own and hands the DzManagerHelper
 * provider to BasePresenterMembersInjector for each instance. FeedbackPresenter_Factory runs it
 * after constructing every presenter.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackPresenter_MembersInjector<V extends FeedbackMvpView2>
    implements MembersInjector<FeedbackPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public FeedbackPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends FeedbackMvpView2> MembersInjector<FeedbackPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new FeedbackPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter<V> instance) {
    // A null instance fails with a NullPointerException before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a value, so the base injector decides when to call get.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
