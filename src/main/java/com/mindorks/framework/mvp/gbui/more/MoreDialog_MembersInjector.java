/*
 * Sets the dialog's presenter and adapter fields from two providers; MoreDialog reaches this
 * through the activity component at the start of onCreateView. Each injectMembers call asks each
 * provider anew, so whether dialogs share a presenter or adapter depends on how those providers
 * are scoped.
 */
package com.mindorks.framework.mvp.gbui.more;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the dialog's presenter and adapter.
 */
public final class MoreDialog_MembersInjector implements MembersInjector<MoreDialog> {
  private final Provider<MoreMvpPresenter<MoreMvpView>> presenterProvider;

  private final Provider<MoreAdapter> adapterProvider;

  public MoreDialog_MembersInjector(Provider<MoreMvpPresenter<MoreMvpView>> presenterProvider,
      Provider<MoreAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MoreDialog> create(
      Provider<MoreMvpPresenter<MoreMvpView>> presenterProvider, Provider<MoreAdapter> adapterProvider) {
    return new MoreDialog_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MoreDialog instance) {
    // A null dialog fails with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
