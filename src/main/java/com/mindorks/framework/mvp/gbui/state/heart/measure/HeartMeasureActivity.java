/*
 * Runs the heart-rate measuring screen. A click on the measure button asks the connected device
 * helper for a reading and swaps the button for an animation and an in-progress label. A local
 * broadcast with action "update_heart" later carries the value back. onCreate injects
 * dependencies, binds views, attaches the presenter and then calls setUp, which registers the
 * receiver and wires up the toolbar, list and chart. onDestroy detaches the presenter and
 * unregisters the receiver. Each received reading restores the button and is appended to the time
 * and value lists; valid readings are also added to the adapter.
 */
package com.mindorks.framework.mvp.gbui.state.heart.measure;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.db.chart.view.animation.Animation;
import com.db.chart.view.LineChartView;
import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.DateUtils;
import com.mindorks.framework.mvp.data.network.model.ThreeResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.state.ThreeAdapter;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.UiConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HeartMeasureActivity extends BaseActivity implements HeartMeasureMvpView {

    @Inject
    ThreeAdapter mAdapter;

    @Inject
    HeartMeasurePresenter<HeartMeasureMvpView> mPresenter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    DzManagerHelper mDzManagerHelper;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.xinlv_chartview)
    LineChartView mXinlvChartview;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    @BindView(R.id.measure_heart)
    TextView mMeasureHeart;

    @BindView(R.id.measure_hearting)
    TextView mMeasureHearting;

    @BindView(R.id.tv_today)
    TextView mTvToday;

    @BindView(R.id.tv_status)
    TextView mTvTatus;

    @BindView(R.id.tv_heart_num)
    TextView mTvHeartNum;

    @BindView(R.id.lottie_heart)
    LottieAnimationView mLottieHeart;

    /**
     * Parallel lists: each broadcast appends one time and one value, so index i in both lists
     * refers to the same reading, invalid ones included.
     */
    private List<String> mTimes = new ArrayList<>();
    private List<Integer> mHeartValues = new ArrayList<>();
    /**
     * A single receiver instance, so the object passed to registerReceiver is the same one later
     * passed to unregisterReceiver.
     */
    private HeartRateReceiver mHeartReceiver = new HeartRateReceiver();
    private Animation mChartAnimation = new Animation().setDuration(1000);


    /**
     * Builds the intent that starts this screen from the caller's context.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, HeartMeasureActivity.class);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();

        unregisterHeartReceiver();
    }

    @Override
    protected void setUp() {

        // Listens only for the local "update_heart" action; this registration is removed in
        // onDestroy.
        registerHeartReceiver();

        mTvToday.setText(DateUtils.getNowDate(DateUtils.DatePattern.ONLY_DAY));

        mTvTitle.setText(R.string.xin_lv);

        // The navigation icon closes the screen.
        mBaseToolbar.setNavigationOnClickListener(view -> onBackClicked(view));

        mRvContent.setLayoutManager(mLayoutManager);
        mRvContent.setAdapter(mAdapter);

        setupChart();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void registerHeartReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_heart");
        LocalBroadcastManager.getInstance(this).registerReceiver(mHeartReceiver, intentFilter);
    }

    private void unregisterHeartReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHeartReceiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_measure);

        // Dagger 注入依赖
        getActivityComponent().inject(this);

        // ButterKnife 注入 View
        setUnBinder(ButterKnife.bind(this));

        // Order matters here: injection must come before onAttach so mPresenter is set, and views
        // must be bound before setUp touches them.
        mPresenter.onAttach(this);

        setUp();
    }

    /**
     * 初始化图表
     */
    private void setupChart() {
        // Hides both axes and their labels; the colours and font size come from shared UI
        // constants.
        mXinlvChartview.setAxisThickness(2.0F)
                .setXLabels(com.db.chart.view.AxisController.LabelPosition.NONE)
                .setYLabels(com.db.chart.view.AxisController.LabelPosition.NONE)
                .setLabelsColor(UiConstants.dividerColor)
                .setAxisColor(UiConstants.dividerColor)
                .setFontSize(UiConstants.cornerRadius)
                .setXAxis(false)
                .setYAxis(false);
    }

    @OnClick(R.id.measure_heart)
    public void onMeasureHeartClicked() {
        // Without a connected device nothing happens: no request is sent and every view stays as
        // it was.
        if (mDzManagerHelper.isConnected()) {
            mDzManagerHelper.writeHeartData();

            // Hides the button and shows the animation and in-progress label until a broadcast
            // arrives; the status text is made invisible but keeps its layout space.
            mMeasureHeart.setVisibility(View.GONE);
            mLottieHeart.setVisibility(View.VISIBLE);
            mMeasureHearting.setVisibility(View.VISIBLE);
            mTvTatus.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 整个APP的接收心率数据的广播
     */
    private class HeartRateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents that carry no action are ignored.
            if (intent.getAction() == null) return;

            // A missing extra defaults to 0, which the checks below treat the same as an
            // unmeasured reading.
            int num = intent.getIntExtra("update_heart_number", 0);

            // Whatever the value, measuring ends here: the animation and label hide and the button
            // returns.
            mLottieHeart.setVisibility(View.GONE);
            mMeasureHearting.setVisibility(View.GONE);
            mMeasureHeart.setVisibility(View.VISIBLE);

            // The reading is stamped with the current hour and minute.
            final String measureTime = DateUtils.getNowDate(DateUtils.DatePattern.ONLY_HOUR_MINUTE);

            // 只有有效的心率才加入列表（0 和 250 表示未测到）
            if (num != 0 && num != 250) {
                final ThreeResponse response = new ThreeResponse(measureTime, ThreeAdapter.TYPE_HEART);
                response.setHeart(num + "");
                mAdapter.addData(response);
            }

            // Every reading, valid or not, is recorded, so these lists can hold more entries than
            // the adapter. For example, readings 72, 0 and 80 give three list entries but only two
            // adapter rows.
            mTimes.add(measureTime);
            mHeartValues.add(num);

            mTvTatus.setVisibility(View.VISIBLE);
            // Invalid values show a fixed message string; otherwise the number itself is shown, so
            // 72 becomes the text "72".
            if (num == 0 || num == 250) {
                mTvTatus.setText(getString(R.string.shouhuanweipeidai));
            } else {
                mTvTatus.setText(num + "");
            }
        }
    }
}
