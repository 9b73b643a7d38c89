/*
 * Callbacks the About presenter uses: an update dialog, the update tip toggled with 1 for shown,
 * and the about text.
 */
package com.mindorks.framework.mvp.gbui.me.about;

import com.mindorks.framework.mvp.gbui.base.MvpView;

public interface AboutMvpView extends MvpView {

    void showUpdateDialog(String apkPath, String apkName,String remark);

    void setUpdateTipVisible(int visible);

    void showAboutContent(String aboutContent);

}
