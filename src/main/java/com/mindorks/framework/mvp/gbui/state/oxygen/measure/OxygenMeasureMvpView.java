/*
 * Declares no methods of its own; the screen takes everything from MvpView2.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen.measure;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface OxygenMeasureMvpView extends MvpView2 {

}
