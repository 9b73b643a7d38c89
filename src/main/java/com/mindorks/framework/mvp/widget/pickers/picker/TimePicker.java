/*
 * Builds an hour wheel whose range depends on the mode given at construction and a minute wheel of
 * 00 to 59, then hands the listener the two selected item texts. The static numbers helper also
 * supplies DatePicker's lists.
 */
package com.mindorks.framework.mvp.widget.pickers.picker;

import android.app.Activity;

import com.mindorks.framework.mvp.widget.pickers.widget.WheelListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An hour wheel and a minute wheel; the picked values come back as two-digit strings, such as "07" and "05".
 */
public class TimePicker extends WheelPicker {

    /** Hours 0 to 23. */
    public static final int HOUR_24 = 3;
    /** Hours 1 to 12. */
    public static final int HOUR_12 = 4;

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final int mode;
    private String hourLabel = "";
    private String minuteLabel = "";
    private int selectedHour;
    private int selectedMinute;
    private OnTimePickListener onTimePickListener;
    private WheelListView hourWheel;
    private WheelListView minuteWheel;

    public TimePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void setLabel(String hourLabel, String minuteLabel) {
        this.hourLabel = hourLabel;
        this.minuteLabel = minuteLabel;
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        onTimePickListener = listener;
    }

    /**
     * Inclusive at both ends, each value padded to at least two digits with Locale.US so the
     * digits stay Latin: numbers(1, 3) gives "01", "02", "03". From greater than to gives an empty
     * list, and values of three or more digits, such as a year, stay as they are.
     */
    static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.US, "%02d", i));
        }
        return list;
    }

    @Override
    protected void makeWheels() {
        // Any mode other than HOUR_12 gives the 24-hour list from 0 to 23.
        int firstHour = mode == HOUR_12 ? 1 : 0;
        List<String> hours = numbers(firstHour, mode == HOUR_12 ? 12 : 23);
        // The stored hour becomes a list position by subtracting the first hour: hour 7 is index 6
        // in HOUR_12 mode and index 7 otherwise. Minutes start at 0, so the minute is its own
        // index.
        hourWheel = addWheel(hours, selectedHour - firstHour, hourLabel);
        minuteWheel = addWheel(numbers(0, 59), selectedMinute, minuteLabel);
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener != null) {
            // Hours come back as wheel text, so in HOUR_12 mode no AM or PM goes with them.
            onTimePickListener.onTimePicked(hourWheel.getSelectedItem(), minuteWheel.getSelectedItem());
        }
    }
}
