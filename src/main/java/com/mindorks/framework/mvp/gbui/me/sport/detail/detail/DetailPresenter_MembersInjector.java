/*
 * Completes a DetailPresenter after construction by setting its DzManagerHelper. This is the
 * single field handled here, delegated to BasePresenterMembersInjector.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.detail;

import dagger.MembersInjector;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import javax.inject.Provider;

public final class DetailPresenter_MembersInjector<V extends DetailMvpView>
    implements MembersInjector<DetailPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public DetailPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends DetailMvpView> MembersInjector<DetailPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new DetailPresenter_MembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(DetailPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector sets the field because it is declared on the base presenter.
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
