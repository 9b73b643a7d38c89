/*
 * Dagger members injector that sets FatigueActivity.presenter from the presenter provider. Each
 * injectMembers call asks the provider for a value, and a null activity throws
 * NullPointerException before any field is set.
 */
package com.mindorks.framework.mvp.gbui.state.fatigue;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FatigueActivity_MembersInjector implements MembersInjector<FatigueActivity> {
  private final Provider<FatiguePresenter<FatigueView>> presenterProvider;

  public FatigueActivity_MembersInjector(Provider<FatiguePresenter<FatigueView>> presenterProvider) {  
    // This check only takes effect when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FatigueActivity> create(Provider<FatiguePresenter<FatigueView>> presenterProvider) {  
      return new FatigueActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FatigueActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
