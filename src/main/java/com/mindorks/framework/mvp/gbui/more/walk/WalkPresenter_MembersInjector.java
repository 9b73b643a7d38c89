/*
 * Field injection for WalkPresenter2. Its only work is passing the DzManagerHelper provider to the
 * base presenter's injector, so WalkPresenter2's own fields need nothing.
 */
package com.mindorks.framework.mvp.gbui.more.walk;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WalkPresenter_MembersInjector<V extends WalkView> implements MembersInjector<WalkPresenter2<V>> {
    private final Provider<DzManagerHelper> dzManagerHelperProvider;

    public WalkPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    @Override
    public void injectMembers(WalkPresenter2<V> instance) {
        // A null target is rejected here, before the base injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Passes the provider itself to the base presenter's injector.
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }

    public static <V extends WalkView> MembersInjector<WalkPresenter2<V>> create(
            Provider<DzManagerHelper> dzManagerHelperProvider) {
        return new WalkPresenter_MembersInjector<V>(dzManagerHelperProvider);
    }
}
