package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.youke.YoukeMvpPresenter;
import com.mindorks.framework.mvp.gbui.youke.YoukeMvpView;
import com.mindorks.framework.mvp.gbui.youke.YoukePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Youke presenter by passing the concrete YoukePresenter from the provider through
 * the module's provide method.
 */
public final class YoukePresenterFactory implements Factory<YoukeMvpPresenter<YoukeMvpView>> {
  private final ActivityModule module;

  private final Provider<YoukePresenter<YoukeMvpView>> provider;

  public YoukePresenterFactory(
      ActivityModule module, Provider<YoukePresenter<YoukeMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<YoukeMvpPresenter<YoukeMvpView>> create(
      ActivityModule module, Provider<YoukePresenter<YoukeMvpView>> provider) {
    return new YoukePresenterFactory(module, provider);
  }

  @Override
  public YoukeMvpPresenter<YoukeMvpView> get() {
    // A fresh YoukePresenter is requested on every get() call, and a null from the module fails
    // here with a NullPointerException.
    return Preconditions.checkNotNull(
            module.provideYoukePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
