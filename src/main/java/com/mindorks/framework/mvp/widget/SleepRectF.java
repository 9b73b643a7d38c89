/*
 * Holds one bar segment's bounds together with the Paint it is drawn with.
 */
package com.mindorks.framework.mvp.widget;

import android.graphics.Paint;
import android.graphics.RectF;

public class SleepRectF extends RectF {

    //对象的颜色
    public Paint mPaint;


}
