/*
 * Fills CalendarActivity's presenter field from a provider; the activity needs this done before it
 * calls presenter.onAttach.
 */
package com.mindorks.framework.mvp.gbui.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {

    private final Provider<CalendarMvpPresenter<CalendarMvpView>> presenterProvider;

    public CalendarActivity_MembersInjector(Provider<CalendarMvpPresenter<CalendarMvpView>> presenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider shows up
        // later, in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CalendarActivity> create(Provider<CalendarMvpPresenter<CalendarMvpView>> presenterProvider) {
        return new CalendarActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CalendarActivity instance) {
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        // Each injection asks the provider again, so whether activities share a presenter depends
        // on that provider.
        instance.presenter = presenterProvider.get();
    }

}
