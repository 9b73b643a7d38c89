/*
 * Builds a new OxygenPresenter on each get. It pulls a DataManager, a SchedulerProvider and a
 * CompositeDisposable from their providers, passes them to the constructor, then runs the members
 * injector on the new instance to fill its remaining injected fields. create is a static shortcut
 * to the constructor.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class OxygenPresenter_Factory<V extends OxygenMvpView> implements Factory<OxygenPresenter<V>> {

	private final MembersInjector<OxygenPresenter<V>> injector;
	private final Provider<DataManager> dataManagerProvider;
	private final Provider<SchedulerProvider> schedulerProvider;
	private final Provider<CompositeDisposable> compositeDisposableProvider;

	public OxygenPresenter_Factory(
		MembersInjector<OxygenPresenter<V>> injector,
			Provider<DataManager> dataManagerProvider,
			Provider<SchedulerProvider> schedulerProvider,
			Provider<CompositeDisposable> compositeDisposableProvider) {
		// These checks run only with assertions enabled; without them, a null provider surfaces as
		// a NullPointerException in get.
		assert injector != null;
		this.injector = injector;
		assert dataManagerProvider != null;
		this.dataManagerProvider = dataManagerProvider;
		assert schedulerProvider != null;
		this.schedulerProvider = schedulerProvider;
		assert compositeDisposableProvider != null;
		this.compositeDisposableProvider = compositeDisposableProvider;
	}

	@Override
	public OxygenPresenter<V> get() {
		// Injection runs after the constructor returns, so the constructor cannot rely on any
		// field the injector sets.
		return MembersInjectors.injectMembers(
				injector,
				new OxygenPresenter<V>(
						dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
	}

	/**
	 * Same as the constructor; V is fixed by the caller's type argument.
	 */
	public static <V extends OxygenMvpView> Factory<OxygenPresenter<V>> create(
			MembersInjector<OxygenPresenter<V>> injector,
			Provider<DataManager> dataManagerProvider,
			Provider<SchedulerProvider> schedulerProvider,
			Provider<CompositeDisposable> compositeDisposableProvider) {
		return new OxygenPresenter_Factory<V>(
			injector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
	}
}
