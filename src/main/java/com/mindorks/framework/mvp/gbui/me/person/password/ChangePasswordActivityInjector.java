/*
 * Fills ChangePasswordActivity's presenter field from a provider of PasswordScreen, taking one
 * value from that provider on each injectMembers call.
 */
package com.mindorks.framework.mvp.gbui.me.person.password;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangePasswordActivityInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<PasswordScreen<PasswordMvpView>> presenterProvider;

  public ChangePasswordActivityInjector(Provider<PasswordScreen<PasswordMvpView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<PasswordScreen<PasswordMvpView>> presenterProvider) {
    return new ChangePasswordActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private presenter field directly, so this class must stay in the
    // activity's package; the activity calls onAttach on this value right after injection.
    instance.presenter = presenterProvider.get();
  }
}
