/*
 * Fills an activity's presenter field from a provider: create wraps the provider in an injector,
 * and each injectMembers call fetches one presenter and stores it on the given activity.
 */
package com.mindorks.framework.mvp.gbui.me.person;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonActivity_MembersInjector implements MembersInjector<PersonActivity> {
  private final Provider<PersonMvpPresenter<PersonMvpView>> presenterProvider;

  public PersonActivity_MembersInjector(
      Provider<PersonMvpPresenter<PersonMvpView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonActivity> create(
      Provider<PersonMvpPresenter<PersonMvpView>> presenterProvider) {
    return new PersonActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
