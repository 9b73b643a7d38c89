package com.mindorks.framework.mvp.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images (an address or a file path) into image views with Glide.
 */
public class ImageLoader {

    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /** A head picture: shown without Glide's cross-fade, so a new avatar replaces the old one at once. */
    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }
}
