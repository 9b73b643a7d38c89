/*
 * Builds an AppService injector whose three dependencies are fetched from a parent AppComponent
 * rather than created here. initialize wraps each parent getter in an anonymous Factory, and those
 * factories feed AppServiceMembersInjector; inject then fills a service from them. No caching
 * happens in this class, so instance sharing is whatever the parent component provides.
 */
package com.mindorks.framework.mvp.di;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.service.AppService;
import com.mindorks.framework.mvp.service.AppServiceMembersInjector;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceComponentImpl implements ServiceComponent {
  private Provider<DzManagerHelper> dzManagerHelperProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<RxBleClient> rxBleClientProvider;

  private MembersInjector<AppService> appServiceInjectorProvider;

  private ServiceComponentImpl(ServiceComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ServiceComponentBuilder builder() {
    return new ServiceComponentBuilder();
  }

  private void initialize(final ServiceComponentBuilder builder) {
    this.dzManagerHelperProvider =
        new Factory<DzManagerHelper>() {
          // The parent is copied from the builder when initialize runs, so later calls to the
          // builder's appComponent(...) do not change this factory.
          private final AppComponent appComponent = builder.appComponent;

          // The parent component is asked again on every call. The result and the message are
          // passed to Preconditions.checkNotNull before being returned.
          @Override
          public DzManagerHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getDzManagerHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dataManagerProvider =
        new Factory<DataManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // If the parent returns null, checkNotNull throws with the given message instead of
            // passing null into the service.
            return Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rxBleClientProvider =
        new Factory<RxBleClient>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxBleClient get() {
            return Preconditions.checkNotNull(
                appComponent.getRxBleClient(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The arguments follow the same order as the AppComponentImpl2 wiring: DzManagerHelper,
    // DataManager, then RxBleClient.
    this.appServiceInjectorProvider =
        AppServiceMembersInjector.create(
            dzManagerHelperProvider, dataManagerProvider, rxBleClientProvider);
  }

  @Override
  public void inject(AppService service) {
    // Each call re-runs the three factories, which ask the parent for its references again.
    appServiceInjectorProvider.injectMembers(service);
  }

  public static final class ServiceComponentBuilder {
    private AppComponent appComponent;

    private ServiceComponentBuilder() {}

    public ServiceComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset parent is reported as an IllegalStateException. A null parent is rejected earlier
     * by the setter.
     */
    public ServiceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ServiceComponentImpl(this);
    }
  }
}
