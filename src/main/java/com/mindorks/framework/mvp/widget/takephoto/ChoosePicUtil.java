/*
 * Shows a two-row action sheet that chooses between camera and album, then launches
 * ChoosePicActivity with extras built from a Builder's flags. The Builder collects options through
 * chained setters. create() stores the builder's callback in a static slot that every builder
 * shares, so a later create() replaces the callback set by an earlier one. Results reach that
 * callback through the static callResult.
 */
package com.mindorks.framework.mvp.widget.takephoto;

import android.app.Activity;
import android.content.Intent;

import com.mindorks.framework.mvp.gongban.R;

import java.util.List;

/**
 * Offers "take a photo" or "choose from the album", then starts ChoosePicActivity with the chosen way and the
 * builder's options. ChoosePicActivity hands the image paths back through Builder.callResult, which passes them
 * to the callback of the latest builder.
 */
public class ChoosePicUtil {

    /**
     * Sent as the ChoosePic extra when multiple is on; otherwise 1 is sent.
     */
    private static final int MAX_CHOOSE = 9;

    public interface ResultCallback {
        void onResult(List<String> paths);
    }

    private final Builder builder;

    private ChoosePicUtil(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        new ActionSheetDialog(builder.activity).builder()
                .addSheetItem(builder.activity.getString(R.string.paizhao), ActionSheetDialog.SheetItemColor.BLACK3,
                        which -> start(true))
                .addSheetItem(builder.activity.getString(R.string.congxiangcexuanze),
                        ActionSheetDialog.SheetItemColor.BLACK3, which -> start(false))
                .show();
    }

    private void start(boolean takePhoto) {
        // The two booleans are always opposite: the camera row sends isTakePhoto true and
        // isChoosePic false, and the album row sends the reverse.
        builder.activity.startActivity(new Intent(builder.activity, ChoosePicActivity.class)
                .putExtra("isTakePhoto", takePhoto)
                .putExtra("isChoosePic", !takePhoto)
                .putExtra("isCrop", builder.crop)
                .putExtra("isThemePic", builder.themePic)
                .putExtra("ChoosePic", builder.multiple ? MAX_CHOOSE : 1));
    }

    public static class Builder {
        /**
         * Static, so it outlives both the builder and the activity that set it; create()
         * overwrites it and callResult reads it.
         */
        private static ResultCallback callback;

        private final Activity activity;
        private boolean multiple;
        private boolean crop;
        private boolean themePic;
        private ResultCallback resultCallback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMultiple(boolean multiple) {
            this.multiple = multiple;
            return this;
        }

        public Builder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public Builder setThemePic(boolean themePic) {
            this.themePic = themePic;
            return this;
        }

        public Builder setResultCallback(ResultCallback resultCallback) {
            this.resultCallback = resultCallback;
            return this;
        }

        public ChoosePicUtil create() {
            callback = resultCallback;
            return new ChoosePicUtil(this);
        }

        public static void callResult(List<String> paths) {
            // If there has been no create() yet, or the last one was made without a callback, the
            // paths are dropped.
            if (callback != null) {
                callback.onResult(paths);
            }
        }
    }
}
