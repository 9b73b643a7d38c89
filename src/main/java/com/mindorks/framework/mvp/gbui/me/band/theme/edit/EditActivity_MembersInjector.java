/*
 * Fills EditActivity's injected fields from four Dagger providers. The constructor or create
 * captures the providers once, and each injectMembers call takes a value from every provider and
 * assigns it to the matching field. The activity must not be null. Whether the values are shared
 * or new on each call depends on how each provider is bound.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme.edit;

import android.support.v7.widget.LinearLayoutManager;

import com.example.dzsdk.keep.DzManagerHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final Provider<EditMvpPresenter<EditMvpView>> presenterProvider;
  private final Provider<LinearLayoutManager> layoutManagerProvider;
  private final Provider<DzManagerHelper> dzManagerProvider;
  private final Provider<ColorAdapter> colorAdapterProvider;

  public EditActivity_MembersInjector(
      Provider<EditMvpPresenter<EditMvpView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DzManagerHelper> dzManagerProvider,
      Provider<ColorAdapter> colorAdapterProvider) {
    // These asserts run only when Java assertions are enabled, so otherwise a null provider shows
    // up later as a NullPointerException on get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert dzManagerProvider != null;
    this.dzManagerProvider = dzManagerProvider;
    assert colorAdapterProvider != null;
    this.colorAdapterProvider = colorAdapterProvider;
  }

  public static MembersInjector<EditActivity> create(
      Provider<EditMvpPresenter<EditMvpView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DzManagerHelper> dzManagerProvider,
      Provider<ColorAdapter> colorAdapterProvider) {
    return new EditActivity_MembersInjector(
        presenterProvider, layoutManagerProvider, dzManagerProvider, colorAdapterProvider);
  }

  @Override
  public void injectMembers(EditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly from this class, so they cannot be private in EditActivity.
    instance.presenter = presenterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.dzManager = dzManagerProvider.get();
    instance.colorAdapter = colorAdapterProvider.get();
  }
}
