/*
 * Fills the record activity's presenter, layout manager and adapter fields from three providers,
 * setting each field from one get call per injection. The activity's setUp depends on all three
 * fields, so this injection has to run before setUp.
 */
package com.mindorks.framework.mvp.gbui.state.record;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordActivity_MembersInjector implements MembersInjector<RecordActivity> {
    private final Provider<RecordPresenterScreen<RecordMvpView>> presenterProvider;
    private final Provider<LinearLayoutManager> layoutManagerProvider;
    private final Provider<RecordScreen> adapterProvider;

    public RecordActivity_MembersInjector(Provider<RecordPresenterScreen<RecordMvpView>> presenterProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<RecordScreen> adapterProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider
        // shows up later as a NullPointerException in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<RecordActivity> create(Provider<RecordPresenterScreen<RecordMvpView>> presenterProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<RecordScreen> adapterProvider) {
        return new RecordActivity_MembersInjector(presenterProvider, layoutManagerProvider, adapterProvider);
    }

    @Override
    public void injectMembers(RecordActivity instance) {
        // A null activity fails here with an explicit message instead of at the first field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.layoutManager = layoutManagerProvider.get();
        instance.adapter = adapterProvider.get();
    }
}
