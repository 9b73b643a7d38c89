/*
 * Resolves the MapMvpPresenter for MapMvpView. Each get() takes a MapPresenter from the injected
 * provider and passes it through ActivityModule.provideMapPresenter, which returns it as the
 * interface type. The class holds no state besides the module and that provider.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.more.map.MapMvpPresenter;
import com.mindorks.framework.mvp.gbui.more.map.MapMvpView;
import com.mindorks.framework.mvp.gbui.more.map.MapPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapPresenterProvider implements Factory<MapMvpPresenter<MapMvpView>> {
  private final ActivityModule module;

  private final Provider<MapPresenter<MapMvpView>> providerProvider;

  public MapPresenterProvider(
      ActivityModule module, Provider<MapPresenter<MapMvpView>> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public MapMvpPresenter<MapMvpView> get() {
    // The provider is called first and the module second; a null return throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMapPresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapMvpPresenter<MapMvpView>> create(
      ActivityModule module, Provider<MapPresenter<MapMvpView>> providerProvider) {
    return new MapPresenterProvider(module, providerProvider);
  }
}
