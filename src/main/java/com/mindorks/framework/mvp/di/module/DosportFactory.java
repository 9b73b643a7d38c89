/*
 * Hands out the sport recording presenter typed as DoSportMvpPresenter, backed by a provider of
 * the concrete DoSportPresenter. The module and provider are the factory's only fields and stay
 * fixed once set.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.more.dosport.DoSportMvpPresenter;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportMvpView;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the sport recording presenter by passing the concrete DoSportPresenter from the provider through the
 * module's provideDoSportPresenter.
 */
public final class DosportFactory implements Factory<DoSportMvpPresenter<DoSportMvpView>> {
  private final ActivityModule module;

  private final Provider<DoSportPresenter<DoSportMvpView>> provider;

  public DosportFactory(
      ActivityModule module, Provider<DoSportPresenter<DoSportMvpView>> provider) {
    // With assertions disabled, these checks are skipped, so null inputs pass construction and
    // cause a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<DoSportMvpPresenter<DoSportMvpView>> create(
      ActivityModule module, Provider<DoSportPresenter<DoSportMvpView>> provider) {
    return new DosportFactory(module, provider);
  }

  @Override
  public DoSportMvpPresenter<DoSportMvpView> get() {
    // Invokes the provider on every request and guards the module's return value, throwing with
    // this message instead of handing back null.
    return Preconditions.checkNotNull(
        module.provideDoSportPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
