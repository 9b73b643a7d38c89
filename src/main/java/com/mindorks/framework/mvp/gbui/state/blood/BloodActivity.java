/*
 * Shows the user's blood pressure: the latest reading as text and two progress bars, and two
 * seven-point line charts of systolic and diastolic history. On creation it registers a local
 * broadcast receiver and styles the charts and bars. It then asks the presenter for today's data,
 * and the presenter answers through showBlood, which fills the text, bars and charts. While the
 * screen is open, an in-process "ACTION_UPDATE_BLOOD" broadcast can replace the latest reading and
 * bars, stamped with the device's current time, and the charts stay as they were. onDestroy
 * detaches the presenter and unregisters the receiver.
 */
package com.mindorks.framework.mvp.gbui.state.blood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.chart.view.LineChartView;
import com.db.chart.view.animation.Animation;
import com.example.dzsdk.utils.DateUtils;
import com.mindorks.framework.mvp.data.network.model.BloodResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasureActivity;
import com.mindorks.framework.mvp.gbui.state.record.RecordActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.UiConstants;
import com.mindorks.framework.mvp.widget.ColorfulProcessBar;

import java.util.Date;
import java.util.List;

public class BloodActivity extends BaseActivity implements BloodMvpView {
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.xueyariqi)
    TextView mXueyariqi;
    @BindView(R.id.xueyanum)
    TextView mXueyanum;
    @BindView(R.id.hou_chartview)
    LineChartView mHouChartview;
    @BindView(R.id.qian_chartview)
    LineChartView mQianChartview;
    @BindView(R.id.xueya_bar1)
    ColorfulProcessBar mSystolic;
    @BindView(R.id.xueya_bar2)
    ColorfulProcessBar mDiastolic;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.tip_title)
    TextView mTipTitle;
    @BindView(R.id.tip_content)
    TextView mTipContent;

    /**
     * A single receiver instance per activity, so the object registered in setUp is the same one
     * unregistered in onDestroy.
     */
    private UpdateBloodReceiver receiver = new UpdateBloodReceiver();

    /**
     * Package-private rather than private so the members injector in this package can assign it;
     * it stays null until inject runs in onCreate.
     */
    BloodMvpPresenter<BloodMvpView> presenter;

    int year = DateUtils.getNowYear();
    int month = DateUtils.getNowMonth();
    int day = DateUtils.getNowDay();
    /**
     * The three ints are joined with hyphens and no zero padding, so a single-digit month or day
     * gives a single digit. The string is fixed when the activity object is built and is reused by
     * setUp.
     */
    String date = year + "-" + month + "-" + day;

    /**
     * Each chart keeps its own 500 ms animation and reuses it on every redraw.
     */
    private Animation houStyle = new Animation().setDuration(500);
    private Animation qianStyle = new Animation().setDuration(500);

    /**
     * The returned intent carries no extras; this screen needs none.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, BloodActivity.class);
    }

    /**
     * The receiver is registered and the charts and bars are styled before the fetch is started,
     * so they are ready before any reading or history is drawn into them.
     */
    @Override
    protected void setUp() {
        registerBloodReceiver();
        mIvRight.setImageResource(R.drawable.jilu);
        setupToolbar(mToolbarLayout);
        setupHouChart();
        setupQianChart();
        setupProcessBars();
        presenter.fetchBlood("", date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood);
        // Injection must come before onAttach, which uses the presenter. Binding must come before
        // setUp, which touches the bound views. The presenter is attached before setUp
        // because fetchBlood calls back into the view at once.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    /**
     * Mirrors onCreate in reverse: the presenter is detached and the receiver unregistered before
     * the base class tears down.
     */
    @Override
    protected void onDestroy() {
        presenter.onDetach();
        unregisterBloodReceiver();
        super.onDestroy();
    }

    @OnClick(R.id.btn_celiang)
    public void onMBtnCeliangClicked() {
        startActivity(BloodMeasureActivity.createIntent(this));
    }

    @OnClick(R.id.iv_right)
    public void onMIvRightClicked() {
        startActivity(RecordActivity.newIntent(this).putExtra("record_mode", "record_blood"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * A null response does nothing. Otherwise the tip, the latest reading and the bars come from
     * the response's blood entry, and the charts come from its data list.
     */
    @Override
    public void showBlood(BloodResponse bloodResponse) {
        if (bloodResponse != null) {
            BloodResponse.BloodBean blood = bloodResponse.getBlood();
            BloodResponse.BloodBean.SystolicBean systolic = blood.getSystolic();
            BloodResponse.BloodBean.DiastolicBean diastolic = blood.getDiastolic();

            mTipTitle.setText(bloodResponse.getTip().getTitle());
            mTipContent.setText(bloodResponse.getTip().getContent());

            int s = systolic.getSystolic();
            int d = diastolic.getDiastolic();
            String time = blood.getCreated_at();
            mXueyariqi.setText(time);
            // For example, systolic 120 and diastolic 80 display as "120/80".
            mXueyanum.setText(String.format("%d/%d", s, d));
            // Both bars get the range 0 to 150, the same range the chart axes use.
            mSystolic.setProcess(0, 150, s);
            mDiastolic.setProcess(0, 150, d);

            // Both arrays always hold seven slots, and Java starts them at 0, so slots without
            // data plot as zeros at the start of the line.
            int size = 7;
            float[] sFloat = new float[size];
            float[] dFloat = new float[size];
            List<BloodResponse.DataBean> data = bloodResponse.getData();
            if (data != null && data.size() != 0) {
                // fill the arrays in reverse order of the response list
                int n = Math.min(data.size(), size);
                // With three entries, n is 3 and j starts at 4: data[2] goes to slot 4, data[1] to
                // slot 5 and data[0] to slot 6, while slots 0 to 3 stay 0. With ten entries only
                // data[0] to data[6] are used, and data[6] lands in slot 0.
                for (int i = n - 1, j = size - n; i >= 0; i--, j++) {
                    dFloat[j] = data.get(i).getDiastolic();
                    sFloat[j] = data.get(i).getSystolic();
                }
            }

            // Systolic history goes to the hou chart and diastolic history to the qian chart.
            drawHouChart(sFloat);
            drawQianChart(dFloat);
        }
    }

    /**
     * A zero in either value leaves the display untouched; 0 is also what the receiver passes when
     * an extra is missing. The time shown comes from the device, not the server, and the charts
     * are not redrawn.
     */
    private void updateBloodNumbers(int systolic, int diastolic) {
        if (systolic == 0 || diastolic == 0) {
            return;
        }
        mXueyariqi.setText(DateUtils.dateToString(new Date(), DateUtils.DatePattern.ALL_TIME));
        mXueyanum.setText(String.format("%d/%d", systolic, diastolic));
        mSystolic.setProcess(0, 150, systolic);
        mDiastolic.setProcess(0, 150, diastolic);
    }

    /**
     * Only "ACTION_UPDATE_BLOOD" is acted on; a null action or any other action is ignored.
     */
    private class UpdateBloodReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case "ACTION_UPDATE_BLOOD":
                    int systolic = intent.getIntExtra("EXTRA_UPDATE_BLOOD_NUMBER_S", 0);
                    int diastolic = intent.getIntExtra("EXTRA_UPDATE_BLOOD_NUMBER_D", 0);
                    updateBloodNumbers(systolic, diastolic);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clearing the old line sets first makes each call replace the line instead of stacking
     * another one. Labels from getMonthDay are paired with the values by index.
     */
    private void drawHouChart(float[] fields) {
        mHouChartview.getData().clear();
        String[] xs = DateUtils.getMonthDay();
        com.db.chart.model.LineSet lineSet = new com.db.chart.model.LineSet(xs, fields);
        int color = ContextCompat.getColor(this, R.color.xueya_btn_color);
        // The style matches the qian chart except for the line colour and the end colour of the
        // gradient.
        lineSet.setThickness(4.0F)
                .setDotsColor(Color.WHITE)
                .setDotsRadius(2.0F)
                .setDotsStrokeThickness(8.0F)
                .setDotsStrokeColor(color)
                .setColor(color)
                .setFill(color)
                .setGradientFill(new int[]{color, UiConstants.overlayColor}, null);

        mHouChartview.addData(lineSet);
        mHouChartview.show(houStyle);
    }

    /**
     * This chart uses the deep colour resource and ends its gradient on a colour resource instead
     * of the shared overlay colour.
     */
    private void drawQianChart(float[] fields) {
        mQianChartview.getData().clear();
        String[] xs = DateUtils.getMonthDay();
        com.db.chart.model.LineSet lineSet = new com.db.chart.model.LineSet(xs, fields);
        int color = ContextCompat.getColor(this, R.color.xueya_deep_color);
        lineSet.setThickness(4.0F)
                .setDotsColor(Color.WHITE)
                .setDotsRadius(2.0F)
                .setDotsStrokeThickness(8.0F)
                .setDotsStrokeColor(color)
                .setColor(color)
                .setFill(color)
                .setGradientFill(new int[]{color, ContextCompat.getColor(this, R.color.xueya_color_33)}, null);

        mQianChartview.addData(lineSet);
        mQianChartview.show(qianStyle);

    }

    private void setupProcessBars() {
        mSystolic.setRoundSize(20.0F);
        mSystolic.setXueyaColor();
        mDiastolic.setRoundSize(20.0F);
        mDiastolic.setXueyaColor();
    }

    /**
     * Axis values run from 0 to 150 in steps of 50, matching the bars' range. Labels are hidden
     * and only the x axis is drawn; setupHouChart is identical.
     */
    private void setupQianChart() {
        mQianChartview
                .setAxisThickness(2.0F)
                .setXLabels(com.db.chart.view.AxisController.LabelPosition.NONE)
                .setYLabels(com.db.chart.view.AxisController.LabelPosition.NONE)
                .setLabelsColor(UiConstants.dividerColor)
                .setAxisColor(UiConstants.dividerColor)
                .setFontSize(UiConstants.cornerRadius)
                .setAxisBorderValues(0, 150, 50)
                .setXAxis(true)
                .setYAxis(false);
    }

    private void setupHouChart() {
        mHouChartview
                .setAxisThickness(2.0F)
                .setXLabels(com.db.chart.view.AxisController.LabelPosition.NONE)
                .setYLabels(com.db.chart.view.AxisController.LabelPosition.NONE)
                .setLabelsColor(UiConstants.dividerColor)
                .setAxisColor(UiConstants.dividerColor)
                .setFontSize(UiConstants.cornerRadius)
                .setAxisBorderValues(0, 150, 50)
                .setXAxis(true)
                .setYAxis(false);
    }

    private void unregisterBloodReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * Registration goes through LocalBroadcastManager, so only broadcasts sent inside this app's
     * process reach the receiver.
     */
    private void registerBloodReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_UPDATE_BLOOD");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }
}
