package com.mindorks.framework.mvp.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads pictures from an address or a file path into image views, through Glide.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** Fetched from the server every time, past the caches: the advert behind an address changes. */
    public static void loadImageDirect(Context context, String url, ImageView view) {
        Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    /** An avatar: shown without the cross-fade, which the rounded avatar views can't draw. */
    public static void loadHeadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).dontAnimate().into(view);
    }
}
