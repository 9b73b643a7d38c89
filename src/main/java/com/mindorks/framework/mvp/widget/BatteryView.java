/*
 * Draws a fixed-size battery icon: a filled head on the left, an outlined rounded body, and an
 * inner bar whose width follows the charge level. initView computes the head and body rectangles
 * once from the size fields, and onMeasure always reports that fixed size. setPower stores a level
 * from 0 to 1 and asks for a redraw; onDraw then fills the bar, and below 0.1 it paints the bar
 * red.
 */
package com.mindorks.framework.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.FloatRange;
import android.util.AttributeSet;
import android.view.View;

import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.DensityUtils;

public class BatteryView extends View {
    Paint paint = new Paint();
    Rect rect = new Rect();
    Paint paint1 = new Paint();
    private int mMargin =5;
    private int mBoder = 4;
    private int mWidth = DensityUtils.dpToPx(28);
    private int mHeight = DensityUtils.dpToPx(14);
    private int mHeadWidth = 6;
    private int mHeadHeight = 10;
    private RectF mHeadRect;
    private RectF mMainRect;
    private float mRadius = 4;
    private float mPower;
    int batteryColor;

    public BatteryView(Context context) {
        super(context);
        initView();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The head is centered vertically using integer division: with mHeight at 42 px, it runs
        // from 16 to 26.
        mHeadRect = new RectF(0, (mHeight - mHeadHeight) / 2, mHeadWidth, (mHeight + mHeadHeight) / 2);
        // The body starts right after the head and is inset by the border width, so the 4 px
        // stroke stays inside the view.
        mMainRect = new RectF(mHeadRect.width(), mBoder, mWidth - mBoder, mHeight - mBoder);

        batteryColor = getResources().getColor(R.color.bushu_color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint1.setStyle(Paint.Style.FILL);
        paint1.setColor(batteryColor);
        //画头
        canvas.drawRect(mHeadRect, paint1);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(mBoder);
        paint1.setColor(batteryColor);
        //画身
        canvas.drawRoundRect(mMainRect, mRadius, mRadius, paint1);

        // A level below 10% is shown in red; any other level uses the theme color from
        // bushu_color.
        if (mPower < 0.1) {

           paint.setColor(Color.RED);
       } else {
           paint.setColor(batteryColor);
       }
        // The fill width is the level times the body width minus both margins, and it grows
        // leftward from the right edge. Assuming mWidth is 84 and mHeight is 42, the body runs
        // from 6 to 80 and the inner width is 64. At level 0.5 the fill is 32 wide, so it spans
        // from 43 to 75.
        int right2 = (int) (mPower * (mMainRect.width() - mMargin * 2));

        int left = (int) (mMainRect.right - mMargin - right2);
        int right = (int) (mMainRect.right - mMargin);
        int top = (int) (mMainRect.top + mMargin);
        int bottom = (int) (mMainRect.bottom - mMargin);
        rect.left = left;
        rect.top = top;
        rect.bottom = bottom;
        rect.right = right;
        canvas.drawRect(rect, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the view always takes its dp-derived size.
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * @param power 百分比 取值0---1
     */
    public void setPower(@FloatRange(from = 0, to = 1) float power) {
        // Values above 1 are clamped to 1, so the fill never extends past the inner margin.
        if (power > 1) {
            mPower = 1;
        } else {
            mPower = power;
        }
        invalidate();
    }
}
