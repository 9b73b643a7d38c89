package com.mindorks.framework.mvp.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads pictures from an address or a file path into image views, through Glide. A bare name, as the server gives
 * avatars, band and face pictures, loads from the server's image folder.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(address(url)).into(view);
    }

    /** Fetched from the server every time, past the caches: the advert behind an address changes. */
    public static void loadImageDirect(Context context, String url, ImageView view) {
        Glide.with(context).load(address(url)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    /** An avatar: shown without the cross-fade, which the rounded avatar views can't draw. */
    public static void loadHeadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(address(url)).dontAnimate().into(view);
    }

    private static String address(String url) {
        if (url == null || url.isEmpty() || url.contains("://") || url.startsWith("/")) return url;
        return System.getProperty("gongban.images", "https://images.example") + "/uploads/image/" + url;
    }
}
