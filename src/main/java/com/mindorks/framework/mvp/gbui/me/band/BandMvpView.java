/*
 * View contract for the band screen; adds nothing to MvpView2.
 */
package com.mindorks.framework.mvp.gbui.me.band;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface BandMvpView extends MvpView2 {

}
