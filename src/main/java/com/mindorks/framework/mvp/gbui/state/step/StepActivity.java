/*
 * Shows one day's step figures and a seven-entry line chart with matching checkboxes, using a
 * presenter injected in onCreate. In onCreate the layout is inflated, the presenter is injected,
 * the views are bound and the presenter is attached, in that order; then setUp configures the
 * chart and requests today's data. The presenter answers through showSteps on the main thread.
 * Tapping iv_right opens the calendar; a date returned with result code 1 replaces selectedDate
 * and triggers a new fetch. The selectedDate and todayDate strings decide where the headline step
 * count is read from.
 */
package com.mindorks.framework.mvp.gbui.state.step;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.chart.view.animation.Animation;
import com.db.chart.model.LineSet;
import com.db.chart.view.AxisController;
import com.db.chart.view.LineChartView;
import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;
import com.example.dzsdk.utils.SportNumberUtils;
import com.mindorks.framework.mvp.data.network.model.StepResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.calendar.CalendarActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.UiConstants;

import java.util.List;

public class StepActivity extends BaseActivity implements StepMvpView {

    StepScreen<StepMvpView> presenter;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.bushu_chartview)
    LineChartView           mBushuChartview;
    @BindView(R.id.cb_1)
    CheckBox                mCb1;
    @BindView(R.id.cb_2)
    CheckBox                mCb2;
    @BindView(R.id.cb_3)
    CheckBox                mCb3;
    @BindView(R.id.cb_4)
    CheckBox                mCb4;
    @BindView(R.id.cb_5)
    CheckBox                mCb5;
    @BindView(R.id.cb_6)
    CheckBox                mCb6;
    @BindView(R.id.cb_7)
    CheckBox                mCb7;
    @BindView(R.id.bushuriqi)
    TextView mBushuriqi;
    @BindView(R.id.bushunum)
    TextView mBushunum;
    @BindView(R.id.duosaomi)
    TextView mDuosaomi;
    @BindView(R.id.duosaoqianka)
    TextView mDuosaoqianka;
    @BindView(R.id.duosaofenzhong)
    TextView mDuosaofenzhong;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;

    /**
     * Filled in setUp so slot 0 is mCb1 through slot 6 is mCb7; showSteps writes into it by chart
     * slot, so it must be filled before any response arrives.
     */
    private CheckBox[]            checkBoxes;

    /**
     * Read once when the activity is constructed; also the fallback values when the calendar
     * result lacks a date extra.
     */
    private int year = DateUtils.getNowYear();
    private int month = DateUtils.getNowMonth();
    private int day = DateUtils.getNowDay();
    //现在的日期
    private String todayDate = year + "-" + month + "-" + day;
    //选择的日期
    private String selectedDate = year + "-" + month + "-" + day;

    /**
     * A single 500 ms animation reused for every chart redraw.
     */
    private      Animation chartAnimation = new Animation().setDuration(500);

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, StepActivity.class);
        return intent;
    }

    /**
     * Clears the chart's existing sets first, so each call shows only the new line; labels and
     * values are paired by index, seven of each as called from showSteps.
     */
    private void drawChart(String[] labels, float[] values) {
        mBushuChartview.getData().clear();

        LineSet lineSet1 = new LineSet(labels, values);
        int color = ContextCompat.getColor(this, R.color.bushu_color);
        // Line, dot stroke and fill all use bushu_color, with a gradient from that colour to
        // UiConstants.overlayColor.
        lineSet1.setThickness(4.0F).setDotsColor(Color.WHITE).setDotsRadius(2.0F).setDotsStrokeThickness(
                8.0F).setDotsStrokeColor(color).setColor(color).setFill(
                color).setGradientFill(new int[]{  color,
                UiConstants.overlayColor }, null);
        mBushuChartview.addData(lineSet1);
        mBushuChartview.show(chartAnimation);
    }

    private void configureChart() {
        // The Y axis is fixed from 0 to 10000 with a step of 2500, so it is labelled at 0, 2500,
        // 5000, 7500 and 10000 whatever the data holds.
        mBushuChartview.setAxisThickness(2.0F).setXLabels(AxisController.LabelPosition.OUTSIDE).setYLabels(AxisController.LabelPosition.OUTSIDE).setLabelsColor(
                UiConstants.dividerColor).setAxisColor(UiConstants.dividerColor).setFontSize(
                UiConstants.cornerRadius).setStep(2500).setAxisBorderValues(0, 10000).setXAxis(true).setYAxis(true);
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void showSteps(StepResponse stepsResponse) {
        // A null response leaves the screen showing whatever it showed before.
        if (stepsResponse != null) {
            //判断是不是今天的数据
            if (selectedDate.equals(todayDate)) {
                mBushuriqi.setText(stepsResponse.getTime());
                // For today, the count comes from the data manager's getStep(0), not from the
                // response; the response supplies only the time text.
                final int steps = presenter.getDataManager().getStep(0);
                mBushunum.setText(steps + "");
                // Distance is SportNumberUtils.getMeter of the count, formatted by doubleToString
                // and given a "km" suffix.
                mDuosaomi.setText(SportNumberUtils.doubleToString(SportNumberUtils.getMeter(steps)) + "km");
                mDuosaoqianka.setText(getString(R.string.qian_ka,SportNumberUtils.getkCal(steps) + ""));
                // The minutes field is always filled with "0" in both branches.
                mDuosaofenzhong.setText(getString(R.string.fen_zhong,"0"));
            } else {
                mBushuriqi.setText(stepsResponse.getTime());
                // For any other date, the count is parsed from the response's count string.
                final int steps = Integer.parseInt(stepsResponse.getCount());
                mBushunum.setText(steps + "");
                mDuosaomi.setText(SportNumberUtils.doubleToString(SportNumberUtils.getMeter(steps)) + "km");
                mDuosaoqianka.setText(getString(R.string.qian_ka,SportNumberUtils.getkCal(steps) + ""));
                mDuosaofenzhong.setText(getString(R.string.fen_zhong,"0"));
            }

            // Both arrays always have seven slots; with only three entries, slots 0 to 2 get data
            // indices 2, 1 and 0, and slots 3 to 6 keep 0f and null labels.
            float[]  stepstatistics  = new float[7];
            String[] dates           = new String[7];

            List<StepResponse.DataBean> data   = stepsResponse.getData();
            List<StepResponse.SportsBean> sports = stepsResponse.getSports();

            int j = 0;
            // Up to seven entries of data and sports, which hold one entry a day each, are read in
            // reverse order: with seven, index 6 goes to slot 0 and index 0 goes to slot 6.
            for (int i = Math.min(data.size(), 7) - 1; i >= 0; i--) {
                stepstatistics[j] = data.get(i).getCount();
                dates[j] = data.get(i).getDay();
                // sports is read at the same index as data, so it needs at least as many entries;
                // the checkbox is ticked only when getOk() is 1.
                checkBoxes[j].setText(sports.get(i).getTime());
                checkBoxes[j].setChecked(sports.get(i).getOk() == 1);
                j++;
            }

            drawChart(dates, stepstatistics);
        }
    }

    @Override
    protected void setUp() {
        // configureChart runs before the fetch so the axes are set before the first drawChart.
        setupToolbar(mToolbarLayout);
        mIvRight.setImageResource(R.drawable.riqi);
        configureChart();
        checkBoxes = new CheckBox[7];
        checkBoxes[0] = mCb1;
        checkBoxes[1] = mCb2;
        checkBoxes[2] = mCb3;
        checkBoxes[3] = mCb4;
        checkBoxes[4] = mCb5;
        checkBoxes[5] = mCb6;
        checkBoxes[6] = mCb7;
        //就加载当前的数据
        presenter.fetchSteps("",todayDate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with an intent is handled; missing extras fall back to the date
        // captured at construction.
        if (data != null && resultCode == 1) {
            Logger.d("onActivityResult");
            int year = data.getIntExtra("year", this.year);
            int month = data.getIntExtra("month", this.month);
            int day = data.getIntExtra("day", this.day);

            // A picked date other than today sends later responses into showSteps' non-today
            // branch.
            selectedDate = year + "-" + month + "-" + day;
            presenter.fetchSteps("",selectedDate);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step);
        // Injection must come before onAttach and setUp, which both use the presenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        // Attached before setUp, because fetchSteps calls showLoading on the attached view right
        // away.
        presenter.onAttach(this);

        setUp();

    }

    @Override
    protected void onDestroy() {
        // Detaching before super lets the presenter's isViewAttached checks drop responses that
        // arrive after this point.
        presenter.onDetach();
        super.onDestroy();
    }


    @OnClick(R.id.iv_right)
    public void onViewClicked() {
        // Request code 1 with calendar_mode set to calendar_step; the chosen date comes back
        // through onActivityResult.
        startActivityForResult(CalendarActivity.newIntent(this).putExtra("calendar_mode","calendar_step"), 1);
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedBack() {
        finish();
    }
}
