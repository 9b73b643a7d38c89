/*
 * Draws a horizontal gradient progress bar with an indicator bitmap below it and numeric labels
 * above it. The constructor loads the dp sizes and the color sets, then init builds the gradient
 * paint, the text paint and the indicator, and loading the indicator fixes the view height.
 * setProcess and setProcessNoAnimation map a value within a start–end range onto 0–100, either
 * animating to it or jumping there. onDraw places the indicator and each label at value / mMax
 * across the width minus the indicator width, and the color setters swap the gradient shader.
 */
package com.mindorks.framework.mvp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorfulProcessBar extends View{

    public static final String TAG = "ColorfulProcessBar";

    private int mTextSize;

    public int mWidth8 = (int)(ScreenUtils.getScreenWidth(getContext()) * 0.8);
    private int mWidth;

    private ValueAnimator mProgressAnimator;
    private float mMax = 100;
    private int mProcessBarHeight;
    private RectF mProcessRectF;

    private int mHeight;

    private Bitmap mIndicatorBitmap;
    private float mCurrentProcess = 0;
    private int mIndicatorHeight = 0;
    private int mIndicatorWidth = 0;

    private int[] mColor;
    private Paint vTextPaint;
    private int[] mXinlvColor;
    private int[] mXueyaColor;
    private int[] mXueyangColor;
    private int[] mShuimianColor;
    private int[] mPilaoColor;

    public ColorfulProcessBar(Context context) {
        this(context, null);
    }

    public ColorfulProcessBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorfulProcessBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mProcessBarHeight = dipToPx(15f);
        mTextSize = dipToPx(10f);
        // The bar's drawn and measured width is 70% of the screen width, and every gradient spans
        // 0 to this value.
        mWidth = (int)(ScreenUtils.getScreenWidth(getContext()) * 0.7);
        mColor = new int[]{Color.RED, Color.BLACK, Color.BLUE};
        mLabelText = new ArrayList<>();
        mRoundSize = dipToPx(5);
        mXinlvColor = new int[] {getContext().getResources().getColor(R.color.xinlv_three_color1),
                                 getContext().getResources().getColor(R.color.xinlv_three_color2)};
        mXueyaColor = new int[] {getContext().getResources().getColor(R.color.xueya_three_color1),
                getContext().getResources().getColor(R.color.xueya_three_color2),
                getContext().getResources().getColor(R.color.xueya_three_color3)};
        mXueyangColor = new int[] {getContext().getResources().getColor(R.color.xueyang_three_color1),
                getContext().getResources().getColor(R.color.xueyang_three_color2),
                getContext().getResources().getColor(R.color.xueyang_three_color3)};
        mShuimianColor = new int[] {getContext().getResources().getColor(R.color.shuimian_three_color1),
                getContext().getResources().getColor(R.color.shuimian_three_color2),
                getContext().getResources().getColor(R.color.shuimian_three_color3)};
        mPilaoColor = new int[] {getContext().getResources().getColor(R.color.pilao_three_color1),
                getContext().getResources().getColor(R.color.pilao_three_color2)};

        mLabelTextColor = mXinlvColor[1];

        init();
    }

    private int dipToPx(float dpValue){
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adds or subtracts 0.5 before truncating, which rounds to the nearest pixel: 15 dp at
        // density 2.625 gives 39.375 + 0.5, which truncates to 39.
        return  (int) (dpValue * scale + (dpValue >= 0 ? 1 : -1) * 0.5f);
    }

    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is rendered into a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void init(){

        // The indicator height is still 0 at this point; setIndicatorBitmap at the end of init
        // recomputes mHeight once the bitmap's real size is known.
        mHeight = mIndicatorHeight + mProcessBarHeight + mTextSize * 2;
        mThreeColorPaint = new Paint();
        mThreeColorPaint.setAntiAlias(true);
        mThreeColorPaint.setStrokeCap(Paint.Cap.ROUND);

        // With null positions, the colors are spread evenly across the width, and CLAMP repeats
        // the end colors past either edge.
        LinearGradient linearGradient = new LinearGradient(0,0,mWidth,0, mXinlvColor,null, LinearGradient.TileMode.CLAMP);
        mThreeColorPaint.setShader(linearGradient);

        vTextPaint = new Paint();
        vTextPaint.setTextSize(mTextSize);
        vTextPaint.setColor(mLabelTextColor);
        vTextPaint.setTextAlign(Paint.Align.CENTER);

        mProcessRectF = new RectF();

        setIndicatorBitmap(R.drawable.indicate_range);
    }

    private Paint mThreeColorPaint;

    private float mRoundSize;

    private void setAnimation(float last) {
        // Each call animates from 0 to the new value over 1000 ms rather than from the current
        // position, and every frame stores the value and redraws.
        mProgressAnimator = ValueAnimator.ofFloat(0, last);
        mProgressAnimator.setDuration(1000);
        mProgressAnimator.setTarget(mCurrentProcess);
        mProgressAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        mCurrentProcess = (float) animation.getAnimatedValue();
                        invalidate();
                    }
                });
        mProgressAnimator.start();
    }

    public void addLabels(List<Float> labelList) {
        // Labels accumulate: each call appends to the list and nothing here clears it, so calling
        // it twice draws the labels twice.
        mLabelText.addAll(labelList);
    }

    private List<Float> mLabelText;

    /**
     * text color default is mXinlvColor[1]
     */
    private int mLabelTextColor;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bar starts 1.5 text sizes down, which leaves room for the label baselines drawn at
        // mTextSize.
        float progressTop = (float) (mTextSize * 1.5);
        // The bar is inset by half the indicator width on each side. The indicator's left edge
        // runs from 0 to mWidth minus the indicator width, so its center stays over the bar. With
        // mWidth 700, an indicator 40 wide and progress 50, the left edge is at 330 and the center
        // at 350.
        mProcessRectF.left = mIndicatorWidth / 2;
        mProcessRectF.right = mWidth - mIndicatorWidth / 2;
        mProcessRectF.top = progressTop;
        mProcessRectF.bottom = progressTop + mProcessBarHeight;
        canvas.drawRoundRect(mProcessRectF, mRoundSize, mRoundSize,mThreeColorPaint);
        if(mIndicatorBitmap != null){
            // The indicator is drawn directly below the bar's bottom edge.
            canvas.drawBitmap(mIndicatorBitmap, mCurrentProcess / mMax * (mWidth - mIndicatorWidth), progressTop + mProcessBarHeight, null);
        }

        for(int i=0; i<mLabelText.size(); i++){

            mLabelText.get(i).intValue();

            // Labels use the same scale, but as the center of centered text: with the numbers
            // above, label 50 is centered at 330. The value is drawn truncated to an int.
            float labelPosition = (mLabelText.get(i) / mMax * (mWidth - mIndicatorWidth));
            canvas.drawText(mLabelText.get(i).intValue() + "", labelPosition , mTextSize, vTextPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size computed by super.onMeasure is overwritten with the fixed width and the
        // computed height.
        setMeasuredDimension(mWidth, mHeight);
    }

    public void setIndicatorBitmap(int resID) {
        // An undecodable resource throws; otherwise the bitmap's size updates the indicator
        // dimensions and the total height.
        mIndicatorBitmap = BitmapFactory.decodeResource(getResources(), resID);

        if(mIndicatorBitmap == null){
            throw new NullPointerException("Indicator Bitmap Can not be null!");
        }

        mIndicatorWidth = mIndicatorBitmap.getWidth();
        mIndicatorHeight = mIndicatorBitmap.getHeight();
        mHeight = mIndicatorHeight + mProcessBarHeight + mTextSize * 2;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.mLabelTextColor = labelTextColor;
        vTextPaint.setColor(mLabelTextColor);
    }

    /**
     * Each preset replaces the shader with a new gradient over the current mWidth. The pilao and
     * xinlv sets have two colors, and the others have three.
     */
    public void setPilaoColor(){
        mColor = mPilaoColor;
        LinearGradient linearGradient = new LinearGradient(0,0,mWidth,0, mColor,null, LinearGradient.TileMode.CLAMP);
        mThreeColorPaint.setShader(linearGradient);
    }

    public void setProcess(int start, int end, int current) {

        // Clamping at end keeps progress at or below 100. Values below start are not clamped, so
        // 30 with start 40 and end 140 gives -10.
        if(current >= end){
            current = end;
        }

        // Progress is current minus start over the span times 100; with start 40, end 140 and
        // current 90 this gives 50. Equal start and end give 100 once current reaches end, else 0.
        float process = end == start ? (current >= end ? 100f : 0f) : (float)((current - start) * 100.0 / (end - start));
        setAnimation(process);
    }

    public void setProcessNoAnimation(int start, int end, int current) {

        if(current >= end){
            current = end;
        }

        float process = end == start ? (current >= end ? 100f : 0f) : (float)((current - start) * 100.0 / (end - start));
        // Stores the progress and redraws immediately, without creating an animator.
        mCurrentProcess = process;
        this.invalidate();
    }

    public void setRoundSize(float mRoundSize) {
        this.mRoundSize = mRoundSize;
    }

    public void setShuimianColor(){
        mColor = mShuimianColor;
        LinearGradient linearGradient = new LinearGradient(0,0,mWidth,0, mColor,null, LinearGradient.TileMode.CLAMP);
        mThreeColorPaint.setShader(linearGradient);
    }

    /**
     *
     * @param textSize  单位是px
     */
    public void setTextSize(int textSize) {
        // Takes a pixel size and recomputes the height, because both the label row and the bar
        // offset scale with the text size.
        mTextSize = textSize;
        vTextPaint.setTextSize(mTextSize);
        mHeight = mIndicatorHeight + mProcessBarHeight + mTextSize * 2;
    }

    public void setThreeColor(int[] mColor) {
        // The array goes straight to LinearGradient, which requires at least two colors.
        this.mColor = mColor;
        LinearGradient linearGradient = new LinearGradient(0,0,mWidth,0, this.mColor,null, LinearGradient.TileMode.CLAMP);
        mThreeColorPaint.setShader(linearGradient);

    }

    /**
     * Only the stored width changes; a gradient built earlier keeps its old span until a color
     * setter runs again.
     */
    public void setWidth(int width) {
        mWidth = width;
    }

    public void setXinlvColor(){
        mColor = mXinlvColor;
        LinearGradient linearGradient = new LinearGradient(0,0,mWidth,0, mColor,null, LinearGradient.TileMode.CLAMP);
        mThreeColorPaint.setShader(linearGradient);
    }

    public void setXueyaColor(){
        mColor = mXueyaColor;
        LinearGradient linearGradient = new LinearGradient(0,0,mWidth,0, mColor,null, LinearGradient.TileMode.CLAMP);
        mThreeColorPaint.setShader(linearGradient);
    }

    public void setXueyangColor(){
        mColor = mXueyangColor;
        LinearGradient linearGradient = new LinearGradient(0,0,mWidth,0, mColor,null, LinearGradient.TileMode.CLAMP);
        mThreeColorPaint.setShader(linearGradient);
    }

}
