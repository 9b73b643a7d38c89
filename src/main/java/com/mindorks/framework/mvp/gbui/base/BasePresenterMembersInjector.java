package com.mindorks.framework.mvp.gbui.base;

import com.example.dzsdk.keep.DzManagerHelper;

import javax.inject.Provider;

/**
 * Hands the band manager to a presenter, as the presenters' members injectors call it.
 */
public final class BasePresenterMembersInjector {

    private BasePresenterMembersInjector() {}

    public static void injectDzManagerHelper(BasePresenter<?> instance,
                                             Provider<DzManagerHelper> dzManagerHelperProvider) {
        // The field is package-private, so injectors in other packages set it through this method.
        instance.dzManagerHelper = dzManagerHelperProvider.get();
    }
}
