package com.mindorks.framework.mvp.gbui.me;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

/**
 * The Me page as its presenter drives it after the band is unbound on the server.
 */
public interface MeView extends MvpView2 {

    /** Shows the account and the stored band (name, image, version, battery) again. */
    void updateBandInfo();

    /** Drops the app's link to the band. */
    void unbindDevice();

    /** Opens the system page where the band can be unpaired from the phone. */
    void openUnPairPage();
}
