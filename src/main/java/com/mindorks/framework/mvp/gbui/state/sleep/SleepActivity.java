/*
 * Shows a sleep report for the date in mDate. In onCreate the presenter is injected, views are
 * bound and the presenter is attached. setUp then configures the toolbar, the sleep bar and four
 * charts, and asks the presenter to load data. The presenter calls back into showSleepData, which
 * fills the text views, the sleep bar, the tip, a line chart of trend values, three bar charts and
 * the SleepView. Each draw method clears its chart before adding one new data set, so a later load
 * replaces the earlier data. onDestroy detaches the presenter that onCreate attached.
 */
package com.mindorks.framework.mvp.gbui.state.sleep;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.chart.view.animation.Animation;
import com.db.chart.model.BarSet;
import com.db.chart.model.LineSet;
import com.db.chart.view.AxisController;
import com.db.chart.view.LineChartView;
import com.db.chart.view.StackBarChartView;
import com.example.dzsdk.utils.DateUtils;
import com.mindorks.framework.mvp.data.network.model.SleepResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.UiConstants;
import com.mindorks.framework.mvp.widget.ColorfulProcessBar;
import com.mindorks.framework.mvp.widget.SleepView;

import java.util.List;

/**
 * Implements SleepView2 so the presenter can push a parsed SleepResponse into showSleepData.
 */
public class SleepActivity extends BaseActivity implements SleepView2 {

    @BindView(R.id.sleepView)
    SleepView mSleepView;
    @BindView(R.id.tv_left_time)
    TextView mTvLeftTime;
    @BindView(R.id.tv_right_time)
    TextView mTvRightTime;
    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.shuimianshichang)
    TextView mShuimianshichang;
    @BindView(R.id.shuimianzhiliang)
    TextView mShuimianzhiliang;
    @BindView(R.id.pingfen)
    TextView mPingfen;
    @BindView(R.id.qushi_view)
    LineChartView mQushiView;
    @BindView(R.id.shuidezao_view)
    StackBarChartView mShuidezaoView;
    @BindView(R.id.qidezao_view)
    StackBarChartView mQidezaoView;
    @BindView(R.id.shuideshao_view)
    StackBarChartView mShuideshaoView;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.shuimian_bar)
    ColorfulProcessBar mShuimianBar;
    @BindView(R.id.tv_early)
    TextView mTvEarly;
    @BindView(R.id.tv_wake)
    TextView mTvWake;
    @BindView(R.id.tv_shao)
    TextView mTvShao;
    @BindView(R.id.tip_title)
    TextView mTipTitle;
    @BindView(R.id.tip_content)
    TextView mTipContent;

    /**
     * Filled by injection in onCreate, where SleepActivity_MembersInjector assigns it from its
     * provider; it must be set before setUp calls loadSleepData.
     */
    SleepPresenter<SleepView2> mPresenter;
    /**
     * Field initializers run once, when the activity object is built, so the year, month and day
     * stay fixed for this instance even if the day changes while it is open.
     */
    int mYear = DateUtils.getNowYear();
    int mMonth = DateUtils.getNowMonth();
    int mDay = DateUtils.getNowDay();
    /**
     * Built by plain int concatenation with no zero padding, so a one-digit month or day stays one
     * digit; it is passed as the end date to loadSleepData.
     */
    String mDate = mYear + "-" + mMonth + "-" + mDay;

    /**
     * Each chart keeps its own 500 ms animation object, which is passed to show() on every draw.
     */
    private Animation mQushiAnim = new Animation().setDuration(500);
    private Animation mShuidezaoAnim = new Animation().setDuration(500);
    private Animation mQidezaoAnim = new Animation().setDuration(500);
    private Animation mShuideshaoAnim = new Animation().setDuration(500);

    /**
     * Returns an explicit intent for this activity with no extras.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, SleepActivity.class);
        return intent;
    }

    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);
        // The chart axes and the sleep bar are configured before the load starts, so they are
        // ready when showSleepData draws into them.
        setupQushiChart();
        setupQidezaoChart();
        setupShuideshaoChart();
        setupShuidezaoChart();
        setupSleepBar();
        // mDate goes as the end date; the result arrives later through showSleepData, or the
        // presenter handles the error.
        mPresenter.loadSleepData("", mDate);
    }

    @Override
    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    public void showSleepData(SleepResponse value) {
        if (value != null) {
            // getString formats the total into the shui_mian_shi_chang resource string.
            mShuimianshichang.setText(getString(R.string.shui_mian_shi_chang, value.getTotal()));
            mShuimianzhiliang.setText(value.getQuality());
            mTvLeftTime.setText(value.getStart());
            mTvRightTime.setText("08:00");
            // Concatenating with an empty string turns the score into a String before it reaches
            // setText.
            mPingfen.setText(value.getScore() + "");
            // min, max and score are passed to the bar together, in that order.
            mShuimianBar.setProcess(value.getMin(), value.getMax(), value.getScore());
            mTipTitle.setText(value.getTip().getTitle());
            mTipContent.setText(value.getTip().getContent());

            List<SleepResponse.DataBean> sleepResponseData = value.getData();
            SleepResponse.EarlyBean early = value.getEarly();
            SleepResponse.LongBean longX = value.getLongX();
            List<SleepResponse.TrendBean> trend = value.getTrend();
            SleepResponse.WakeBean wake = value.getWake();

            // Fixed seven-slot arrays: when trend has fewer than seven entries, the unused tail
            // keeps 0.0 and the date labels there stay null.
            float[] qushiData = new float[7];
            float[] earlyData = new float[7];
            float[] wakeData = new float[7];
            float[] longData = new float[7];
            String[] date = new String[7];
            int j = 0;
            // Up to seven entries of the response lists are read from the highest index down to 0,
            // so the charts show them in reverse order. early, wake and long hold as many as trend.
            for (int i = Math.min(trend.size(), 7) - 1; i >= 0; i--) {
                // With ten trend entries, i runs from 6 down to 0, so slot 0 gets index 6 and slot
                // 6 gets index 0; entries 7 to 9 are never read.
                qushiData[j] = trend.get(i).getData();
                date[j] = trend.get(i).getTime();
                earlyData[j] = early.getData().get(i);
                wakeData[j] = wake.getData().get(i);
                longData[j] = longX.getData().get(i);
                j++;
            }
            // Each draw call touches only its own chart, so the order of these calls does not
            // matter.
            drawQushiChart(date, qushiData);
            drawShuidezaoChart(earlyData);

            // longData goes to the chart set up in setupShuideshaoChart, and wakeData goes to the
            // one set up in setupQidezaoChart.
            drawShuideshaoChart(longData);
            drawQidezaoChart(wakeData);
            // Each comparison text formats the percen value of its matching early, wake or longX
            // part.
            mTvEarly.setText(getString(R.string.bi_tong_lei_shui_de_zao, early.getPercen()));
            mTvWake.setText(getString(R.string.bi_tong_lei_qi_de_zao, wake.getPercen()));
            mTvShao.setText(getString(R.string.bi_tong_lei_yon_hu_shui_de_shao, longX.getPercen()));
            // An empty or missing data list hides SleepView with INVISIBLE, which keeps its layout
            // space; otherwise the view is shown and handed the list.
            if (sleepResponseData == null || sleepResponseData.size() == 0) {
                mSleepView.setVisibility(View.INVISIBLE);
            } else {
                mSleepView.setVisibility(View.VISIBLE);
                mSleepView.addRectf1(sleepResponseData);
            }
        }
    }


    /**
     * Receives longData from showSleepData.
     */
    private void drawShuideshaoChart(float[] wakeData) {
        // Clearing first means each call shows a single bar set instead of adding to the previous
        // one.
        mShuideshaoView.getData().clear();

        // The bar labels come from UiConstants.placeholderTexts rather than the dates;
        // setupShuideshaoChart hides the x labels anyway.
        BarSet color = new BarSet(UiConstants.placeholderTexts, wakeData);
        color.setColor(ContextCompat.getColor(this, R.color.shuimian_color));
        mShuideshaoView.addData(color);
        mShuideshaoView.show(mShuideshaoAnim);
    }

    /**
     * Draws the trend values with their time strings as x labels; no other chart here shows
     * labels.
     */
    private void drawQushiChart(String[] xLabels, float[] qishiData) {
        mQushiView.getData().clear();
        int animColor_step = ContextCompat.getColor(this, R.color.shuimian_color);
        LineSet color_gradient = new LineSet(xLabels, qishiData);
        // The line, the fill and the dot strokes share one color, and the gradient runs from that
        // color to UiConstants.overlayColor; the dots are white with a stroke thickness of 8.
        color_gradient.setColor(animColor_step)
                .setFill(animColor_step)
                .setGradientFill(new int[]{animColor_step, UiConstants.overlayColor}, null)
                .setThickness(4.0F)
                .setDotsColor(Color.WHITE)
                .setDotsRadius(2.0F)
                .setDotsStrokeThickness(8.0F)
                .setDotsStrokeColor(animColor_step);
        mQushiView.addData(color_gradient);
        mQushiView.show(mQushiAnim);
    }


    //起得早
    private void drawQidezaoChart(float[] qidezaoArray) {
        // Same steps as the other bar charts: clear, add one colored BarSet, then animate.
        mQidezaoView.getData().clear();
        BarSet color = new BarSet(UiConstants.placeholderTexts, qidezaoArray);
        color.setColor(ContextCompat.getColor(this, R.color.shuimian_color));
        mQidezaoView.addData(color);
        mQidezaoView.show(mQidezaoAnim);
    }


    /**
     * Receives earlyData from showSleepData.
     */
    private void drawShuidezaoChart(float[] shuidezao) {
        mShuidezaoView.getData().clear();
        BarSet color = new BarSet(UiConstants.placeholderTexts, shuidezao);
        color.setColor(ContextCompat.getColor(this, R.color.shuimian_color));
        mShuidezaoView.addData(color);
        mShuidezaoView.show(mShuidezaoAnim);
    }

    /**
     * Rounds the bar corners with a radius of 20, then sets its color and width through
     * ColorfulProcessBar's own methods.
     */
    private void setupSleepBar() {
        float radius = 20.0F;
        mShuimianBar.setRoundSize(radius);
        mShuimianBar.setXueyangColor();
        mShuimianBar.setWidth(mShuimianBar.mWidth8);
    }

    //睡得少
    private void setupShuideshaoChart() {
        // The axis range of 0 to 100 in steps of 10 keeps bar heights on a fixed scale for every
        // load; labels are hidden and only the x axis line is drawn.
        mShuideshaoView.setAxisThickness(2.0F)
                .setXLabels(AxisController.LabelPosition.NONE)
                .setYLabels(AxisController.LabelPosition.NONE)
                .setLabelsColor(UiConstants.dividerColor)
                .setAxisColor(UiConstants.dividerColor)
                .setFontSize(UiConstants.cornerRadius)
                .setAxisBorderValues(0, 100, 10)
                .setXAxis(true)
                .setYAxis(false);
    }

    private void setupQidezaoChart() {
        // Same configuration as setupShuideshaoChart, applied to mQidezaoView.
        mQidezaoView.setAxisThickness(2.0F)
                .setXLabels(AxisController.LabelPosition.NONE)
                .setYLabels(AxisController.LabelPosition.NONE)
                .setLabelsColor(UiConstants.dividerColor)
                .setAxisColor(UiConstants.dividerColor)
                .setFontSize(UiConstants.cornerRadius)
                .setAxisBorderValues(0, 100, 10)
                .setXAxis(true)
                .setYAxis(false);
    }

    private void setupShuidezaoChart() {
        // Same configuration as setupShuideshaoChart, applied to mShuidezaoView.
        mShuidezaoView.setAxisThickness(2.0F)
                .setXLabels(AxisController.LabelPosition.NONE)
                .setYLabels(AxisController.LabelPosition.NONE)
                .setLabelsColor(UiConstants.dividerColor)
                .setAxisColor(UiConstants.dividerColor)
                .setFontSize(UiConstants.cornerRadius)
                .setAxisBorderValues(0, 100, 10)
                .setXAxis(true)
                .setYAxis(false);
    }

    private void setupQushiChart() {
        // Unlike the bar charts, x labels sit outside so the trend times show, and no axis border
        // values are set.
        mQushiView.setAxisThickness(2.0F)
                .setXLabels(AxisController.LabelPosition.OUTSIDE)
                .setYLabels(AxisController.LabelPosition.NONE)
                .setLabelsColor(UiConstants.dividerColor)
                .setAxisColor(UiConstants.dividerColor)
                .setFontSize(UiConstants.cornerRadius)
                .setXAxis(true)
                .setYAxis(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the views in this
        // layout.
        setContentView(R.layout.activity_sleep);
        // Injection and binding must both finish before onAttach and setUp, because
        // setUp uses mPresenter and the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();

    }

    @Override
    protected void onDestroy() {
        // Paired with the onAttach call in onCreate.
        mPresenter.onDetach();
        super.onDestroy();

    }

    @OnClick(R.id.iv_right)
    public void onMIvRightClicked() {
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back icon closes this screen.
        finish();
    }
}
