/*
 * Shows year, month and day wheels limited to an inclusive start and end date, and hands the
 * chosen values to the listener as wheel texts. Range, labels and selection must be set before
 * show, which calls makeWheels. From then on the selected array is the shared state: each year or
 * month change writes into it, and fill recomputes which months and days are allowed and selects
 * again inside them.
 */
package com.mindorks.framework.mvp.widget.pickers.picker;

import android.app.Activity;

import com.mindorks.framework.mvp.widget.pickers.widget.WheelListView;

import java.util.Calendar;

/**
 * Year, month and day wheels within a range of dates; the months and days offered follow the chosen year and
 * month. The picked date comes back as strings such as "1990", "01" and "01".
 */
public class DatePicker extends WheelPicker {

    /** Year, month and day wheels. */
    public static final int YEAR_MONTH_DAY = 0;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private String yearLabel = "";
    private String monthLabel = "";
    private String dayLabel = "";
    /**
     * Each array holds year, month from 1 to 12, and day, in the form the setters take them.
     */
    private int[] start = {1900, 1, 1};
    private int[] end = {2100, 12, 31};
    private int[] selected = {1900, 1, 1};
    private OnYearMonthDayPickListener onDatePickListener;
    private WheelListView yearWheel;
    private WheelListView monthWheel;
    private WheelListView dayWheel;

    public DatePicker(Activity activity, int mode) {
        super(activity);
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    /**
     * Calendar counts months from 0, hence month - 1; the day is set to 1 first so the maximum
     * belongs to that month, for example 29 for February of a leap year.
     */
    private static int daysIn(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Only the boundary year limits the months: with a start of year 1990, month 3, the year 1990
     * offers months from 3 and any later year from 1.
     */
    private int firstMonth(int year) {
        return year == start[0] ? start[1] : 1;
    }

    private int lastMonth(int year) {
        return year == end[0] ? end[1] : 12;
    }

    private int firstDay(int year, int month) {
        return year == start[0] && month == start[1] ? start[2] : 1;
    }

    private int lastDay(int year, int month) {
        return year == end[0] && month == end[1] ? end[2] : daysIn(year, month);
    }

    /** Refills the month and day wheels for the selected year and month, keeping the selection inside them. */
    private void fill() {
        int year = selected[0];
        // The month is clamped before the days are worked out, because the allowed days depend on
        // it: moving from day 31 of January to February of a non-leap year clamps the day to 28.
        selected[1] = clamp(selected[1], firstMonth(year), lastMonth(year));
        int month = selected[1];
        selected[2] = clamp(selected[2], firstDay(year, month), lastDay(year, month));
        monthWheel.setItems(TimePicker.numbers(firstMonth(year), lastMonth(year)));
        // Wheel indexes are offsets from the first listed value, so month 5 in a list starting at
        // 3 is index 2.
        monthWheel.setSelectedIndex(month - firstMonth(year));
        dayWheel.setItems(TimePicker.numbers(firstDay(year, month), lastDay(year, month)));
        dayWheel.setSelectedIndex(selected[2] - firstDay(year, month));
    }

    @Override
    protected void makeWheels() {
        // The year is clamped only here, so a selected year outside the range lands on the nearest
        // end.
        selected[0] = clamp(selected[0], start[0], end[0]);
        yearWheel = addWheel(TimePicker.numbers(start[0], end[0]), selected[0] - start[0], yearLabel);
        // These month and day lists are placeholders that fill replaces at once; fill needs both
        // wheels to exist first.
        monthWheel = addWheel(TimePicker.numbers(1, 12), 0, monthLabel);
        dayWheel = addWheel(TimePicker.numbers(1, 31), 0, dayLabel);
        fill();
        // A year change can narrow the months and days, so fill clamps the month and day again and
        // rebuilds both lists; the day wheel needs no listener because no other wheel depends on
        // it.
        yearWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> {
            selected[0] = Integer.parseInt(yearWheel.getSelectedItem());
            fill();
        });
        monthWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> {
            selected[1] = Integer.parseInt(monthWheel.getSelectedItem());
            fill();
        });
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            // The strings are the wheel items, so month and day come zero-padded, such as "03",
            // while the year keeps its four digits.
            onDatePickListener.onDatePicked(yearWheel.getSelectedItem(), monthWheel.getSelectedItem(),
                    dayWheel.getSelectedItem());
        }
    }
}
