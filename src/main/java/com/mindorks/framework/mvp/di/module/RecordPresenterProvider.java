/*
 * Supplies a RecordPresenterScreen for RecordMvpView by routing a RecordMvpPresenter, taken from
 * the injected provider, through ActivityModule.provideRecordPresenter. Both the provider lookup
 * and the module call happen on every get(), in that order, because the lookup is the module
 * method's argument.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.state.record.RecordMvpPresenter;
import com.mindorks.framework.mvp.gbui.state.record.RecordMvpView;
import com.mindorks.framework.mvp.gbui.state.record.RecordPresenterScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecordPresenterProvider implements Factory<RecordPresenterScreen<RecordMvpView>> {
  private final ActivityModule module;

  private final Provider<RecordMvpPresenter<RecordMvpView>> providerProvider;

  public RecordPresenterProvider(
      ActivityModule module,
      Provider<RecordMvpPresenter<RecordMvpView>> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public RecordPresenterScreen<RecordMvpView> get() {
    // A null from provideRecordPresenter is never returned; it raises a NullPointerException
    // carrying the message shown.
    return Preconditions.checkNotNull(
        module.provideRecordPresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordPresenterScreen<RecordMvpView>> create(
      ActivityModule module, Provider<RecordMvpPresenter<RecordMvpView>> providerProvider) {
    return new RecordPresenterProvider(module, providerProvider);
  }
}
