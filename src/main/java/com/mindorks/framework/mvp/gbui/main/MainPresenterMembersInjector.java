/*
 * Dagger members injector for MainPresenter that sets its DzManagerHelper after construction, so
 * the helper is not yet set while the constructor's settings request starts.
 */
package com.mindorks.framework.mvp.gbui.main;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenterMembersInjector<V extends MainMvpView> implements MembersInjector<MainPresenter<V>>{
  private final Provider<DzManagerHelper> dzManagerProvider;

  public MainPresenterMembersInjector(Provider<DzManagerHelper> dzManagerProvider) {
    // Checked only when Java assertions are enabled.
    assert dzManagerProvider != null;
    this.dzManagerProvider = dzManagerProvider;
  }

  public static <V extends MainMvpView> MembersInjector<MainPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerProvider) {
    return new MainPresenterMembersInjector<V>(dzManagerProvider);
  }

  @Override
  public void injectMembers(MainPresenter<V> instance) {
    // A null presenter fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Uses the base presenter's injector to assign the helper taken from the provider.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerProvider);
  }
}
