/*
 * Dagger factory for AppRemindPresenter. Each get builds a new presenter from the current values
 * of three providers and then runs the members injector on it, so injected members are set only
 * after the constructor has finished. The type parameter passes through unchanged, so callers
 * receive AppRemindPresenter<V> for any view type V.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.app;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public final class AppRemindPresenter_Factory<V extends AppRemindView> implements dagger.internal.Factory<AppRemindPresenter<V>> {
	private final dagger.MembersInjector<AppRemindPresenter<V>> membersInjector;
	private final javax.inject.Provider<DataManager> dataManagerProvider;
	private final javax.inject.Provider<SchedulerProvider> schedulerProvider;
	private final javax.inject.Provider<CompositeDisposable> compositeDisposableProvider;

	public AppRemindPresenter_Factory(dagger.MembersInjector<AppRemindPresenter<V>> membersInjector, javax.inject.Provider<DataManager> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<CompositeDisposable> compositeDisposableProvider) {  
		// These asserts run only when Java assertions are enabled. Without them, a null provider
		// fails later, when get calls it.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert dataManagerProvider != null;
		this.dataManagerProvider = dataManagerProvider;
		assert schedulerProvider != null;
		this.schedulerProvider = schedulerProvider;
		assert compositeDisposableProvider != null;
		this.compositeDisposableProvider = compositeDisposableProvider;
	}

	public static <V extends AppRemindView> dagger.internal.Factory<AppRemindPresenter<V>> create(dagger.MembersInjector<AppRemindPresenter<V>> membersInjector, javax.inject.Provider<DataManager> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<CompositeDisposable> compositeDisposableProvider) {  
		return new AppRemindPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
	}

	@Override
	public AppRemindPresenter<V> get() {
		// MembersInjectors.injectMembers applies membersInjector to the new instance and returns
		// that same instance.
		return dagger.internal.MembersInjectors.injectMembers(membersInjector, new AppRemindPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
	}
}
