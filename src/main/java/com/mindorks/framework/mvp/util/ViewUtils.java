package com.mindorks.framework.mvp.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Pictures of views.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Draws the laid-out view into a new bitmap of its size. */
    public static Bitmap captureView(View view) {
        // The view must already be laid out, since a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
