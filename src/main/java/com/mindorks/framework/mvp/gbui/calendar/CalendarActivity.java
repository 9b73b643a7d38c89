/*
 * Shows a month calendar, marks the days of the visible month that have records, and returns a
 * tapped day to the caller. The calendar_mode intent extra picks the data source: "calendar_sport"
 * loads through presenter.loadMyData, and any other value loads through loadStepRecords, both on
 * open and on every month change. The presenter answers asynchronously through showMyData or
 * showStepRecords, which turn the list into scheme marks on the CalendarView. Tapping a day up to
 * today finishes with result code 1 and year, month and day extras; later days are ignored. Views
 * must be bound and the presenter injected and attached before setUp runs.
 */
package com.mindorks.framework.mvp.gbui.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.dzsdk.utils.DateUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.mindorks.framework.mvp.data.network.model.MyDataDataResponse;
import com.mindorks.framework.mvp.data.network.model.StepRecordResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;

import java.util.ArrayList;
import java.util.List;

public class CalendarActivity extends BaseActivity implements CalendarMvpView {

    /**
     * Set from the calendar_mode extra in setUp and compared with "calendar_sport" to choose which
     * presenter load runs.
     */
    private String calendarMode = "";
    /**
     * Month key passed to the presenter, built in onMonthChanged as year, "-", month with no zero
     * padding, so month 3 gives "...-3"; it is still empty when setUp issues its first load.
     */
    private String currentDate = "";


    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    /**
     * Set by the members injector during onCreate; it must be non-null before onAttach and is
     * detached in onDestroy.
     */
    CalendarMvpPresenter<CalendarMvpView> presenter;

    /**
     * Builds an explicit intent for this screen; a caller that wants the sport data source must
     * add the calendar_mode extra itself.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, CalendarActivity.class);
    }

    /**
     * Runs on each month change of the calendar: it updates the year title and month label, stores
     * the new month key and reloads that month's records from the source chosen by calendarMode.
     */
    private void onMonthChanged(int year, int month) {
        mTvTitle.setText(year + "");
        currentDate = year + "-" + month;
        mTvMonth.setText(getString(R.string.duosao_yue, month + ""));
        if (getCalendarMode().equals("calendar_sport")) {
            presenter.loadMyData(currentDate);
        } else {
            presenter.loadStepRecords(currentDate);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Selections with isClick false are ignored, so only clicks can finish the screen.
     */
    private void onDateSelected(Calendar calendarDate, boolean isClick) {
        if (isClick) {
            int nowYear = DateUtils.getNowYear();
            int nowMonth = DateUtils.getNowMonth();
            int nowDay = DateUtils.getNowDay();
            int year = calendarDate.getYear();
            int month = calendarDate.getMonth();
            int day = calendarDate.getDay();
            // dates after today are not selectable
            if (year > nowYear) {
                return;
            }
            // Year, then month, then day are compared, so a day is rejected only when it is later
            // than today; with today as month 5 day 10 of this year, a click on month 5 day 11
            // passes the first two checks and returns at the day check, while month 4 day 30 is
            // accepted.
            if (year == nowYear && month > nowMonth) {
                return;
            }
            if (year == nowYear && month == nowMonth && day > nowDay) {
                return;
            }
            // The caller gets result code 1, which is not RESULT_OK (-1), so it must test for 1;
            // the extras carry the clicked year, month and day as ints.
            Intent i = new Intent();
            i.putExtra("year", year);
            i.putExtra("month", month);
            i.putExtra("day", day);
            setResult(1, i);
            finish();
        }
    }

    private String getCalendarMode() {
        return calendarMode;
    }

    /**
     * Marks the days of records whose ok flag is 1. Each record's time is split on "-" and element
     * 1 is parsed as the day, while year and month come from the month the calendar currently
     * shows; a time of "x-15" marks day 15 of the visible month. A null or empty list leaves the
     * calendar as it is.
     */
    @Override
    public void showMyData(List<MyDataDataResponse> data) {
        if (data != null && data.size() != 0) {
            List<Calendar> schemes = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                MyDataDataResponse bean = data.get(i);
                if (bean.getOk() == 1) {
                    String[] date_ = bean.getTime().split("-");
                    Calendar calendarDate = new Calendar();
                    calendarDate.setYear(mCalendarView.getCurYear());
                    calendarDate.setMonth(mCalendarView.getCurMonth());
                    calendarDate.setDay(Integer.parseInt(date_[1]));
                    schemes.add(calendarDate);
                }
            }
            mCalendarView.setSchemeDate(schemes);
        }
    }

    /**
     * Same marking as showMyData, applied to step records: ok == 1 selects a record, and the
     * second "-"-separated field of its time gives the day in the visible month.
     */
    @Override
    public void showStepRecords(List<StepRecordResponse> data) {
        if (data != null && data.size() != 0) {
            List<Calendar> schemes = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                StepRecordResponse bean = data.get(i);
                if (bean.getOk() == 1) {
                    String[] date_ = bean.getTime().split("-");
                    Calendar calendarDate = new Calendar();
                    calendarDate.setYear(mCalendarView.getCurYear());
                    calendarDate.setMonth(mCalendarView.getCurMonth());
                    calendarDate.setDay(Integer.parseInt(date_[1]));
                    schemes.add(calendarDate);
                }
            }
            mCalendarView.setSchemeDate(schemes);
        }
    }

    /**
     * Called from onCreate after binding, because every step here touches bound views; the month
     * label starts at today's month while the title uses the calendar's current year.
     */
    @Override
    protected void setUp() {
        Intent intent = getIntent();
        if (intent != null) {
            calendarMode = intent.getStringExtra("calendar_mode");
        }
        mTvTitle.setText(mCalendarView.getCurYear() + "");
        int nowMonth = DateUtils.getNowMonth();
        mTvMonth.setText(getString(R.string.duosao_yue, nowMonth + ""));
        mBaseToolbar.setNavigationOnClickListener(v -> {
            onBackClicked(v);
        });
        mCalendarView.setOnMonthChangeListener((year, month) -> {
            onMonthChanged(year, month);
        });
        mCalendarView.setOnDateSelectedListener((calendarDate, isClick) -> {
            onDateSelected(calendarDate, isClick);
        });
        // The first load uses currentDate as it stands here, before any month change has set it.
        if (getCalendarMode().equals("calendar_sport")) {
            presenter.loadMyData(currentDate);
        } else {
            presenter.loadStepRecords(currentDate);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);

        // Injection must happen before onAttach uses presenter. Binding must happen before
        // setUp touches the views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();


    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the superclass teardown, pairing with the onAttach in
        // onCreate.
        presenter.onDetach();
        super.onDestroy();
    }
}
