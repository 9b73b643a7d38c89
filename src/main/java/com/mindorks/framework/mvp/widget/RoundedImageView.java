package com.mindorks.framework.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's rounded image view: makeramen's RoundedImageView under the name the layouts and screens use.
 */
public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    /**
     * The constructor layouts inflate with; their XML attributes reach makeramen's view through
     * it.
     */
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
