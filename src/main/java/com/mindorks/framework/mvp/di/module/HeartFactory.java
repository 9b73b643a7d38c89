/*
 * Provides the heart rate presenter typed by its HeartMvpPresenter interface, using the module and
 * a provider of the concrete HeartPresenter as its only state.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.state.heart.HeartMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.heart.HeartMvpView;
import com.mindorks.framework.mvp.gbui.state.heart.HeartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the heart rate presenter by passing the concrete HeartPresenter from the provider through the
 * module's provideHeartPresenter.
 */
public final class HeartFactory implements Factory<HeartMvpPresenter<HeartMvpView>> {
  private final ActivityModule module;

  private final Provider<HeartPresenter<HeartMvpView>> provider;

  public HeartFactory(
      ActivityModule module, Provider<HeartPresenter<HeartMvpView>> provider) {
    // These checks run solely with assertions enabled, so a null module or provider otherwise
    // passes here and fails in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<HeartMvpPresenter<HeartMvpView>> create(
      ActivityModule module, Provider<HeartPresenter<HeartMvpView>> provider) {
    return new HeartFactory(module, provider);
  }

  @Override
  public HeartMvpPresenter<HeartMvpView> get() {
    // Pulls from the provider on every call and converts a null module result into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideHeartPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
