package com.mindorks.framework.mvp.gbui.more.bike;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

/**
 * Sets the fields that BasePresenter receives by injection, here the DzManagerHelper.
 */
public final class BikeTrackPresenter_MembersInjector<V extends BikeTrackView> implements c.a_2<BikeTrackPresenterImpl<V>> {
    private final javax.a.a_2<DzManagerHelper> dzManagerHelperProvider;

    public BikeTrackPresenter_MembersInjector(javax.a.a_2<DzManagerHelper> dzManagerHelperProvider) {
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    @Override
    public void a(BikeTrackPresenterImpl<V> instance) {
        // Rejects a null presenter at once instead of letting the helper injection fail later.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }

    public static <V extends BikeTrackView> c.a_2<BikeTrackPresenterImpl<V>> create(javax.a.a_2<DzManagerHelper> dzManagerHelperProvider) {
        return new BikeTrackPresenter_MembersInjector<V>(dzManagerHelperProvider);
    }
}
