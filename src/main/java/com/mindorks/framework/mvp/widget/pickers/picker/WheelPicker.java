package com.mindorks.framework.mvp.widget.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mindorks.framework.mvp.widget.pickers.common.LineConfig;
import com.mindorks.framework.mvp.widget.pickers.widget.WheelListView;

import java.util.List;

/**
 * A dialog of one or more wheels side by side, each with an optional label after it, and a confirm and a cancel
 * button. Subclasses add the wheels in makeWheels and read them in onSubmit when the user confirms.
 */
public abstract class WheelPicker {

    protected final Activity activity;
    /**
     * One config for all wheels, so line settings reach every wheel at once.
     */
    private final LineConfig lineConfig = new LineConfig();
    private int titleResId;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.BOTTOM;
    private int textSize = 16;
    private boolean canLoop = true;
    private LinearLayout wheels;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * A string resource id, where 0 means no title.
     */
    public void setTitleText(int titleResId) {
        this.titleResId = titleResId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setLineVisible(boolean lineVisible) {
        lineConfig.setVisible(lineVisible);
    }

    /** Wheel or flat list look: both are the same NumberPicker wheel here. */
    public void setWheelModeEnable(boolean wheelModeEnable) {
    }

    protected abstract void makeWheels();

    protected abstract void onSubmit();

    /** Adds a wheel of the given items, followed by the label when it is not empty. */
    protected WheelListView addWheel(List<String> items, int selectedIndex, String label) {
        WheelListView wheel = new WheelListView(activity);
        wheel.setItems(items);
        wheel.setSelectedIndex(selectedIndex);
        wheel.setCanLoop(canLoop);
        wheel.setLineConfig(lineConfig);
        // setTextSize takes pixels and exists only from Android 10 (Q). Below that the wheel keeps
        // its own size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
        }
        wheels.addView(wheel);
        if (label != null && !label.isEmpty()) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            // TextView.setTextSize reads sp, so the label matches the wheel's converted size.
            labelView.setTextSize(textSize);
            wheels.addView(labelView);
        }
        return wheel;
    }

    public void show() {
        // A fresh row on each show. addWheel adds to it, so makeWheels must run after this line
        // and addWheel works only inside show.
        wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        makeWheels();
        // OK calls onSubmit and closes the dialog; Cancel only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onSubmit())
                .setNegativeButton(android.R.string.cancel, null);
        if (titleResId != 0) {
            builder.setTitle(titleResId);
        }
        AlertDialog dialog = builder.show();
        // The window exists only after show. Gravity and size are set after it so they override
        // the dialog's defaults.
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        // width may be a pixel count or a LayoutParams constant such as WRAP_CONTENT.
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
