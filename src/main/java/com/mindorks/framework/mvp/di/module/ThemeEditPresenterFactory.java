/*
 * Supplies the theme edit presenter as EditMvpPresenter: get() obtains a concrete EditPresenter
 * from the provider and passes it into ActivityModule.provideEditPresenter, returning what that
 * method returns.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditMvpView;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThemeEditPresenterFactory implements Factory<EditMvpPresenter<EditMvpView>> {
  private final ActivityModule module;

  private final Provider<EditPresenter<EditMvpView>> provider;

  public ThemeEditPresenterFactory(
      ActivityModule module, Provider<EditPresenter<EditMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<EditMvpPresenter<EditMvpView>> create(
      ActivityModule module, Provider<EditPresenter<EditMvpView>> provider) {
    return new ThemeEditPresenterFactory(module, provider);
  }

  @Override
  public EditMvpPresenter<EditMvpView> get() {
    // The provider runs before the module method on every call and nothing is stored in the
    // factory, so repeated get() calls reach the provider again; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
            module.provideEditPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
