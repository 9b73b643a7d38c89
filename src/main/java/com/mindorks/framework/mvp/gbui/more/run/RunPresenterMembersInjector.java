package com.mindorks.framework.mvp.gbui.more.run;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

/**
 * Fills the DzManagerHelper field inherited from the base presenter after the constructor has run.
 */
public final class RunPresenterMembersInjector<V extends RunView> implements c.a_2<RunPresenter2<V>> {
    private final javax.a.a_2<DzManagerHelper> dzManagerHelperProvider;

    public RunPresenterMembersInjector(javax.a.a_2<DzManagerHelper> dzManagerHelperProvider) {
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    public static <V extends RunView> c.a_2<RunPresenter2<V>> create(
            javax.a.a_2<DzManagerHelper> dzManagerHelperProvider) {
        return new RunPresenterMembersInjector<V>(dzManagerHelperProvider);
    }

    /**
     * Rejects null explicitly, so a missing instance fails here rather than inside the base
     * injector.
     */
    @Override
    public void a(RunPresenter2<V> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }
}
