/*
 * The start button sends the oxygen request to the band and switches to the in-progress layout.
 * The answer arrives as a local broadcast with action ACTION_UPDATE_OXYGEN, which OxygenReceiver
 * turns into a not-worn message or a new list row plus the shown number. The receiver is
 * registered in setUp and unregistered in onDestroy, so it lives as long as the activity.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen.measure;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.DateUtils;
import com.mindorks.framework.mvp.data.network.model.ThreeResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.state.ThreeAdapter;
import com.mindorks.framework.mvp.gongban.R;

/**
 * Screen that starts an SpO2 reading on the connected band and shows the result when it arrives as
 * a local broadcast.
 */
public class OxygenMeasureActivity extends BaseActivity implements OxygenMeasureMvpView {

    OxygenMeasureMvpPresenter<OxygenMeasureMvpView> presenter;
    ThreeAdapter adapter;
    DzManagerHelper deviceManager;
    LinearLayoutManager layoutManager;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.tv_oxygen)
    TextView mTvOxygen;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.measure_oxygening)
    LinearLayout mMeasureOxygening;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.ll_number)
    LinearLayout mLlNumber;

    /**
     * One instance for the activity's life, so the unregister in onDestroy removes the same object
     * that setUp registered.
     */
    private OxygenReceiver receiver = new OxygenReceiver();

    public static Intent newIntent(Context context) {
        return new Intent(context, OxygenMeasureActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oxygen_measure);
        // Order matters: injection fills presenter, adapter, deviceManager and layoutManager, and
        // ButterKnife binds the views, before setUp uses both.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
        unregisterOxygenReceiver();
    }

    @Override
    protected void setUp() {
        // Registered before any measurement can be started, so no result arrives while nothing
        // listens.
        registerOxygenReceiver();

        mTvDate.setText(DateUtils.getNowDate(DateUtils.DatePattern.ONLY_DAY));
        mTvTitle.setText(R.string.xue_yang);

        mBaseToolbar.setNavigationOnClickListener(this::onNavigationClick);
        mRvContent.setLayoutManager(layoutManager);
        mRvContent.setAdapter(adapter);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * Does nothing unless the band is connected; otherwise shows the in-progress layout until
     * OxygenReceiver gets a result.
     */
    @OnClick(R.id.tv_start)
    public void onMeasureOxygen() {
        if (deviceManager.isConnected()) {
            deviceManager.writeOxygenData();
            // In progress: the in-progress layout shows, start button and status hide, and the
            // number row stays visible with its last value.
            mMeasureOxygening.setVisibility(View.VISIBLE);
            mTvStart.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.GONE);
            mLlNumber.setVisibility(View.VISIBLE);
        }
    }

    private void unregisterOxygenReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    private void registerOxygenReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_UPDATE_OXYGEN");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    private class OxygenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a null action is filtered here; the intent filter already limits delivery to
            // ACTION_UPDATE_OXYGEN.
            if (intent.getAction() == null) {
                return;
            }
            // A missing extra reads as 0, so it takes the not-worn branch below.
            int oxygen = intent.getIntExtra("EXTRA_UPDATE_OXYGEN_NUMBER", 0);

            // Both branches close the in-progress layout and bring back the start button, so
            // another reading can be taken.
            mMeasureOxygening.setVisibility(View.GONE);
            mTvStart.setVisibility(View.VISIBLE);
            // 0 means the band took no reading
            if (oxygen == 0) {
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setText(getString(R.string.shouhuanweipeidai));
                mLlNumber.setVisibility(View.GONE);
            } else {
                // Each nonzero reading appends one row stamped with the current hour and minute: a
                // reading of 97 at 14:05 adds a row with oxygen "97" and sets the large number to
                // 97.
                ThreeResponse response = new ThreeResponse(
                        DateUtils.getNowDate(DateUtils.DatePattern.ONLY_HOUR_MINUTE), ThreeAdapter.TYPE_OXYGEN);
                response.setOxygen(oxygen + "");
                adapter.addData(response);
                mLlNumber.setVisibility(View.VISIBLE);
                mTvOxygen.setText(oxygen + "");
            }
        }
    }
}
