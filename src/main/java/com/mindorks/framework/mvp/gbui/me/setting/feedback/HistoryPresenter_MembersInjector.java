/*
 * Field injector for FeedbackMvpPresenter. It has no fields of its own to fill and hands the
 * DzManagerHelper provider to BasePresenterMembersInjector for each instance.
 * HistoryPresenter_Factory applies it to every presenter it builds.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistoryPresenter_MembersInjector<V extends FeedbackMvpView>
    implements MembersInjector<FeedbackMvpPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public HistoryPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends FeedbackMvpView> MembersInjector<FeedbackMvpPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new HistoryPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(FeedbackMvpPresenter<V> instance) {
    // Rejects a null presenter with a NullPointerException before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider rather than a value, leaving the call to get to the base injector.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
