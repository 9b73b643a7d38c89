/*
 * Injects the presenter's DzManagerHelper after construction by passing the provider itself, not a
 * resolved value, to BasePresenterMembersInjector.injectDzManagerHelper. A null presenter is
 * rejected with a NullPointerException first.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme.edit;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditPresenter_MembersInjector<V extends EditMvpView>
        implements MembersInjector<EditPresenter<V>> {
  private final Provider<DzManagerHelper> dzManagerProvider;

  /**
   * The assert runs only with Java assertions enabled. The provider is kept and reused on every
   * injection.
   */
  public EditPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerProvider) {
    assert dzManagerProvider != null;
    this.dzManagerProvider = dzManagerProvider;
  }

  public static <V extends EditMvpView> MembersInjector<EditPresenter<V>> create(
      Provider<DzManagerHelper> dzManagerProvider) {
    return new EditPresenter_MembersInjector<V>(dzManagerProvider);
  }

  @Override
  public void injectMembers(EditPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerProvider);
  }
}
