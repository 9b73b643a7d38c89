/*
 * Fatigue screen that shows a fatigue date, score, progress bar, tip and a line chart of recent
 * readings. onCreate injects the presenter, binds the views, configures the chart and progress
 * bar, then asks the presenter for data ending at today's date. The presenter answers through
 * showFatigue, which fills the texts and the bar and plots up to seven readings. The back icon
 * closes the screen, and the right icon opens RecordActivity in fatigue mode.
 */
package com.mindorks.framework.mvp.gbui.state.fatigue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.chart.view.animation.Animation;
import com.db.chart.model.LineSet;
import com.db.chart.view.LineChartView;
import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.data.network.model.FatigueResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.state.record.RecordActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.UiConstants;
import com.mindorks.framework.mvp.widget.ColorfulProcessBar;

import java.util.Arrays;
import java.util.List;

public class FatigueActivity extends BaseActivity implements FatigueView {

    FatiguePresenter<FatigueView> presenter;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.pilaoriqi)
    TextView mPilaoriqi;
    @BindView(R.id.pilaozhuangtai)
    TextView mPilaozhuangtai;
    @BindView(R.id.pilao_chartview)
    LineChartView mPilaoChartview;
    @BindView(R.id.pilao_bar)
    ColorfulProcessBar mPilaoBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.tip_title)
    TextView mTipTitle;
    @BindView(R.id.tip_content)
    TextView mTipContent;

    /**
     * Computed once when the activity object is built, so date stays fixed for the life of the
     * screen. The parts are joined with no zero padding, so a one-digit month or day stays one
     * digit.
     */
    int year = DateUtils.getNowYear();
    int month = DateUtils.getNowMonth();
    int day = DateUtils.getNowDay();
    String date = year + "-" + month + "-" + day;


    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, FatigueActivity.class);
        return intent;
    }


    /**
     * One 500 ms animation object is reused by every showChart call.
     */
    private Animation animation = new Animation().setDuration(500);

    private void showChart(String[] labels, float[] values) {
        Logger.e(Arrays.toString(labels));
        for (int i = 0; i < labels.length; i++) {
            // Slots the caller never filled are still null and become empty labels before the
            // LineSet is built.
            if (labels[i] == null) {
                labels[i] = "";
            }
        }
        // Empties the chart's current data so that a repeated call replaces the plotted line
        // instead of adding a second one.
        mPilaoChartview.getData().clear();
        LineSet lineSet = new LineSet(labels, values);

        int color = ContextCompat.getColor(this, R.color.xinlv_orange);

        // The line, its fill and the dot outlines all use the same orange, and the fill fades from
        // that colour to the overlay colour.
        lineSet.setThickness(4F).setDotsColor(-1).setDotsRadius(2F).setDotsStrokeThickness(8F).setDotsStrokeColor(color).setColor(color).setFill(color)
                .setGradientFill(new int[]{color, UiConstants.overlayColor}, null);
        mPilaoChartview.addData(lineSet);
        mPilaoChartview.show(animation);
    }


    private void initProgressBar() {
        mPilaoBar.setRoundSize(20F);
        mPilaoBar.setPilaoColor();
    }

    private void initChart() {
        mPilaoChartview.setAxisThickness(2F)
                .setXLabels(com.db.chart.view.AxisController.LabelPosition.OUTSIDE)
                .setYLabels(com.db.chart.view.AxisController.LabelPosition.OUTSIDE)
                .setLabelsColor(UiConstants.dividerColor)
                .setAxisColor(UiConstants.dividerColor)
                .setFontSize(UiConstants.cornerRadius)
                .setStep(30)
                .setXAxis(true)
                .setYAxis(true);


    }


    @Override
    public void showFatigue(FatigueResponse response) {
        // A null response leaves every view as it was.
        if (response != null) {
            FatigueResponse.FatigueBean sleep = response.getFatigue();
            mPilaoriqi.setText(sleep.getCreated_at());
            mPilaozhuangtai.setText(sleep.getScore());
            mPilaoBar.setProcess(sleep.getMin(), sleep.getMax(), sleep.getFatigue());

            mTipTitle.setText(response.getTip().getTitle());
            mTipContent.setText(response.getTip().getContent());

            // The arrays always have seven slots. With three entries, slots 0 to 2 get entries 2,
            // 1 and 0, and slots 3 to 6 keep the value 0 with null labels that showChart turns
            // into empty strings.
            float[] values = new float[7];
            String[] labels = new String[7];

            List<FatigueResponse.DataBean> data = response.getData();
            // Reads up to seven entries from the highest index down to 0. With seven entries, entry 6
            // goes to slot 0 and entry 0 to slot 6.
            if (data != null && data.size() != 0) {

                // Copy up to seven entries in reverse order
                for (int i = Math.min(data.size(), 7) - 1, j = 0; i >= 0; i--, j++) {

                    // Each point is labelled with the same fatigue string it is parsed from. A
                    // non-numeric string makes Float.parseFloat throw NumberFormatException.
                    values[j] = Float.parseFloat((data.get(i).getFatigue()));
                    labels[j] = data.get(i).getFatigue();
                }


            }
            // Also runs when data is null or empty, which draws seven zero points with blank
            // labels.
            showChart(labels, values);
        }

    }

    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);
        initChart();
        initProgressBar();
        // Passes an empty start and today's date string as the end of the requested range.
        presenter.loadFatigue("", date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fatigue);

        // Injection must come before onAttach and setUp because presenter is null until this call.
        // setContentView must come before ButterKnife.bind so that the bound views exist.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.iv_right)
    public void onMIvRightClicked() {
        // Passes record_fatigue under the record_mode extra for RecordActivity to read.
        startActivity(RecordActivity.newIntent(this).putExtra("record_mode", "record_fatigue"));
    }
}
