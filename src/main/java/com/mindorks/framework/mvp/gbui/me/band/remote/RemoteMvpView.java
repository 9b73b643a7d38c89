/*
 * View contract for the remote screen; it declares nothing beyond MvpView2.
 */
package com.mindorks.framework.mvp.gbui.me.band.remote;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface RemoteMvpView extends MvpView2 {

}
