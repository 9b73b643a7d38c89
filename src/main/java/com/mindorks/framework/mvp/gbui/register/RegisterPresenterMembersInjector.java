package com.mindorks.framework.mvp.gbui.register;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

/**
 * Fills the injected fields of a RegisterPresenter that already exists; it never constructs one.
 */
public final class RegisterPresenterMembersInjector<V extends RegisterMvpView>
        implements c.a_2<RegisterPresenter<V>> {
    private final javax.a.a_2<DzManagerHelper> dzManagerHelperProvider;

    public RegisterPresenterMembersInjector(javax.a.a_2<DzManagerHelper> dzManagerHelperProvider) {
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
    }

    @Override
    public void a(RegisterPresenter<V> instance) {
        // A null instance fails at once with a clear message instead of deep inside the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper field lives in the base presenter, so injection goes through the shared base
        // injector.
        BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
    }

    public static <V extends RegisterMvpView> c.a_2<RegisterPresenter<V>> create(
            javax.a.a_2<DzManagerHelper> dzManagerHelperProvider) {
        return new RegisterPresenterMembersInjector<V>(dzManagerHelperProvider);
    }
}
