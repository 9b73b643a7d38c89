/*
 * Completes an OxygenPresenter after construction by passing it a DzManagerHelper provider. Its
 * type fits the injector slot that OxygenPresenter_Factory runs in get.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen;

import dagger.MembersInjector;
import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BasePresenterMembersInjector;
import javax.inject.Provider;

public final class OxygenPresenter_MembersInjector<V extends OxygenMvpView>
		implements MembersInjector<OxygenPresenter<V>> {
	private final Provider<DzManagerHelper> dzManagerHelperProvider;

	public OxygenPresenter_MembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider) {
		assert dzManagerHelperProvider != null;
		this.dzManagerHelperProvider = dzManagerHelperProvider;
	}

	public static <V extends OxygenMvpView> MembersInjector<OxygenPresenter<V>> create(
			Provider<DzManagerHelper> dzManagerHelperProvider) {
		return new OxygenPresenter_MembersInjector<V>(dzManagerHelperProvider);
	}

	@Override
	public void injectMembers(OxygenPresenter<V> instance) {
		// A null presenter is rejected before delegating.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Passes the provider itself, not a resolved helper, so the delegate decides when get is
		// called.
		BasePresenterMembersInjector.injectDzManagerHelper(instance, dzManagerHelperProvider);
	}
}
