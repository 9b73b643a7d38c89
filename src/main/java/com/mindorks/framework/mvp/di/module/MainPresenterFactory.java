/*
 * Supplies the main screen presenter as MainMvpPresenter: on each get() the provider yields a
 * concrete MainPresenter, which is handed to ActivityModule.provideMainPresenter, and that
 * method's result is returned.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.main.MainMvpPresenter;
import com.mindorks.framework.mvp.gbui.main.MainMvpView;
import com.mindorks.framework.mvp.gbui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainMvpPresenter<MainMvpView>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<MainMvpView>> provider;

  public MainPresenterFactory(
      ActivityModule module, Provider<MainPresenter<MainMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<MainMvpPresenter<MainMvpView>> create(
      ActivityModule module, Provider<MainPresenter<MainMvpView>> provider) {
    return new MainPresenterFactory(module, provider);
  }

  @Override
  public MainMvpPresenter<MainMvpView> get() {
    // Nothing is cached in this factory; the provider is called anew each time, so a new or shared
    // presenter depends on the provider's own scope, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
            module.provideMainPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
