/*
 * Fills OxygenActivity's presenter field from a Provider: injectMembers takes a presenter from it
 * and stores it in mPresenter, and it rejects a null activity with a NullPointerException.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OxygenActivity_MembersInjector implements MembersInjector<OxygenActivity> {

	private final Provider<OxygenMvpPresenter<OxygenMvpView>> presenterProvider;

	public OxygenActivity_MembersInjector(Provider<OxygenMvpPresenter<OxygenMvpView>> presenterProvider) {
		// Runs only when assertions are enabled; otherwise a null provider fails later at get.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<OxygenActivity> create(
			Provider<OxygenMvpPresenter<OxygenMvpView>> presenterProvider) {
		return new OxygenActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(OxygenActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mPresenter = presenterProvider.get();
	}
}
