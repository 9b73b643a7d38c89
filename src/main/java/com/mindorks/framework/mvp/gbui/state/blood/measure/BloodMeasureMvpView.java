/*
 * View contract the measurement screen implements; it declares nothing beyond MvpView2.
 */
package com.mindorks.framework.mvp.gbui.state.blood.measure;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface BloodMeasureMvpView extends MvpView2 {

}
