/*
 * Dagger factory for the walk screen. The concrete class is WalkPresenter2 and the handed-out type
 * is WalkPresenter; get() links them through ActivityModule.provideWalkPresenter.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.more.walk.WalkPresenter;
import com.mindorks.framework.mvp.gbui.more.walk.WalkPresenter2;
import com.mindorks.framework.mvp.gbui.more.walk.WalkView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the walk presenter by passing the concrete WalkPresenter2 from the provider through the
 * module's provideWalkPresenter.
 */
public final class WalkFactory implements Factory<WalkPresenter<WalkView>> {
  private final ActivityModule module;

  /**
   * Only consulted inside get(), so creating this factory creates no presenter.
   */
  private final Provider<WalkPresenter2<WalkView>> provider;

  public WalkFactory(
      ActivityModule module, Provider<WalkPresenter2<WalkView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<WalkPresenter<WalkView>> create(
      ActivityModule module, Provider<WalkPresenter2<WalkView>> provider) {
    return new WalkFactory(module, provider);
  }

  @Override
  public WalkPresenter<WalkView> get() {
    // Nothing is cached: each call repeats both steps. A null module result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWalkPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
