/*
 * Supplies a BikeTrackPresenter for BikeTrackView by pulling a BikeTrackPresenterImpl from the
 * injected provider and handing it to ActivityModule.provideBikePresenter on each get(). Nothing
 * is cached here, so every call returns whatever the module gives back for a fresh lookup.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.more.bike.BikeTrackPresenter;
import com.mindorks.framework.mvp.gbui.more.bike.BikeTrackPresenterImpl;
import com.mindorks.framework.mvp.gbui.more.bike.BikeTrackView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BikePresenterProvider implements Factory<BikeTrackPresenter<BikeTrackView>> {
  private final ActivityModule module;

  private final Provider<BikeTrackPresenterImpl<BikeTrackView>> providerProvider;

  public BikePresenterProvider(
      ActivityModule module, Provider<BikeTrackPresenterImpl<BikeTrackView>> providerProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored and first fails inside get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public BikeTrackPresenter<BikeTrackView> get() {
    return Preconditions.checkNotNull(
        module.provideBikePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BikeTrackPresenter<BikeTrackView>> create(
      ActivityModule module, Provider<BikeTrackPresenterImpl<BikeTrackView>> providerProvider) {
    return new BikePresenterProvider(module, providerProvider);
  }
}
