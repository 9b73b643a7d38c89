/*
 * Completes a PersonPresenter after construction by handing it and a DzManagerHelper provider to
 * the base presenter's shared injection step; create wraps the provider in a new injector.
 */
package com.mindorks.framework.mvp.gbui.me.person;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonPresenter_MembersInjector<V extends PersonMvpView> implements MembersInjector<PersonPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public PersonPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends PersonMvpView> MembersInjector<PersonPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new PersonPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(PersonPresenter<V> instance) {
    // A null presenter is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a fetched helper, so BasePresenterMembersInjector
    // decides when get is called on it.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
