/*
 * View contract for the main screen that adds an update dialog call to MvpView2.
 */
package com.mindorks.framework.mvp.gbui.main;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface MainMvpView extends MvpView2{
    void showUpdateDialog(String path, String fileName, String remark);
}
