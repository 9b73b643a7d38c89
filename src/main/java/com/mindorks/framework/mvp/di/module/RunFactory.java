/*
 * Dagger factory for the run screen. The binding's concrete class is RunPresenter2, and the
 * interface handed out is RunPresenter; get() bridges the two through
 * ActivityModule.provideRunPresenter.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.more.run.RunPresenter;
import com.mindorks.framework.mvp.gbui.more.run.RunPresenter2;
import com.mindorks.framework.mvp.gbui.more.run.RunView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the run presenter by passing the concrete RunPresenter2 from the provider through the
 * module's provideRunPresenter.
 */
public final class RunFactory implements Factory<RunPresenter<RunView>> {
  private final ActivityModule module;

  private final Provider<RunPresenter2<RunView>> provider;

  public RunFactory(
      ActivityModule module, Provider<RunPresenter2<RunView>> provider) {
    // Effective only when assertions are enabled; otherwise a null argument shows up as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RunPresenter<RunView>> create(
      ActivityModule module, Provider<RunPresenter2<RunView>> provider) {
    return new RunFactory(module, provider);
  }

  @Override
  public RunPresenter<RunView> get() {
    // Each call asks the provider again and runs the module method again; nothing is stored here.
    return Preconditions.checkNotNull(
        module.provideRunPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
