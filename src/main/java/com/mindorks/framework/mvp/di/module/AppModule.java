/*
 * Supplies the application-wide objects: the Application and its Context, fixed database and
 * preferences names, a Calligraphy font config, a Bluetooth client and interface views of concrete
 * data classes. The bind methods return their argument unchanged, only widening its type, and the
 * factories in this package call these methods on each request. The Bluetooth client is chosen
 * once, when the module is constructed, and cannot change afterwards because the field is final.
 */
package com.mindorks.framework.mvp.di.module;

import android.app.Application;
import android.content.Context;

import com.example.dzsdk.keep.DzManager;
import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.data.AppDataManager;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.db.DaoSessionProvider;
import com.mindorks.framework.mvp.data.db.DataSource;
import com.mindorks.framework.mvp.data.network.NetworkApi;
import com.mindorks.framework.mvp.data.network.NetworkApiClient;
import com.mindorks.framework.mvp.data.preferences.AppPreferences;
import com.mindorks.framework.mvp.data.preferences.PreferencesHelper;
import com.mindorks.framework.mvp.gongban.R;
import com.polidea.rxandroidble2.RxBleClient;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class AppModule {

    private final Application application;
    private final RxBleClient bleClient;

    public AppModule(Application application) {
        this.application = application;
        // The client is created here and kept in a field so that bleClient() and dzManagerHelper()
        // share one instance instead of creating one per call.
        // gongban.ble names an RxBleClient class to use instead of the phone's Bluetooth (the band stand-in).
        String ble = System.getProperty("gongban.ble");
        try {
            // If the named class cannot be loaded or instantiated (it needs an accessible
            // no-argument constructor), the error is wrapped in an IllegalStateException whose
            // message carries the property value; a class that is not an RxBleClient fails the
            // cast with an uncaught ClassCastException.
            bleClient = ble == null ? RxBleClient.create(this.application) : (RxBleClient) Class.forName(ble).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("gongban.ble=" + ble, e);
        }
    }

    Context context() {
        return this.application;
    }

    PreferencesHelper bindPreferencesHelper(AppPreferences appPreferences) {
        return appPreferences;
    }

    DataManager bindDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    DataSource bindDbHelper(DaoSessionProvider appDbHelper) {
        return appDbHelper;
    }

    NetworkApi bindApiHelper(NetworkApiClient networkApiClient) {
        return networkApiClient;
    }

    Application application() {
        return application;
    }

    String dbName() {
        return "gb_mvp.db";
    }

    String prefName() {
        return "gb_pref";
    }

    CalligraphyConfig calligraphyConfig() {
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/source-sans-pro/SourceSansPro-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();
    }

    RxBleClient bleClient() {
        return bleClient;
    }

    DzManagerHelper dzManagerHelper() {
        // DzManager.get is called anew on every request, each time passing the application and the
        // client built in the constructor.
        return DzManager.get(application, bleClient);
    }
}
