package com.mindorks.framework.mvp.gbui.splash;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

/**
 * Injects the base presenter's helper field into a SplashPresenter that already exists.
 */
public final class SplashPresenterMembersInjector<V extends SplashMvpView>
    implements c.a_2<SplashPresenter<V>> {
  private final javax.a.a_2<DzManagerHelper> dzManagerHelperProvider;

  public SplashPresenterMembersInjector(javax.a.a_2<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  @Override
  public void a(SplashPresenter<V> instance) {
    // Rejects null early with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field belongs to the base presenter, so the shared base injector sets it.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }

  public static <V extends SplashMvpView> c.a_2<SplashPresenter<V>> create(
      javax.a.a_2<DzManagerHelper> dzManagerHelperProvider) {
    return new SplashPresenterMembersInjector<V>(dzManagerHelperProvider);
  }
}
