/*
 * Fills the activity's four injected fields from their providers. create wraps the providers. Each
 * injectMembers call reads each provider once and writes the presenter, adapter, layout manager
 * and device helper straight into the activity's package-visible fields.
 */
package com.mindorks.framework.mvp.gbui.state.blood.measure;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.state.ThreeAdapter;

import javax.inject.Provider;

public final class BloodMeasureActivity_MembersInjector implements MembersInjector<BloodMeasureActivity> {
    /**
     * Providers are held rather than values, so every injection calls get again; whether that
     * yields a new or a shared object depends on how each binding is provided.
     */
    private final Provider<BloodMeasureMvpPresenter<BloodMeasureMvpView>> presenterProvider;
    private final Provider<ThreeAdapter> adapterProvider;
    private final Provider<LinearLayoutManager> layoutManagerProvider;
    private final Provider<DzManagerHelper> deviceManagerProvider;

    public BloodMeasureActivity_MembersInjector(Provider<BloodMeasureMvpPresenter<BloodMeasureMvpView>> presenterProvider,
                                                Provider<ThreeAdapter> adapterProvider,
                                                Provider<LinearLayoutManager> layoutManagerProvider,
                                                Provider<DzManagerHelper> deviceManagerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, at get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
        assert deviceManagerProvider != null;
        this.deviceManagerProvider = deviceManagerProvider;
    }

    public static MembersInjector<BloodMeasureActivity> create(Provider<BloodMeasureMvpPresenter<BloodMeasureMvpView>> presenterProvider,
                                                               Provider<ThreeAdapter> adapterProvider,
                                                               Provider<LinearLayoutManager> layoutManagerProvider,
                                                               Provider<DzManagerHelper> deviceManagerProvider) {
        return new BloodMeasureActivity_MembersInjector(presenterProvider,
                adapterProvider,
                layoutManagerProvider,
                deviceManagerProvider);
    }

    @Override
    public void injectMembers(BloodMeasureActivity instance) {
        // Rejects a null activity before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are package-private, so this class in the same package can assign them
        // directly without setters.
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
        instance.layoutManager = layoutManagerProvider.get();
        instance.deviceManager = deviceManagerProvider.get();
    }
}
