/*
 * Hands SleepActivity its presenter: create wraps a presenter provider, and injectMembers sets
 * mPresenter from a fresh provider.get() call.
 */
package com.mindorks.framework.mvp.gbui.state.sleep;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SleepActivity_MembersInjector implements MembersInjector<SleepActivity> {
  private final Provider<SleepPresenter<SleepView2>> presenterProvider;

  public SleepActivity_MembersInjector(Provider<SleepPresenter<SleepView2>> presenterProvider) {
    // The assert runs only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepActivity> create(
      Provider<SleepPresenter<SleepView2>> presenterProvider) {
    return new SleepActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepActivity instance) {
    // A null instance is rejected before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
