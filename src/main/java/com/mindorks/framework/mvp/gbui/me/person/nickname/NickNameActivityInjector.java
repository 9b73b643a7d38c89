/*
 * Fills NickNameActivity's presenter field from a provider, asking it for one presenter on each
 * injectMembers call; whether that is a fresh or shared presenter depends on the provider.
 */
package com.mindorks.framework.mvp.gbui.me.person.nickname;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NickNameActivityInjector implements MembersInjector<NickNameActivity> {
  private final Provider<NickNamePresenter<NickNameView>> presenterProvider;

  public NickNameActivityInjector(Provider<NickNamePresenter<NickNameView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NickNameActivity> create(Provider<NickNamePresenter<NickNameView>> presenterProvider) {
    return new NickNameActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NickNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which works only because this class sits in the
    // activity's package.
    instance.presenter = presenterProvider.get();
  }
}
