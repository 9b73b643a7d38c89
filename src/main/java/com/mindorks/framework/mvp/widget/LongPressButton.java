/*
 * A circular button that reports a short tap and a completed press-and-hold through
 * ButtonListener. A tap released within 200 ms cancels any pending hold and calls click(), which
 * also switches to pause mode. In pause mode, a press posts a runnable that, after 200 ms,
 * animates a progress arc from 0 to 360 degrees over one second. Reaching 360 calls completed()
 * and resets the arc, while releasing or cancelling early reverses a running animation.
 */
package com.mindorks.framework.mvp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.DensityUtils;

public class LongPressButton extends View {

    public interface ButtonListener {
        void click();

        void completed();
    }


   int width = DensityUtils.dpToPx(160);
   float radius = DensityUtils.dpToPx(70);
   int x = DensityUtils.dpToPx(80);
   int y = DensityUtils.dpToPx(80);
   Paint mProgressPaint = new Paint();
   Paint mBgPaint = new Paint();
   Paint mTextPaint = new Paint();
   /**
    * The circle leaves a margin of (width - 2 × radius) / 2, which is 10 dp. The arc's rectangle
    * lies 10 px outside the circle's edge on every side, so the stroke rings the filled disc.
    */
   RectF mRectF = new RectF((width - radius * 2) / 2 - 10, (width - radius * 2) / 2 - 10,
            width - ((width - radius * 2) / 2) + 10, width - ((width - radius * 2) / 2) + 10);
   float sweepAngle = 0;
   public static final int DURATION = 1000;
   ValueAnimator mProgressAnimator;
   boolean isStartMode = true;
   String startText;
   String pauseText;
   Rect bounds = new Rect();
   long downTimeMillis;
   /**
    * 200 ms is both the longest press that still counts as a tap and the delay before a hold
    * starts filling.
    */
   public static final int click = 200;
   Handler mHandler = new Handler();
   long currentPlayTime;
   /**
    * The runnable asks for a full 360-degree sweep, which is what makes a hold reach completion.
    */
   Runnable mRunnable = () -> setProcess(360);
   ButtonListener mButtonListener;

    public LongPressButton(Context context) {
        this(context, null);
    }

    public LongPressButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongPressButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void setAnimation(float last) {
        mProgressAnimator = ValueAnimator.ofFloat(0, last);
        mProgressAnimator.setDuration(DURATION );
        mProgressAnimator.setTarget(sweepAngle);
        mProgressAnimator.addUpdateListener(
                animation -> {
                    sweepAngle = (float) animation.getAnimatedValue();
                    // The final frame of a forward run delivers exactly 360, so completed() fires
                    // once per full hold. A reversed run ends at 0 and never calls it, and the
                    // reset to 0 clears the arc on the next draw.
                    if (sweepAngle == 360.f) {
                        if (mButtonListener != null) {
                            mButtonListener.completed();
                        }
                        sweepAngle = 0.0f;
                    }
                    invalidate();
                });
        mProgressAnimator.start();
    }

    void init() {
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(10);
        LinearGradient linearGradient = new LinearGradient(0, 0, width, 0, getResources().
                getColor(R.color.bushu_color), getResources().
                getColor(R.color.xueyang_three_color3), LinearGradient.TileMode.CLAMP);
        mProgressPaint.setShader(linearGradient);
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setColor(getResources().getColor(R.color.bushu_color));
        startText = getResources().getString(R.string.click_start);
        pauseText = getResources().getString(R.string.long_pause);

        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(DensityUtils.spToPx(16));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public boolean isStartMode() {
        return isStartMode;
    }

    void log(String s) {
        Logger.d("" + s);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is centered at 80 dp, half of the 160 dp side length.
        canvas.drawCircle(x, y, radius, mBgPaint);

        // A start angle of -90 puts the arc's origin at the top, and it sweeps clockwise.
        canvas.drawArc(mRectF, -90, sweepAngle, false, mProgressPaint);

        if (isStartMode) {
            mTextPaint.getTextBounds(startText, 0, startText.length(), bounds);
            // Shifting the baseline down by a quarter of the text height places the label roughly
            // at the vertical center.
            canvas.drawText(startText, x, y + bounds.height() / 4, mTextPaint);
        } else {
            mTextPaint.getTextBounds(pauseText, 0, pauseText.length(), bounds);
            canvas.drawText(pauseText, x, y + bounds.height() / 4, mTextPaint);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(width, width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                log("ACTION_DOWN");
                // The down time separates a tap from a hold when the finger is lifted.
                downTimeMillis = System.currentTimeMillis();
                if (!isStartMode) {
                    //如果不是开启测试模式，启动handle
                    mHandler.postDelayed(mRunnable, click);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                log("ACTION_CANCEL");
                // A cancelled gesture drops the pending fill and reverses a fill still running.
                mHandler.removeCallbacks(mRunnable);
                if (mProgressAnimator != null && mProgressAnimator.isRunning()
                        && mProgressAnimator.getCurrentPlayTime() < LongPressButton.DURATION) {
                    mProgressAnimator.reverse();
                }
                return true;
            case MotionEvent.ACTION_UP:
                log("ACTION_UP");
                // Past 200 ms, the posted runnable may already have started the animator. A play
                // time of 0 means it has not advanced yet, under 1000 ms the arc is reversed back
                // to 0, and otherwise the fill has already completed.
                if (System.currentTimeMillis() - downTimeMillis > click) {
                    if (mProgressAnimator != null) {
                        //在执行已开启的动画
                        currentPlayTime = mProgressAnimator.getCurrentPlayTime();
                        if (currentPlayTime == 0) {
                            log("currentPlayTime=0");
                        } else if (currentPlayTime < LongPressButton.DURATION) {
                            //未执行完动画
                            mProgressAnimator.reverse();
                        } else {
                            log("currentPlayTime>1000");
                            //已经执行完动画
                        }
                    }
                } else {
                    // On a quick release, the pending hold is removed before it fires, so no arc
                    // starts.
                    mHandler.removeCallbacks(mRunnable);
                    if (mButtonListener != null) {
                        mButtonListener.click();
                        // The switch to pause mode happens only when a listener is set; without
                        // one, a tap changes nothing.
                        isStartMode = false;
                        invalidate();
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }


    public void setButtonListener(ButtonListener buttonListener) {
        this.mButtonListener = buttonListener;
    }


    public void setProcess(float last) {
        // Each call builds and starts a new animator and replaces the field, which is the instance
        // that touch handling reverses.
        setAnimation(last);
    }

    public void setStartMode(boolean startMode) {
        // Lets the caller return the button to start mode, for example after completed(), so that
        // the next tap calls click() again.
        isStartMode = startMode;
        invalidate();
    }
}
