/*
 * Injects the DzManagerHelper dependency into a CalendarPresenter after construction, delegating
 * to BasePresenterMembersInjector with the held provider.
 */
package com.mindorks.framework.mvp.gbui.calendar;

import dagger.MembersInjector;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import javax.inject.Provider;

public final class CalendarPresenter_MembersInjector<V extends CalendarMvpView>
        implements MembersInjector<CalendarPresenter<V>> {

    private final Provider<DzManagerHelper> dzManagerHelperProvider;

    public CalendarPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    @Override
    public void injectMembers(CalendarPresenter<V> instance) {
        // A null presenter is rejected with NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Passes the provider itself rather than a value, so the helper decides when get is
        // called.
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }

    public static <V extends CalendarMvpView>
    MembersInjector<CalendarPresenter<V>> create(Provider<DzManagerHelper> dzManagerHelperProvider) {
        return new CalendarPresenter_MembersInjector<V>(dzManagerHelperProvider);
    }
}
