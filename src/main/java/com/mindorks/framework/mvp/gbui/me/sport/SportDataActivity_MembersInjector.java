/*
 * Fills SportDataActivity's presenter, grid layout manager and adapter, each from its own
 * provider. The activity needs all three set before setUp runs, because setUp hands the layout
 * manager and adapter to the RecyclerView and then calls the presenter. Each injectMembers call
 * draws values from the providers again, so sharing depends on their scopes.
 */
package com.mindorks.framework.mvp.gbui.me.sport;

import android.support.v7.widget.GridLayoutManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SportDataActivity_MembersInjector implements MembersInjector<SportDataActivity> {
  private final Provider<SportDataPresenter<SportDataView>> presenterProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  private final Provider<SportDataAdapter> adapterProvider;

  public SportDataActivity_MembersInjector(
      Provider<SportDataPresenter<SportDataView>> presenterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<SportDataAdapter> adapterProvider) {
    // Asserts apply only with assertions enabled; otherwise a null provider surfaces at
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SportDataActivity> create(
      Provider<SportDataPresenter<SportDataView>> presenterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<SportDataAdapter> adapterProvider) {
    return new SportDataActivity_MembersInjector(
        presenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SportDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of these assignments does not matter, since none of the three values reads another
    // here.
    instance.presenter = presenterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
