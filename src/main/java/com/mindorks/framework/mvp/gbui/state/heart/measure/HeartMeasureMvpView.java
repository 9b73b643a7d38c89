/*
 * Marker view contract for the heart-measure screen; it adds nothing to MvpView2.
 */
package com.mindorks.framework.mvp.gbui.state.heart.measure;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface HeartMeasureMvpView extends MvpView2 {
}
