/*
 * Callbacks the theme editing presenter calls: the palette list, the converted theme image bytes
 * with their decoded bitmap, and the loading indicator toggles.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme.edit;

import android.graphics.Bitmap;

import com.mindorks.framework.mvp.data.bean.ColorBean;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

import java.util.List;

public interface EditMvpView extends MvpView2 {
    void showColors(List<ColorBean> datas);

    void showThemeImage(byte[] bytes, Bitmap themeBitmap);

    void showLoading();
    void hideLoading();
}
