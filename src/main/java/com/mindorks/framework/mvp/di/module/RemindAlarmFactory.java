/*
 * Dagger factory for the alarm list presenter. get() obtains an NzPresenter from the provider,
 * hands it to ActivityModule.provideNzPresenter and returns the result as NzMvpPresenter. This
 * factory keeps no state beyond the two references set in the constructor.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzMvpView;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the alarm list presenter by passing the concrete NzPresenter from the provider through the
 * module's provideNzPresenter.
 */
public final class RemindAlarmFactory implements Factory<NzMvpPresenter<NzMvpView>> {
  private final ActivityModule module;

  private final Provider<NzPresenter<NzMvpView>> provider;

  public RemindAlarmFactory(
      ActivityModule module, Provider<NzPresenter<NzMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Equivalent to the constructor. It returns the Factory interface so callers never name this
   * class.
   */
  public static Factory<NzMvpPresenter<NzMvpView>> create(
      ActivityModule module, Provider<NzPresenter<NzMvpView>> provider) {
    return new RemindAlarmFactory(module, provider);
  }

  @Override
  public NzMvpPresenter<NzMvpView> get() {
    // If provideNzPresenter returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideNzPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
