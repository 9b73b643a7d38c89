/*
 * Contract for the theme editing presenter: build the color palette with one color preselected,
 * and save a theme either with an existing picture reference or after uploading a local image.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme.edit;

import com.mindorks.framework.mvp.gbui.base.MvpPresenter;

public interface EditMvpPresenter<V extends EditMvpView> extends MvpPresenter<V> {
    void loadColors(String defaultColor);

    void saveTheme(String theme, String id, String color, int yxTop, int zsTop, int ysTop);


    /**
     * 这是通过图片的形式存储，需要先上传图片
     */
    void saveThemeWithImage(String imgUrl, String theme, String color, int yxTop, int zsTop, int ysTop);
}
