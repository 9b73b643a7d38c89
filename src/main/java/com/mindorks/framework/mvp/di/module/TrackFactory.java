/*
 * Dagger factory for the sport track presenter, used under sport detail. get() asks the provider
 * for a TrackPresenter and returns what ActivityModule.provideTrackPresenter makes of it.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackMvpView;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the sport track presenter by passing the concrete TrackPresenter from the provider through the
 * module's provideTrackPresenter.
 */
public final class TrackFactory implements Factory<TrackMvpPresenter<TrackMvpView>> {
  private final ActivityModule module;

  /**
   * Queried on every get(). Whether one TrackPresenter is reused is decided by this provider's
   * binding, not here.
   */
  private final Provider<TrackPresenter<TrackMvpView>> provider;

  public TrackFactory(
      ActivityModule module, Provider<TrackPresenter<TrackMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<TrackMvpPresenter<TrackMvpView>> create(
      ActivityModule module, Provider<TrackPresenter<TrackMvpView>> provider) {
    return new TrackFactory(module, provider);
  }

  @Override
  public TrackMvpPresenter<TrackMvpView> get() {
    // The provider runs before the module method. If provideTrackPresenter returns null, a
    // NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideTrackPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
