package com.mindorks.framework.mvp.util;

import android.graphics.Bitmap;

/**
 * Blurs pictures for dialog backgrounds.
 */
public final class BlurUtils {

    private BlurUtils() {
    }

    /**
     * Stack blur: each pixel becomes the average of its neighbours within the radius, weighted
     * radius + 1 at the centre down to 1 at the edge (a triangle), first along the rows, then the
     * columns. The triangle is made as two box averages of radius + 1 pixels, one looking forward
     * and one back. Edge pixels repeat outwards. The source is left as it is.
     */
    public static Bitmap stackBlur(Bitmap source, float radius) {
        // A mutable ARGB_8888 copy, so setPixels works on it and the source stays untouched. With
        // a radius under 0.5 this copy comes back unblurred.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int r = Math.round(radius);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (r < 1) {
            return bitmap;
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // One buffer sized for the longer of a row or a column, reused by every pass.
        int[] line = new int[Math.max(w, h)];
        for (int y = 0; y < h; y++) {
            // A forward box and then a backward box of r + 1 pixels each give the weights
            // 1..r+1..1. For r = 2 that is 1, 2, 3, 2, 1.
            box(pixels, y * w, 1, w, 0, r, line);
            box(pixels, y * w, 1, w, -r, 0, line);
        }
        for (int x = 0; x < w; x++) {
            box(pixels, x, w, h, 0, r, line);
            box(pixels, x, w, h, -r, 0, line);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Averages each of n pixels (start, start + step, ...) over its neighbours from..to. */
    private static void box(int[] pixels, int start, int step, int n, int from, int to, int[] line) {
        // Averages read from this copy, so each one uses the values from before this pass, not
        // ones just written.
        for (int i = 0; i < n; i++) {
            line[i] = pixels[start + i * step];
        }
        int count = to - from + 1;
        for (int i = 0; i < n; i++) {
            int a = 0, red = 0, green = 0, blue = 0;
            for (int k = from; k <= to; k++) {
                // Positions past either end clamp to the first or last pixel.
                int c = line[Math.min(n - 1, Math.max(0, i + k))];
                a += c >>> 24;
                red += (c >> 16) & 0xFF;
                green += (c >> 8) & 0xFF;
                blue += c & 0xFF;
            }
            // Integer division drops the fraction, so each pass can lower a channel by up to one.
            pixels[start + i * step] = (a / count) << 24 | (red / count) << 16 | (green / count) << 8 | blue / count;
        }
    }
}
