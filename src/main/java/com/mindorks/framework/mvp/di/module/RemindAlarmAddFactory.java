/*
 * Dagger factory for the alarm add/edit presenter. The NzAddPresenterImpl from the provider is
 * passed to ActivityModule.provideNzAddPresenter, and callers receive the NzAddPresenter interface
 * type.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddPresenterImpl;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the alarm edit presenter by passing the concrete NzAddPresenterImpl from the provider through the
 * module's provideNzAddPresenter.
 */
public final class RemindAlarmAddFactory implements Factory<NzAddPresenter<NzAddView>> {
  private final ActivityModule module;

  /**
   * Read on every get(). Whether the same NzAddPresenterImpl comes back each time depends on how
   * this provider is bound.
   */
  private final Provider<NzAddPresenterImpl<NzAddView>> provider;

  public RemindAlarmAddFactory(
      ActivityModule module, Provider<NzAddPresenterImpl<NzAddView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<NzAddPresenter<NzAddView>> create(
      ActivityModule module, Provider<NzAddPresenterImpl<NzAddView>> provider) {
    return new RemindAlarmAddFactory(module, provider);
  }

  @Override
  public NzAddPresenter<NzAddView> get() {
    // Order matters: the provider runs first, then the module method. A null from
    // provideNzAddPresenter ends in a NullPointerException with the message below rather than a
    // null presenter.
    return Preconditions.checkNotNull(
        module.provideNzAddPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
