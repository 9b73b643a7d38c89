/*
 * Sets StepActivity's presenter field from a provider, asking the provider again on each
 * injectMembers call and rejecting a null activity with a NullPointerException.
 */
package com.mindorks.framework.mvp.gbui.state.step;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StepActivityMembersInjector implements MembersInjector<StepActivity> {
  private final Provider<StepScreen<StepMvpView>> presenterProvider;

  public StepActivityMembersInjector(Provider<StepScreen<StepMvpView>> presenterProvider) {
    // Java assertions run only when enabled, so without them a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StepActivity> create(Provider<StepScreen<StepMvpView>> presenterProvider) {
    return new StepActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StepActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
