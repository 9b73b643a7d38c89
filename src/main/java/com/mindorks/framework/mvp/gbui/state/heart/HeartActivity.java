/*
 * Shows the heart-rate screen: a latest reading with its time, a progress bar, a tip, and a
 * seven-point line chart of recent readings. Startup order matters: onCreate injects the
 * presenter, binds the views and attaches the presenter before setUp runs. setUp then registers
 * the local update receiver, styles the chart and bar, and asks the presenter for today's data.
 * Results come back through showHeartData. Live readings arrive by the "update_heart" broadcast
 * and go to showHeartRate. Picking a record in RecordActivity reloads by that record's id.
 */
package com.mindorks.framework.mvp.gbui.state.heart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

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
import com.mindorks.framework.mvp.data.network.model.HeartResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasureActivity;
import com.mindorks.framework.mvp.gbui.state.record.RecordActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.UiConstants;
import com.mindorks.framework.mvp.widget.ColorfulProcessBar;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class HeartActivity extends BaseActivity implements HeartMvpView{
    private static final String TAG = "HeartActivity";
    @Inject
    HeartMvpPresenter<HeartMvpView> presenter;
    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.xinlvriqi)
    TextView mXinlvriqi;
    @BindView(R.id.xinlvnum)
    TextView mXinlvnum;
    @BindView(R.id.xinlv_chartview)
    LineChartView mXinlvChartview;
    @BindView(R.id.xinlv_bar)
    ColorfulProcessBar mXinlvBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.tip_title)
    TextView mTipTitle;
    @BindView(R.id.tip_content)
    TextView mTipContent;

    /**
     * Today's year, month and day, taken once when the activity is created; date joins them with
     * hyphens and adds no zero padding.
     */
    private int year = DateUtils.getNowYear();
    private int month = DateUtils.getNowMonth();
    private int day = DateUtils.getNowDay();
    private String date = year + "-" + month + "-" + day;
    /**
     * One 500 ms animation object, reused by every redraw in drawChart.
     */
    private Animation animation = new Animation().setDuration(500);
    /**
     * A single receiver instance, so the unregister in onDestroy removes the same object that
     * setUp registered.
     */
    private UpdateReceiver updateReceiver = new UpdateReceiver();

    public static Intent newIntent(Context context) {
        return new Intent(context, HeartActivity.class);
    }

    /**
     * Redraws the chart from parallel label and value arrays, which showHeartData always passes
     * with seven slots each.
     */
    private void drawChart(String[] labels, float[] data) {
        Logger.d(TAG + Arrays.toString(labels));
        // Unfilled slots from showHeartData are null; they are replaced with blank strings in
        // place before the arrays reach LineSet.
        for (int i=0; i<labels.length; i++){
            if (labels[i] == null) {
                labels[i] = "";
            }
        }
        // Old line sets are cleared first, so each call shows only the newest series instead of
        // stacking lines.
        mXinlvChartview.getData().clear();
        LineSet lineSet = new LineSet(labels, data);

        int color = ContextCompat.getColor(this, R.color.xinlv_orange);
        lineSet.setThickness(4.0F)
                .setDotsColor(Color.WHITE)
                .setDotsRadius(2.0F)
                .setDotsStrokeThickness(8.0F)
                .setDotsStrokeColor(color)
                .setColor(color)
                .setFill(color)
                .setGradientFill(new int[]{color, UiConstants.overlayColor}, null);
        // The axis runs from 0 to the largest value in data, as returned by
        // SportNumberUtils.getMax and cast to int.
        mXinlvChartview.setAxisBorderValues(0, (int) SportNumberUtils.getMax(data)).addData(lineSet);
        mXinlvChartview.show(animation);
    }

    /**
     * Applies a live reading from the update broadcast, stamping it with the current time rather
     * than a server timestamp.
     */
    private void showHeartRate(int rate) {
        // Zero is also what the receiver passes when the extra is missing, so such broadcasts
        // leave the display unchanged.
        if (rate == 0) {
            return;
        }
        mXinlvriqi.setText(DateUtils.dateToString(new Date(), DateUtils.DatePattern.ALL_TIME));
        mXinlvnum.setText(rate + "");

        // This path scales the bar over 0–130 with no animation, while showHeartData uses 0–150
        // with animation.
        mXinlvBar.setProcessNoAnimation(0,130, rate);
    }

    private void setupProgressBar() {
        mXinlvBar.setRoundSize(20);
        mXinlvBar.setWidth(mXinlvBar.mWidth8);
    }
    //心率图表初始化
    private void setupChart() {
        // Y labels step by 20 and both axes and labels use the divider color; the data itself is
        // added later in drawChart.
        mXinlvChartview.setAxisThickness(2.0F)
                .setXLabels(AxisController.LabelPosition.OUTSIDE)
                .setYLabels(AxisController.LabelPosition.OUTSIDE)
                .setLabelsColor(UiConstants.dividerColor)
                .setAxisColor(UiConstants.dividerColor)
                .setFontSize(UiConstants.cornerRadius)
                .setStep(20)
                .setXAxis(true)
                .setYAxis(true);
    }

    @Override
    public void showHeartData(HeartResponse response) {
        if (response != null) {
            HeartResponse.HeartrateBean heart = response.getHeartrate();
            mXinlvriqi.setText(heart.getCreated_at());
            mXinlvnum.setText(heart.getHeartrate() + "");

            mXinlvBar.setProcess(0,150, heart.getHeartrate());

            mTipTitle.setText(response.getTip().getTitle());
            mTipContent.setText(response.getTip().getContent());

            float[] data = new float[7];
            String[] labels = new String[7];
            List<HeartResponse.DataBean> rateList = response.getData();
            // A null or empty list leaves seven zeros and blank labels. Otherwise up to seven
            // entries are read from the highest index down to 0, and unused leading slots stay
            // empty. Entry 0 always lands in slot 6.
            if (rateList != null && rateList.size() != 0) {
                // Worked example: with 3 entries, i starts at 2 and j at 4, so entries 2, 1 and 0
                // fill slots 4, 5 and 6. With 10 entries, i starts at 6 and j at 0, and entries 7
                // and up are never read.
                for (int i=Math.min(rateList.size(), 7)-1,j=6-i; i>=0; i--,j++) {    //顺序颠倒
                    HeartResponse.DataBean sleep = rateList.get(i);
                    data[j] = sleep.getHeartrate();
                    labels[j] = sleep.getTime();
                }
            }
            drawChart(labels, data);
        }
    }

    @Override
    protected void setUp() {
        registerUpdateReceiver();
        setupToolbar(mToolbarLayout);
        mIvRight.setImageResource(R.drawable.jilu);

        setupChart();
        setupProgressBar();

        // The first load passes an empty id with today's date; onActivityResult does the reverse.
        presenter.loadHeartRate("", date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == 1) {
            Logger.d("onActivityResult");
            String id = data.getStringExtra("id");
            presenter.loadHeartRate(id, "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        setUp();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter and unregisters the receiver before the base class tears down, so
        // no response or broadcast reaches a view that is going away.
        presenter.onDetach();
        unregisterUpdateReceiver();
        super.onDestroy();
    }

    @OnClick(R.id.btn_celiang)
    public void onMBtnCeliangClicked() {
        startActivity(HeartMeasureActivity.newIntent(this));
    }

    @OnClick(R.id.iv_right)
    public void onMIvRightClicked() {
        // Opens the record list in heart mode with request code 18; the chosen record comes back
        // through onActivityResult.
        startActivityForResult(RecordActivity.newIntent(this).putExtra("record_mode", "record_heart"), 18);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    //心率更新广播类
    private class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case "update_heart":
                    int heartRate = intent.getIntExtra("update_heart_number", 0);
                    showHeartRate(heartRate);
                    break;
            }
        }
    }

    private void unregisterUpdateReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
    }

    private void registerUpdateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_heart");
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, intentFilter);
    }
}
