/*
 * Draws one closed ring whose stroke runs through the three blood-pressure colours around the
 * view's centre. The paint's style and width are set once in the constructor, and the gradient is
 * rebuilt on each draw from the view's current size.
 */
package com.mindorks.framework.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.DensityUtils;

/**
 * A full ring in the blood-pressure colours, drawn as a sweep gradient around the view's centre.
 */
public class ColorfulRingProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DensityUtils.dpToPx(8));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Taking off half the stroke keeps the ring inside the view: a 200 by 100 px view with an
        // 8 px stroke at density 1 gives a radius of 50 - 4 = 46.
        float radius = Math.min(cx, cy) - mPaint.getStrokeWidth() / 2;
        // With null positions the colours are spread evenly, and the first colour is repeated at
        // the end so the gradient joins without a seam where the sweep begins, on the positive x
        // axis.
        mPaint.setShader(new SweepGradient(cx, cy, new int[]{
                getResources().getColor(R.color.xueya_three_color1),
                getResources().getColor(R.color.xueya_three_color2),
                getResources().getColor(R.color.xueya_three_color3),
                getResources().getColor(R.color.xueya_three_color1)}, null));
        canvas.drawCircle(cx, cy, radius, mPaint);
    }
}
