/*
 * Dagger factory for the personal-info presenter. get() asks the provider for a PersonPresenter,
 * passes it to ActivityModule.providePersonPresenter and returns the result. The constructor and
 * create() only store the two dependencies, so all work happens at get() time.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.person.PersonMvpPresenter;
import com.mindorks.framework.mvp.gbui.me.person.PersonMvpView;
import com.mindorks.framework.mvp.gbui.me.person.PersonPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the personal info presenter by passing the concrete PersonPresenter from the provider through the
 * module's providePersonPresenter.
 */
public final class PersonFactory implements Factory<PersonMvpPresenter<PersonMvpView>> {
  private final ActivityModule module;

  private final Provider<PersonPresenter<PersonMvpView>> provider;

  public PersonFactory(
      ActivityModule module, Provider<PersonPresenter<PersonMvpView>> provider) {
    // Null arguments are caught here only when assertions are enabled. Otherwise they fail on the
    // first get() instead.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PersonMvpPresenter<PersonMvpView>> create(
      ActivityModule module, Provider<PersonPresenter<PersonMvpView>> provider) {
    return new PersonFactory(module, provider);
  }

  @Override
  public PersonMvpPresenter<PersonMvpView> get() {
    // Each call repeats provider.get() and the module call; nothing is cached in this factory.
    return Preconditions.checkNotNull(
        module.providePersonPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
