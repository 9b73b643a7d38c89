/*
 * Fills the injected members of an already built BikeTrackPresenterImpl. Its one task is to pass
 * the DzManagerHelper provider to the base presenter's injector, and create builds it from that
 * provider.
 */
package com.mindorks.framework.mvp.gbui.more.bike;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

public final class BikeTrackPresenter_MembersInjector<V extends BikeTrackView> implements dagger.MembersInjector<BikeTrackPresenterImpl<V>> {
    private final javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider;

    public BikeTrackPresenter_MembersInjector(javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider) {
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    @Override
    public void injectMembers(BikeTrackPresenterImpl<V> instance) {
        // A null presenter is rejected with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the base presenter's DzManagerHelper is injected; this class adds no members of its
        // own.
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }

    public static <V extends BikeTrackView> dagger.MembersInjector<BikeTrackPresenterImpl<V>> create(javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider) {
        return new BikeTrackPresenter_MembersInjector<V>(dzManagerHelperProvider);
    }
}
