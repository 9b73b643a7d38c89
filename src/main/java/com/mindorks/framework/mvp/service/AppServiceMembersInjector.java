/*
 * Injects three fields of an AppService from Dagger providers: a DzManagerHelper, the DataManager
 * and an RxBleClient. The static create factory builds the injector, and each injectMembers call
 * reads one value from every provider and writes it straight into the service's fields. The
 * service must already be constructed, and each field receives whatever its provider returns at
 * the moment of that call.
 */
package com.mindorks.framework.mvp.service;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.data.DataManager;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppServiceMembersInjector implements MembersInjector<AppService> {
    private final Provider<DzManagerHelper> dzManagerHelperProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<RxBleClient> rxBleClientProvider;

    public AppServiceMembersInjector(Provider<DzManagerHelper> dzManagerHelperProvider, Provider<DataManager> dataManagerProvider, Provider<RxBleClient> rxBleClientProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored here and the failure appears later, when injectMembers calls get() on it.
        assert dzManagerHelperProvider != null;
        this.dzManagerHelperProvider = dzManagerHelperProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert rxBleClientProvider != null;
        this.rxBleClientProvider = rxBleClientProvider;
    }

    public static MembersInjector<AppService> create(Provider<DzManagerHelper> dzManagerHelperProvider, Provider<DataManager> dataManagerProvider, Provider<RxBleClient> rxBleClientProvider) {
        return new AppServiceMembersInjector(dzManagerHelperProvider, dataManagerProvider, rxBleClientProvider);
    }

    @Override
    public void injectMembers(AppService instance) {
        // A null target fails at once with an explicit message, so no provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.bleManager = this.dzManagerHelperProvider.get();
            instance.dataManager = this.dataManagerProvider.get();
            instance.bleClient = this.rxBleClientProvider.get();
        }
    }
}
