/*
 * Dagger factory for the test-mode presenter. get() takes a TestModelPresenter from the provider,
 * passes it through ActivityModule.provideTestPresenter and returns it typed as
 * TestModelMvpPresenter.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.test.TestModelMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.test.TestModelMvpView;
import com.mindorks.framework.mvp.gbui.me.test.TestModelPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the factory test presenter by passing the concrete TestModelPresenter from the provider through the
 * module's provideTestPresenter.
 */
public final class TestDataFactory implements Factory<TestModelMvpPresenter<TestModelMvpView>> {
  private final ActivityModule module;

  /**
   * Only read inside get(); sharing of the TestModelPresenter instance depends on how this
   * provider is bound.
   */
  private final Provider<TestModelPresenter<TestModelMvpView>> provider;

  public TestDataFactory(
      ActivityModule module, Provider<TestModelPresenter<TestModelMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<TestModelMvpPresenter<TestModelMvpView>> create(
      ActivityModule module, Provider<TestModelPresenter<TestModelMvpView>> provider) {
    return new TestDataFactory(module, provider);
  }

  @Override
  public TestModelMvpPresenter<TestModelMvpView> get() {
    // The provider call comes first. A null from provideTestPresenter is turned into a
    // NullPointerException with the message below, so callers never get null.
    return Preconditions.checkNotNull(
        module.provideTestPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
