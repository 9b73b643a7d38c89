/*
 * Dagger members injector for HistoryActivity, holding one provider per injected field. The
 * constructor and create only store the three providers. injectMembers asks each provider for a
 * value, in the order presenter, adapter, layout manager, and assigns it to the activity's
 * package-visible field.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the presenter, adapter and layout manager on HistoryActivity. onCreate needs all three set
 * before setUp runs.
 */
public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<FeedbackPresenterScreen<FeedbackMvpView>> presenterProvider;

  private final Provider<FeedbackScreen> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public HistoryActivity_MembersInjector(
      Provider<FeedbackPresenterScreen<FeedbackMvpView>> presenterProvider,
      Provider<FeedbackScreen> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // Assertion-only checks; they do nothing unless assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<FeedbackPresenterScreen<FeedbackMvpView>> presenterProvider,
      Provider<FeedbackScreen> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new HistoryActivity_MembersInjector(
        presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, and whether values are shared depends on their
    // scope; the layout manager must not already belong to another RecyclerView, or
    // setLayoutManager in setUp rejects it.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
  }
}
