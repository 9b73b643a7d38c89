/*
 * Presenter contract for the scan screen, adding a device-binding call.
 */
package com.mindorks.framework.mvp.gbui.me.scan;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface ScanMvpPresenter<V extends ScanMvpView> extends MvpPresenter<V> {
  void updateBandVersion(String mac, String deviceName, String updateBandVersionName);
}
