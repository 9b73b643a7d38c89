/*
 * Sets the device helper on a BloodMeasurePresenter after construction. It hands the provider to
 * BasePresenterMembersInjector, so the base class's injection code does the assignment.
 */
package com.mindorks.framework.mvp.gbui.state.blood.measure;

import dagger.MembersInjector;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import javax.inject.Provider;

public final class BloodMeasurePresenter_MembersInjector<V extends BloodMeasureMvpView> implements MembersInjector<BloodMeasurePresenter<V>> {
    private final Provider<DzManagerHelper> dzManagerProvider;

    public BloodMeasurePresenter_MembersInjector(Provider<DzManagerHelper> dzManagerProvider) {
        assert dzManagerProvider != null;
        this.dzManagerProvider = dzManagerProvider;
    }

    public static <V extends BloodMeasureMvpView> MembersInjector<BloodMeasurePresenter<V>> create(Provider<DzManagerHelper> dzManagerProvider) {
        return new BloodMeasurePresenter_MembersInjector<>(dzManagerProvider);
    }

    @Override
    public void injectMembers(BloodMeasurePresenter<V> instance) {
        // A null presenter is rejected before delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed, not a value, so the base injector decides when get is
        // called.
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerProvider);
    }
}
