/*
 * View contract for the detail activity; it adds nothing to MvpView2.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface SportDetailMvpView extends MvpView2 {
}
