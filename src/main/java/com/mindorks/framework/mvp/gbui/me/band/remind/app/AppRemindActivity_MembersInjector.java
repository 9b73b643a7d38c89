/*
 * Dagger members injector that fills AppRemindActivity's mPresenter field from a presenter
 * provider. It assigns the field directly, which works only because the field is not private and
 * this class is in the same package.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.app;

public final class AppRemindActivity_MembersInjector implements dagger.MembersInjector<AppRemindActivity> {
    private final javax.inject.Provider<AppRemindMvpPresenter<AppRemindView>> presenterProvider;

    public AppRemindActivity_MembersInjector(javax.inject.Provider<AppRemindMvpPresenter<AppRemindView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<AppRemindActivity> create(javax.inject.Provider<AppRemindMvpPresenter<AppRemindView>> presenterProvider) {
        return new AppRemindActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AppRemindActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call takes whatever the provider's get returns. Whether that is a new or shared
            // presenter depends on the provider's scope.
            instance.mPresenter = presenterProvider.get();
        }
    }
}
