/*
 * Presenter contract for the QR screen: fetch the code, then download the image at a given full
 * URL.
 */
package com.mindorks.framework.mvp.gbui.me.setting.third;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface ThirdPresenter<V extends ThirdView> extends MvpPresenter<V> {



    void fetchQrCode();

    void downloadImage(String url);
}
