/*
 * Holds one provider per injected field of OxygenMeasureActivity and, on injectMembers, asks each
 * for a value and writes it into the matching field. The activity calls this through its component
 * in onCreate, before ButterKnife binding and presenter attach, so setUp finds the adapter and
 * layout manager already set.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen.measure;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.state.ThreeAdapter;

import javax.inject.Provider;

/**
 * Sets the four injected fields of OxygenMeasureActivity.
 */
public final class OxygenMeasureActivity_MembersInjector implements MembersInjector<OxygenMeasureActivity> {
    /**
     * Providers are kept rather than values, so each injection asks afresh; how they are scoped
     * decides whether two activities share a presenter or device manager.
     */
    private final Provider<OxygenMeasureMvpPresenter<OxygenMeasureMvpView>> presenterProvider;
    private final Provider<ThreeAdapter> adapterProvider;
    private final Provider<DzManagerHelper> deviceManagerProvider;
    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public OxygenMeasureActivity_MembersInjector(Provider<OxygenMeasureMvpPresenter<OxygenMeasureMvpView>> presenterProvider,
                                                 Provider<ThreeAdapter> adapterProvider,
                                                 Provider<DzManagerHelper> deviceManagerProvider,
                                                 Provider<LinearLayoutManager> layoutManagerProvider) {
        // These asserts only check when Java assertions are enabled; otherwise a null provider
        // surfaces as a NullPointerException during injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert deviceManagerProvider != null;
        this.deviceManagerProvider = deviceManagerProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<OxygenMeasureActivity> create(Provider<OxygenMeasureMvpPresenter<OxygenMeasureMvpView>> presenterProvider,
                                                                Provider<ThreeAdapter> adapterProvider,
                                                                Provider<DzManagerHelper> deviceManagerProvider,
                                                                Provider<LinearLayoutManager> layoutManagerProvider) {
        return new OxygenMeasureActivity_MembersInjector(presenterProvider,
                adapterProvider,
                deviceManagerProvider,
                layoutManagerProvider);
    }

    @Override
    public void injectMembers(OxygenMeasureActivity instance) {
        // Rejects a null activity before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned directly from this class, which is why the activity declares them
        // without private.
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
        instance.deviceManager = deviceManagerProvider.get();
        instance.layoutManager = layoutManagerProvider.get();
    }
}
