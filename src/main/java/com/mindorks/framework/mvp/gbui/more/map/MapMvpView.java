/*
 * View contract for the map screen, adding nothing to MvpView2.
 */
package com.mindorks.framework.mvp.gbui.more.map;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface MapMvpView extends MvpView2 {

}
