/*
 * Supplies NickNamePresenter<NickNameView> by asking viewProvider for the concrete
 * NickNamePresenterImpl and passing it through ActivityModule.provideNicknamePresenter, which
 * returns it as the interface type. get() keeps no instance, so each call yields a new presenter
 * unless the provider itself reuses one. A null result from the module method becomes a
 * NullPointerException with the quoted message.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNamePresenter;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNameView;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNamePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideNicknamePresenterFactory implements Factory<NickNamePresenter<NickNameView>> {
    private final ActivityModule module;
    private final Provider<NickNamePresenterImpl<NickNameView>> viewProvider;

    /**
     * The asserts are skipped when assertions are disabled, in which case a null module or
     * provider goes undetected until get() dereferences it.
     */
    public ProvideNicknamePresenterFactory(ActivityModule module, Provider<NickNamePresenterImpl<NickNameView>> viewProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public NickNamePresenter<NickNameView> get() {
        return Preconditions.checkNotNull(
                module.provideNicknamePresenter(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NickNamePresenter<NickNameView>> create(ActivityModule module, Provider<NickNamePresenterImpl<NickNameView>> viewProvider) {
        return new ProvideNicknamePresenterFactory(module, viewProvider);
    }
}
