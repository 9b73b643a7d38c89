/*
 * Draws four evenly spaced rings and, between startScan and stopScan, a gradient disc rotated by
 * the time since startScan. The sweep's shader is built in onSizeChanged, so it is centred only
 * once layout has given the view a size. While the scanning flag is set, onDraw asks for the next
 * animation frame itself, so the animation runs without a timer and ends when the flag is cleared.
 */
package com.mindorks.framework.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A radar: rings around the centre and, while scanning, a sweep that turns once every two seconds.
 */
public class RadarScanView extends View {

    private static final long TURN_MILLIS = 2000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean scanning;
    private long startTime;

    public RadarScanView(Context context) {
        this(context, null);
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2);
        ringPaint.setColor(Color.parseColor("#8FBFE0"));
    }

    public void startScan() {
        scanning = true;
        // Restarting resets the start time, so the sweep begins again from angle zero.
        startTime = System.currentTimeMillis();
        invalidate();
    }

    public void stopScan() {
        scanning = false;
        invalidate();
    }

    public boolean isScanning() {
        return scanning;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        sweepPaint.setShader(new SweepGradient(w / 2f, h / 2f, Color.TRANSPARENT, Color.parseColor("#AA1E88E5")));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The 2 px margin keeps the outer ring's stroke inside the view.
        float radius = Math.min(cx, cy) - 2;
        for (int i = 1; i <= 4; i++) {
            canvas.drawCircle(cx, cy, radius * i / 4, ringPaint);
        }
        if (scanning) {
            // The angle comes from elapsed time modulo one turn, so the speed does not depend on
            // frame rate: 2500 ms after start gives 500 * 360 / 2000 = 90 degrees.
            float degrees = (System.currentTimeMillis() - startTime) % TURN_MILLIS * 360f / TURN_MILLIS;
            canvas.save();
            canvas.rotate(degrees, cx, cy);
            canvas.drawCircle(cx, cy, radius, sweepPaint);
            canvas.restore();
            // While scanning, redraw requests come only from here; stopScan's invalidate draws one
            // last frame without the sweep, and that frame requests no other.
            postInvalidateOnAnimation();
        }
    }
}
