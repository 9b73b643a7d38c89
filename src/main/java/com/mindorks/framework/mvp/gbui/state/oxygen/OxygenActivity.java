/*
 * Shows the latest oxygen reading, a tip and a seven-point chart, and opens the measure and record
 * screens. onCreate injects and attaches the presenter and binds the views, then setUp registers a
 * local broadcast receiver, styles the chart and bar, and asks the presenter for the data of
 * mDate. The presenter answers through showOxygen. While the screen lives, ACTION_UPDATE_OXYGEN
 * broadcasts replace the number and bar through updateOxygen without touching the chart or tip.
 * onDestroy detaches the presenter and unregisters the receiver, undoing setUp.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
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
import com.mindorks.framework.mvp.data.network.model.OxygenResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasureActivity;
import com.mindorks.framework.mvp.gbui.state.record.RecordActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.UiConstants;
import com.mindorks.framework.mvp.widget.ColorfulProcessBar;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class OxygenActivity extends BaseActivity implements OxygenMvpView {

    /**
     * The intent carries no extras, so the screen always loads the data for the day the activity
     * instance was created.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, OxygenActivity.class);
    }


    /**
     * Filled by the component's inject call in onCreate and null before it, so nothing earlier in
     * onCreate may touch it.
     */
    @Inject
    OxygenMvpPresenter<OxygenMvpView> mPresenter;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.xueyangriqi)
    TextView mXueyangriqi;
    @BindView(R.id.xueyangnum)
    TextView mXueyangnum;
    @BindView(R.id.xueyang_chartview)
    LineChartView mXueyangChartview;
    @BindView(R.id.xueyang_bar)
    ColorfulProcessBar mXueyangBar;

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.tip_title)
    TextView mTipTitle;
    @BindView(R.id.tip_content)
    TextView mTipContent;

    /**
     * Field initializers run top to bottom, so mYear, mMonth and mDay are set before mDate joins
     * them. The values are read once per instance, so mDate stays fixed however long the screen
     * stays open, and month and day carry no leading zero.
     */
    int mYear = DateUtils.getNowYear();
    int mMonth = DateUtils.getNowMonth();
    int mDay = DateUtils.getNowDay();
    String mDate = mYear + "-" + mMonth + "-" + mDay;

    /**
     * One 500 ms animation shared by every redraw of the chart.
     */
    private Animation mChartAnimation = new Animation().setDuration(500);

    /**
     * A single instance, so the object passed to registerReceiver is the same one later passed to
     * unregisterReceiver.
     */
    private OxygenUpdateReceiver mReceiver = new OxygenUpdateReceiver();


    /**
     * Injection must precede onAttach, and binding must precede setUp, because setUp
     * touches both the presenter and the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oxygen);

        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);

        setUp();
    }

    @Override
    protected void setUp() {
        registerOxygenReceiver();
        setupToolbar(mToolbarLayout);
        mIvRight.setImageResource(R.drawable.jilu);
        initChart();
        initBar();
        // Passes an empty username and mDate unchanged; the reply arrives later through
        // showOxygen.
        mPresenter.fetchOxygen("", mDate);
    }

    /**
     * Replaces the chart's series with one line, where labels[i] pairs with values[i]; showOxygen
     * always passes seven of each.
     */
    private void drawChart(String[] labels, float[] values) {
        Logger.e(Arrays.toString(labels));
        // the chart cannot draw null labels
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] == null) {
                labels[i] = "";
            }
        }

        // Clearing first keeps repeated showOxygen calls from stacking several lines on the chart.
        mXueyangChartview.getData().clear();
        LineSet line = new LineSet(labels, values);

        int color = ContextCompat.getColor(this, R.color.xueyang_color);
        // The fill is a gradient from the line color to overlayColor.
        line.setThickness(4F)
                .setDotsColor(Color.WHITE)
                .setDotsRadius(2F)
                .setDotsStrokeThickness(8F)
                .setDotsStrokeColor(color)
                .setColor(color)
                .setFill(color)
                .setGradientFill(new int[]{color, UiConstants.overlayColor}, null);
        mXueyangChartview.addData(line);

        mXueyangChartview.show(mChartAnimation);
    }

    /**
     * Applies a pushed reading. Zero is the receiver's default when the extra is absent, so it is
     * skipped and the shown value stays. The time text is the device's current time, not a server
     * value, and the bar gets fixed bounds 0 and 100, e.g. 97 is set against 0 and 100.
     */
    private void updateOxygen(int number) {
        if (number == 0) {
            return;
        }
        mXueyangriqi.setText(DateUtils.dateToString(new Date(), DateUtils.DatePattern.ALL_TIME));
        mXueyangnum.setText(number + "");
        mXueyangBar.setProcessNoAnimation(0, 100, number);
    }

    /**
     * A null reply leaves the screen unchanged. Unlike updateOxygen, the bar bounds come from the
     * reply's min and max.
     */
    @Override
    public void showOxygen(OxygenResponse response) {
        if (response != null) {
            OxygenResponse.OxygenBean oxygen = response.getOxygen();
            mXueyangriqi.setText(oxygen.getCreated_at());
            mXueyangnum.setText(String.format("%d", oxygen.getDensity()));
            mXueyangBar.setProcess(oxygen.getMin(), oxygen.getMax(), oxygen.getDensity());
            mTipTitle.setText(response.getTip().getTitle());
            mTipContent.setText(response.getTip().getContent());

            // Always seven slots. With fewer entries, the unfilled values stay 0 and the unfilled
            // labels stay null until drawChart turns them into empty strings.
            float[] values = new float[7];
            String[] labels = new String[7];

            int i = 0;
            List<OxygenResponse.DataBean> data = response.getData();
            if (data != null && data.size() != 0) {
                // fill the chart with up to seven entries in reverse order
                for (int j = Math.min(6, data.size() - 1); j >= 0; j--, i++) {
                    values[i] = data.get(j).getDensity();
                    labels[i] = data.get(j).getPercent();
                }
            }
            drawChart(labels, values);
        }
    }

    @OnClick(R.id.btn_celiang)
    public void onMBtnCeliangClicked() {
        startActivity(OxygenMeasureActivity.newIntent(this));
    }

    @OnClick(R.id.iv_right)
    public void onMIvRightClicked() {
        // The extra key and value are plain strings, so they must match what the record screen
        // looks up.
        startActivity(RecordActivity.newIntent(this).putExtra("record_mode", "record_oxygen"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Called once from setUp. The x labels sit outside, and there are no y labels or y axis. Both
     * the labels and the axis use the divider color, and the font size reuses cornerRadius.
     */
    private void initChart() {
        mXueyangChartview.setAxisThickness(2F)
                .setXLabels(AxisController.LabelPosition.OUTSIDE)
                .setYLabels(AxisController.LabelPosition.NONE)
                .setLabelsColor(UiConstants.dividerColor)
                .setAxisColor(UiConstants.dividerColor)
                .setFontSize(UiConstants.cornerRadius)
                .setXAxis(true)
                .setYAxis(false);
    }

    /**
     * Rounds the bar and sets its colors before showOxygen or updateOxygen gives it any value.
     */
    private void initBar() {
        mXueyangBar.setRoundSize(20);
        mXueyangBar.setXueyangColor();
    }

    /**
     * Detach before super so no late presenter callback reaches a torn-down view; the receiver is
     * removed here to match its registration in setUp.
     */
    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        unregisterOxygenReceiver();
        super.onDestroy();
    }


    /**
     * Hears only broadcasts sent through LocalBroadcastManager in this process. Actions other than
     * ACTION_UPDATE_OXYGEN fall through the switch and are ignored.
     */
    private class OxygenUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A switch on a null String throws, so a null action must return first.
            if (action == null) {
                return;
            }

            switch (action) {
                case "ACTION_UPDATE_OXYGEN":
                    // Defaults to 0 when the extra is missing, which updateOxygen treats as no
                    // reading.
                    int number = intent.getIntExtra("EXTRA_UPDATE_OXYGEN_NUMBER", 0);
                    updateOxygen(number);
                    break;

            }
        }
    }

    private void unregisterOxygenReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    /**
     * The filter holds the same action string the receiver switches on, so the two strings must
     * change together.
     */
    private void registerOxygenReceiver() {
        IntentFilter totalIntentFilter = new IntentFilter();
        totalIntentFilter.addAction("ACTION_UPDATE_OXYGEN");

        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, totalIntentFilter);
    }

}
