/*
 * View contract for the settings screen; it declares no methods of its own.
 */
package com.mindorks.framework.mvp.gbui.me.setting;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface SettingMvpView extends MvpView2 {

}
