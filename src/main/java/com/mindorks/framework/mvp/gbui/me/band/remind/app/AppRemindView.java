/*
 * Callbacks that let the presenter set each of the five app reminder checkboxes. hideLoading and
 * showMessage, which the presenter also calls, come from MvpView2 or its parents.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.app;

import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface AppRemindView extends MvpView2 {

    void setTwitterChecked(boolean checked);

    void setFacebookChecked(boolean checked);

    void setWeiboChecked(boolean checked);

    void setQqChecked(boolean checked);

    void setWeixinChecked(boolean checked);
}
