/*
 * Builds the all-sport presenter in two steps on each get() call: the injected provider yields a
 * concrete AllSportPresenter, and ActivityModule.provideAllSportPresenter receives it and returns
 * it under the AllSportMvpPresenter interface type.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportMvpView;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AllSportPresenterFactory implements Factory<AllSportMvpPresenter<AllSportMvpView>> {
  private final ActivityModule module;

  private final Provider<AllSportPresenter<AllSportMvpView>> provider;

  public AllSportPresenterFactory(
      ActivityModule module, Provider<AllSportPresenter<AllSportMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<AllSportMvpPresenter<AllSportMvpView>> create(
      ActivityModule module, Provider<AllSportPresenter<AllSportMvpView>> provider) {
    return new AllSportPresenterFactory(module, provider);
  }

  @Override
  public AllSportMvpPresenter<AllSportMvpView> get() {
    // provider.get() runs before the module method, so whatever scoping the provider has decides
    // whether callers share one presenter; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
            module.provideAllSportPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
