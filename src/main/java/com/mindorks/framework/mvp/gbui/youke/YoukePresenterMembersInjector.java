/*
 * Fills the presenter's inherited DzManagerHelper field by delegating to the base presenter's
 * members injector with the stored provider. YoukePresenterFactory runs it right after
 * constructing a presenter. A null instance throws NullPointerException before anything is set.
 */
package com.mindorks.framework.mvp.gbui.youke;

import dagger.MembersInjector;
import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;
import javax.inject.Provider;

public final class YoukePresenterMembersInjector<V extends YoukeView> implements MembersInjector<YoukePresenterImpl<V>> {
  private final Provider<DzManagerHelper> dzManagerHelperProvider;

  public YoukePresenterMembersInjector(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    assert dzManagerHelperProvider != null;
    this.dzManagerHelperProvider = dzManagerHelperProvider;
  }

  public static <V extends YoukeView> MembersInjector<YoukePresenterImpl<V>> create(
      Provider<DzManagerHelper> dzManagerHelperProvider) {
    return new YoukePresenterMembersInjector<V>(dzManagerHelperProvider);
  }

  @Override
  public void injectMembers(YoukePresenterImpl<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
  }
}
