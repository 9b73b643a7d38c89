/*
 * Dagger members injector for AppRemindPresenter. It sets no field itself and hands the
 * DzManagerHelper provider to BasePresenterMembersInjector.injectDzManagerHelper.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.app;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;

public final class AppRemindPresenter_MembersInjector<V extends AppRemindView> implements dagger.MembersInjector<AppRemindPresenter<V>> {
	private final javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider;

	public AppRemindPresenter_MembersInjector(javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider) {  
		assert dzManagerHelperProvider != null;
		this.dzManagerHelperProvider = dzManagerHelperProvider;
	}

	public static <V extends AppRemindView> dagger.MembersInjector<AppRemindPresenter<V>> create(javax.inject.Provider<DzManagerHelper> dzManagerHelperProvider) {  
		return new AppRemindPresenter_MembersInjector<V>(dzManagerHelperProvider);
	}

	@Override
	public void injectMembers(AppRemindPresenter<V> instance) {  
		// A null instance fails at once with a message, before any member is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The provider, not a single value, is passed, so the helper decides when get is called.
		BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
	}
}
