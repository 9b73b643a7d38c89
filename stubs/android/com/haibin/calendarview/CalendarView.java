// Stands for haibin CalendarView's com.haibin.calendarview.CalendarView (not served): one month of days under
// a week-day bar. A horizontal swipe turns the month, a tap on a day picks it, the days given to setSchemeDate
// are marked. getCurYear/getCurMonth are the year and month on show, as the app uses them.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {

    /** The month shown; month is 1 to 12. */
    private int mYear;
    private int mMonth;
    private final List<Calendar> mSchemes = new ArrayList<>();
    private final LinearLayout mGrid;
    private final GestureDetector mGestureDetector;
    private OnMonthChangeListener mMonthChangeListener;
    private OnDateSelectedListener mDateSelectedListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mYear = today.get(java.util.Calendar.YEAR);
        mMonth = today.get(java.util.Calendar.MONTH) + 1;
        LinearLayout weekBar = newRow();
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            weekBar.addView(newCell(weekdays[i]));
        }
        addView(weekBar);
        mGrid = new LinearLayout(context);
        mGrid.setOrientation(VERTICAL);
        addView(mGrid);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                showMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        fillMonth();
    }

    public int getCurYear() {
        return mYear;
    }

    public int getCurMonth() {
        return mMonth;
    }

    public void setSchemeDate(List<Calendar> mSchemeDate) {
        mSchemes.clear();
        mSchemes.addAll(mSchemeDate);
        fillMonth();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mDateSelectedListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /** Moves the shown month by delta months and tells the month listener. */
    private void showMonth(int delta) {
        // The month turns without bound in this stub, while the library stops at the ends of its
        // year range.
        int months = mYear * 12 + (mMonth - 1) + delta;
        mYear = months / 12;
        mMonth = months % 12 + 1;
        fillMonth();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mYear, mMonth);
        }
    }

    /** Rows of seven cells, Sunday first; the cells before the first and after the last day stay empty. */
    private void fillMonth() {
        mGrid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < (offset + days + 6) / 7 * 7; cell++) {
            if (cell % 7 == 0) {
                row = newRow();
                mGrid.addView(row);
            }
            int day = cell - offset + 1;
            if (day < 1 || day > days) {
                row.addView(newCell(""));
                continue;
            }
            TextView dayView = newCell(String.valueOf(day));
            if (hasScheme(day)) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(Color.parseColor("#4CAF50"));
                dayView.setBackground(mark);
                dayView.setTextColor(Color.WHITE);
            }
            dayView.setOnClickListener(v -> onDayClicked(day));
            row.addView(dayView);
        }
    }

    private boolean hasScheme(int day) {
        for (Calendar scheme : mSchemes) {
            if (scheme.getYear() == mYear && scheme.getMonth() == mMonth && scheme.getDay() == day) {
                return true;
            }
        }
        return false;
    }

    /**
     * A tap keeps no selected day and redraws no cell here, unlike the library, which draws the
     * picked day as selected.
     */
    private void onDayClicked(int day) {
        if (mDateSelectedListener == null) {
            return;
        }
        Calendar calendar = new Calendar();
        calendar.setYear(mYear);
        calendar.setMonth(mMonth);
        calendar.setDay(day);
        // Called only on a tap, so isClick is always true; the library also reports, with false,
        // the day it selects when the month turns.
        mDateSelectedListener.onDateSelected(calendar, true);
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new LayoutParams(0, height, 1));
        return cell;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }
}
