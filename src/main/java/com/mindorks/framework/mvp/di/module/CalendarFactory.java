/*
 * Serves the calendar presenter under its CalendarMvpPresenter interface by combining a provider
 * of the concrete CalendarPresenter with the module. Both are kept in final fields.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.calendar.CalendarMvpPresenter;
import com.mindorks.framework.mvp.gbui.calendar.CalendarMvpView;
import com.mindorks.framework.mvp.gbui.calendar.CalendarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the calendar presenter by passing the concrete CalendarPresenter from the provider through the
 * module's provideCalendarPresenter.
 */
public final class CalendarFactory implements Factory<CalendarMvpPresenter<CalendarMvpView>> {
  private final ActivityModule module;

  private final Provider<CalendarPresenter<CalendarMvpView>> provider;

  public CalendarFactory(
      ActivityModule module, Provider<CalendarPresenter<CalendarMvpView>> provider) {
    // These null checks are active only when assertions are enabled, so in a normal run a null
    // argument fails later in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<CalendarMvpPresenter<CalendarMvpView>> create(
      ActivityModule module, Provider<CalendarPresenter<CalendarMvpView>> provider) {
    return new CalendarFactory(module, provider);
  }

  @Override
  public CalendarMvpPresenter<CalendarMvpView> get() {
    // Asks the provider for a presenter on every call, and a null result from the module is turned
    // into a NullPointerException rather than returned.
    return Preconditions.checkNotNull(
        module.provideCalendarPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
