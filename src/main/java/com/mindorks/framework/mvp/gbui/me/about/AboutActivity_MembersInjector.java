/*
 * Assigns the About presenter into AboutActivity's package-private field, calling the provider's
 * get once per injection. Because it writes the field directly, this class has to stay in
 * AboutActivity's package.
 */
package com.mindorks.framework.mvp.gbui.me.about;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutMvpPresenter<AboutMvpView>> presenterProvider;

  public AboutActivity_MembersInjector(
      Provider<AboutMvpPresenter<AboutMvpView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutMvpPresenter<AboutMvpView>> presenterProvider) {
    return new AboutActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A null target is rejected with an explicit message before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
