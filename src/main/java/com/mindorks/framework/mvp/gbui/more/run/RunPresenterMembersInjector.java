/*
 * Does field injection for RunPresenter2: for each non-null presenter it hands its DzManagerHelper
 * provider to BasePresenterMembersInjector, which sets the helper.
 */
package com.mindorks.framework.mvp.gbui.more.run;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

public final class RunPresenterMembersInjector<V extends RunView> implements dagger.MembersInjector<RunPresenter2<V>> {
    private final javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider;

    public RunPresenterMembersInjector(javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider) {
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    public static <V extends RunView> dagger.MembersInjector<RunPresenter2<V>> create(
            javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider) {
        return new RunPresenterMembersInjector<V>(dzManagerHelperProvider);
    }

    @Override
    public void injectMembers(RunPresenter2<V> instance) {
        // A null presenter is rejected at once with NullPointerException before any delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed, not a helper instance, so the base injector chooses when
        // to call get().
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }
}
