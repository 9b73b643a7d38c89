/*
 * Fills the band-manager field that TestModelPresenter inherits from BasePresenter. It does this
 * through BasePresenterMembersInjector, which sits in the same package as that package-private
 * field.
 */
package com.mindorks.framework.mvp.gbui.me.test;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the DzManagerHelper field that TestModelPresenter inherits from its base presenter.
 */
public final class TestModelPresenter_MembersInjector<V extends TestModelMvpView>
    implements MembersInjector<TestModelPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public TestModelPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    // Checked only when Java assertions are enabled.
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends TestModelMvpView> MembersInjector<TestModelPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new TestModelPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(TestModelPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a value, and get() is called once for each
    // presenter injected.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
