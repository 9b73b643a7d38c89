/*
 * Draws a fixed-size horizontal sleep bar whose segments are sized by the durations of sleep
 * records. Each addRectf variant clears the segment list and totals the durations. It then sorts
 * every record by its code (up to 5 deep, up to 14 light, above that awake) and passes a width
 * scaled to mWidth to the matching add helper. The helpers place each segment right after the
 * previous one, or merge it into the previous segment when both share a Paint. invalidate then
 * leads to onDraw, which paints a deep-colored rounded background and then each stored segment
 * over it.
 */
package com.mindorks.framework.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.example.dzsdk.keep.SleepData;
import com.mindorks.framework.mvp.data.network.model.IndexBeanResponse;
import com.mindorks.framework.mvp.data.network.model.SleepResponse;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SleepView extends View {

    //睡眠条总长度
    private int mWidth;
    //睡眠条高度
    private int mHeight;
    //睡眠条顶部高度
    private int mTopHeight;
    //圆角半径
    private int mRound;


    //需要绘制的矩形的集合
    private List<SleepRectF> mSleepRectfs;


    //深睡眠状态 的矩形
    private RectF mDeepRectf;

    //三种状态的颜色
    private int[] mShuimianColor;

    //苏醒阶段颜色画笔
    private Paint mWakePaint;
    //深睡眠阶段颜色画笔
    private Paint mDeepPaint;
    //浅睡眠阶段颜色画笔
    private Paint mLowPaint;

    public SleepView(Context context) {
        this(context, null);
    }

    public SleepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar is fixed at 80% of the screen width, and every segment width is a share of this
        // value.
        mWidth = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8);
        mHeight = dipToPx(80);
        mTopHeight = dipToPx(20);
        mRound = dipToPx(5);
        mSleepRectfs = new ArrayList<>();
        // Index 0 colors deep, 1 light and 2 awake segments, as assigned in init.
        mShuimianColor = new int[]{getContext().getResources().getColor(R.color.shuimian_three_color1),
                getContext().getResources().getColor(R.color.shuimian_three_color2),
                getContext().getResources().getColor(R.color.shuimian_three_color3)};
        // init must run after the sizes and colors above are set, because it builds the background
        // rectangle and the three paints from them.
        init();
    }


    /**
     * @param width 睡眠阶段对应的时间所跟所占的总时间比例与用于标尺的总长度计算后的值
     */
    private void addDeepRectf(int width) {
        // Deep segments start at mTopHeight rather than 0, so they are drawn shorter than light
        // and awake segments and line up with the background rectangle.
        SleepRectF sleepRectF = new SleepRectF();
        sleepRectF.mPaint = mDeepPaint;
        sleepRectF.top = mTopHeight;
        sleepRectF.bottom = mHeight;

        int position = mSleepRectfs.size();
        if (position == 0) {
            sleepRectF.left = 0;
        } else {
            // A new RectF has left 0, so this puts the segment at the previous segment's right
            // edge and keeps the bar gapless.
            sleepRectF.left = sleepRectF.left + mSleepRectfs.get(position - 1).right;
        }
        // The merge below compares Paint references, and each category has one shared Paint, so a
        // run of same-category records becomes one rectangle: two deep records of widths 100 and
        // 50 on an empty list give one rectangle from 0 to 150.
        sleepRectF.right = sleepRectF.left + width;
        //判断结合前一个是否相同
        if ((mSleepRectfs.size() == 0) || !(mSleepRectfs.get(mSleepRectfs.size() - 1).mPaint == mDeepPaint)) {
            mSleepRectfs.add(sleepRectF);
        } else {
            // Only right grows, so the rectangle built above is dropped and the previous one now
            // spans both records.
            mSleepRectfs.get(mSleepRectfs.size() - 1).right += width;
        }
    }

    /**
     * @param width 睡眠阶段对应的时间所跟所占的总时间比例与用于标尺的总长度计算后的值
     */
    private void addLowRectf(int width) {
        // Light segments span the full height from 0 to mHeight, and are placed and merged exactly
        // as in addDeepRectf.
        SleepRectF sleepRectF = new SleepRectF();
        sleepRectF.mPaint = mLowPaint;
        sleepRectF.top = 0;
        sleepRectF.bottom = mHeight;

        int position = mSleepRectfs.size();
        if (position == 0) {
            sleepRectF.left = 0;
        } else {
            sleepRectF.left = sleepRectF.left + mSleepRectfs.get(position - 1).right;
        }
        sleepRectF.right = sleepRectF.left + width;
        //判断结合前一个是否相同
        if ((mSleepRectfs.size() == 0) || (!(mSleepRectfs.get(mSleepRectfs.size() - 1).mPaint == mLowPaint))) {
            mSleepRectfs.add(sleepRectF);
        } else {
            mSleepRectfs.get(mSleepRectfs.size() - 1).right += width;
        }
    }

    /**
     * @param width 睡眠阶段对应的时间所跟所占的总时间比例与用于标尺的总长度计算后的值
     */
    private void addWakeRectf(int width) {
        // Awake segments also span the full height and follow the same placement and merging
        // rules.
        SleepRectF wakeRectF = new SleepRectF();
        wakeRectF.mPaint = mWakePaint;
        wakeRectF.top = 0;
        wakeRectF.bottom = mHeight;

        int position = mSleepRectfs.size();
        if (position == 0) {
            wakeRectF.left = 0;
        } else {
            wakeRectF.left = wakeRectF.left + mSleepRectfs.get(position - 1).right;
        }
        wakeRectF.right = wakeRectF.left + width;

        //判断结合前一个是否相同
        if ((mSleepRectfs.size() == 0) || !(mSleepRectfs.get(mSleepRectfs.size() - 1).mPaint == mWakePaint)) {
            mSleepRectfs.add(wakeRectF);
        } else {
            mSleepRectfs.get(mSleepRectfs.size() - 1).right += width;
        }
    }

    private int dipToPx(float dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adds 0.5 away from zero before truncating, so the result rounds to the nearest pixel: 5
        // dip at density 2.75 gives 13.75 + 0.5 = 14.25, stored as 14.
        return (int) (dip * density + 0.5f * (dip >= 0 ? 1 : -1));
    }

    private void init() {
        // Background spanning the whole bar at deep-segment height; onDraw paints it first, so any
        // width not covered by segments shows the deep color.
        mDeepRectf = new RectF();
        mDeepRectf.left = 0;
        mDeepRectf.right = mWidth;
        mDeepRectf.top = mTopHeight;
        mDeepRectf.bottom = mHeight;

        mWakePaint = new Paint();
        mWakePaint.setColor(mShuimianColor[2]);
        mWakePaint.setAntiAlias(true);
        mWakePaint.setStrokeCap(Paint.Cap.ROUND);

        mDeepPaint = new Paint();
        mDeepPaint.setColor(mShuimianColor[0]);
        mDeepPaint.setAntiAlias(true);
        mDeepPaint.setStrokeCap(Paint.Cap.ROUND);


        mLowPaint = new Paint();
        mLowPaint.setColor(mShuimianColor[1]);
        mLowPaint.setAntiAlias(true);
        mLowPaint.setStrokeCap(Paint.Cap.ROUND);
    }


    public void addRectf(List<IndexBeanResponse.SleepBean.DataBean> list) {
        // Clearing first makes each call replace the previous bar rather than extend it.
        mSleepRectfs.clear();
        int size = list.size();
        int sum = 0;
        for (int i = 0; i < size; i++) {
            // The total is the denominator below, so each width is that record's share of all
            // records.
            sum += list.get(i).getSleepTime();
        }
        for (int i = 0; i < list.size(); i++) {
            int conditionCode = list.get(i).getSleep();
            float time = list.get(i).getSleepTime();
            // With mWidth 800, records (code 3, time 60), (code 10, time 30), (code 20, time 30)
            // give sum 120 and widths 400, 200, 200, so deep covers 0 to 400, light 400 to 600 and
            // awake 600 to 800.
            if (conditionCode <= 5) {
                //深睡眠阶段
                addDeepRectf((int) (mWidth * (time / sum)));
            } else if (conditionCode <= 14) {
                //浅睡眠阶段
                addLowRectf((int) (mWidth * (time / sum)));
            } else {
                //醒来阶段
                addWakeRectf((int) (mWidth * (time / sum)));
            }
        }
        // Requests a redraw; the new segments appear once onDraw runs.
        invalidate();
    }


    /**
     * Same sorting and scaling as addRectf, reading records of the other response type.
     */
    public void addRectf1(List<SleepResponse.DataBean> list) {
        mSleepRectfs.clear();
        int size = list.size();
        int sum = 0;
        for (int i = 0; i < size; i++) {
            sum += list.get(i).getSleepTime();
        }
        for (int i = 0; i < list.size(); i++) {
            int conditionCode = list.get(i).getSleep();
            float time = list.get(i).getSleepTime();
            if (conditionCode <= 5) {
                //深睡眠阶段
                addDeepRectf((int) (mWidth * (time / sum)));
            } else if (conditionCode <= 14) {
                //浅睡眠阶段
                addLowRectf((int) (mWidth * (time / sum)));
            } else {
                //醒来阶段
                addWakeRectf((int) (mWidth * (time / sum)));
            }
        }
        invalidate();
    }

    /**
     * Flattens several records, each holding parallel duration and quality lists; quality j sorts
     * duration j, so each quality list needs at least as many entries as its durations list.
     */
    public void addRectf2(List<SleepData> list) {
        mSleepRectfs.clear();
        int size = list.size();
        int sum = 0;
        // The total covers every duration of every record, so all records share one bar.
        for (int i = 0; i < size; i++) {
            int size2 = list.get(i).getDurations().size();
            for (int j = 0; j < size2; j++) {
                sum += list.get(i).getDurations().get(j);
            }
        }
        // Segments from consecutive records are appended in order and merge across record
        // boundaries when their categories match.
        for (int i = 0; i < size; i++) {
            int size2 = list.get(i).getDurations().size();
            for (int j = 0; j < size2; j++) {
                int conditionCode = list.get(i).getQuality().get(j);
                float time = list.get(i).getDurations().get(j);
                if (conditionCode <= 5) {
                    //深睡眠阶段
                    addDeepRectf((int) (mWidth * (time / sum)));
                } else if (conditionCode <= 14) {
                    //浅睡眠阶段
                    addLowRectf((int) (mWidth * (time / sum)));
                } else {
                    //醒来阶段
                    addWakeRectf((int) (mWidth * (time / sum)));
                }
            }
        }

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //先最底层画出深睡眠的所占的比例摞在最底层
        canvas.drawRoundRect(mDeepRectf, mRound, mRound, mDeepPaint);
        // Segments are drawn in list order over the background, each with the Paint set by the add
        // helper that built it.
        int size = mSleepRectfs.size();
        for (int i = 0; i < size; i++) {
            SleepRectF sleepRectF = mSleepRectfs.get(i);
            //若是计算出来的结果 已经超过了总的长度  就把该RectF的right重置为最大长度
            if (sleepRectF.right > mWidth) {
                // The clamp writes into the stored rectangle, so the list keeps the clamped value
                // for later draws.
                mSleepRectfs.get(i).right = mWidth;
            }
            canvas.drawRoundRect(sleepRectF, mRound, mRound, sleepRectF.mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are ignored; the view always reports the bar size fixed in
        // the constructor.
        setMeasuredDimension(mWidth, mHeight);
    }

}
