package com.mindorks.framework.mvp.gbui.me.test;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

/**
 * Presenter of the factory test bench: loads the test account's production data and reports each tested band.
 */
public interface TestModelMvpPresenter<V extends TestModelMvpView> extends MvpPresenter<V> {

    void loadTestData(String username, String password);

    /**
     * agentId, deviceCatId and batchId come from the data loadTestData delivered; mac is the band
     * being reported.
     */
    void uploadTestData(String username, String password, String agentId, String deviceCatId, String batchId,
            String mac);
}
