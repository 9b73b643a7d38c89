package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.youke.YoukePresenter;
import com.mindorks.framework.mvp.gbui.youke.YoukeView;
import com.mindorks.framework.mvp.gbui.youke.YoukePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Youke presenter by passing the concrete YoukePresenterImpl from the provider through
 * the module's provide method.
 */
public final class YoukePresenterFactory implements Factory<YoukePresenter<YoukeView>> {
  private final ActivityModule module;

  private final Provider<YoukePresenterImpl<YoukeView>> provider;

  public YoukePresenterFactory(
      ActivityModule module, Provider<YoukePresenterImpl<YoukeView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<YoukePresenter<YoukeView>> create(
      ActivityModule module, Provider<YoukePresenterImpl<YoukeView>> provider) {
    return new YoukePresenterFactory(module, provider);
  }

  @Override
  public YoukePresenter<YoukeView> get() {
    // A fresh YoukePresenterImpl is requested on every get() call, and a null from the module fails
    // here with a NullPointerException.
    return Preconditions.checkNotNull(
            module.provideYoukePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
