/*
 * Sets the base presenter's DzManagerHelper on an OxygenMeasurePresenter by handing the stored
 * provider to the base presenter's injector; OxygenMeasurePresenter_Factory calls it on each new
 * presenter.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen.measure;

import dagger.MembersInjector;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

import javax.inject.Provider;

public final class OxygenMeasurePresenter_MembersInjector<V extends OxygenMeasureMvpView> implements MembersInjector<OxygenMeasurePresenter<V>> {
    private final Provider<DzManagerHelper> dzManagerProvider;

    public OxygenMeasurePresenter_MembersInjector(Provider<DzManagerHelper> dzManagerProvider) {
        assert dzManagerProvider != null;
        this.dzManagerProvider = dzManagerProvider;
    }

    public static <V extends OxygenMeasureMvpView> MembersInjector<OxygenMeasurePresenter<V>> create(Provider<DzManagerHelper> dzManagerProvider) {
        return new OxygenMeasurePresenter_MembersInjector<>(dzManagerProvider);
    }

    @Override
    public void injectMembers(OxygenMeasurePresenter<V> instance) {
        // A null presenter throws before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Delegates so the field is set the same way as for MorePresenter, through the base
        // presenter's injector.
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerProvider);
    }
}
