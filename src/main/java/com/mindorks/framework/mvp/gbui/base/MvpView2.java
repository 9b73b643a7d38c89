package com.mindorks.framework.mvp.gbui.base;

/**
 * A screen that also shows a blocking progress while a form is sent.
 */
public interface MvpView2 extends MvpView {

    /**
     * Shown until hideProgress; in the base screens it is the loading dialog.
     */
    void showProgress();

    void hideProgress();
}
