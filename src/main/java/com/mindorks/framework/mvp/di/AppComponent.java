/*
 * Exposes the application-wide DataManager, RxBleClient and DzManagerHelper, and injects the
 * DuoWearApp instance, for other components to depend on.
 */
package com.mindorks.framework.mvp.di;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.DuoWearApp;
import com.mindorks.framework.mvp.data.DataManager;
import com.polidea.rxandroidble2.RxBleClient;

public interface AppComponent {

    void inject(DuoWearApp application);

    DataManager getDataManager();

    RxBleClient getRxBleClient();

    DzManagerHelper getDzManagerHelper();

}
