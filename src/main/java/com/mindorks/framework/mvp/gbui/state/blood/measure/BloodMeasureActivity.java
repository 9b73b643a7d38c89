/*
 * Screen that starts a blood-pressure reading on a connected device and shows the result when it
 * arrives as a local broadcast. onCreate injects the presenter, adapter, layout manager and device
 * helper, binds the views, attaches the presenter and then calls setUp, which registers the
 * receiver and wires the toolbar and list. Tapping the start view calls writeBloodData on the
 * device helper and switches the layout into its in-progress state. BloodReceiver later switches
 * it back, then either appends a timed row to the list or shows a status message. onDestroy
 * detaches the presenter and unregisters the receiver.
 */
package com.mindorks.framework.mvp.gbui.state.blood.measure;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.mindorks.framework.mvp.widget.ColorfulRingProgressView;

public class BloodMeasureActivity extends BaseActivity implements BloodMeasureMvpView {

    /**
     * These four fields are set by the members injector during onCreate and are null until inject
     * runs.
     */
    BloodMeasureMvpPresenter<BloodMeasureMvpView> presenter;
    ThreeAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Checked for a connection before each measurement request.
     */
    DzManagerHelper deviceManager;
    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.circle_view)
    ColorfulRingProgressView mCircleView;
    @BindView(R.id.tv_shousuoya)
    TextView mTvShousuoya;
    @BindView(R.id.tv_shuzhangya)
    TextView mTvShuzhangya;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.crpv)
    RelativeLayout mCrpv;
    @BindView(R.id.measure_blooding)
    LinearLayout mMeasureBlooding;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.ll_number)
    LinearLayout mLlNumber;

    /**
     * One receiver instance per activity, so the object registered in setUp is the same one
     * unregistered in onDestroy.
     */
    private BloodReceiver receiver = new BloodReceiver();

    /**
     * Builds the explicit intent used to open this screen; no extras are needed.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, BloodMeasureActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_measure);
        // Injection must come before presenter.onAttach and setUp, which use presenter,
        // layoutManager and adapter.
        getActivityComponent().inject(this);
        // Views must be bound before setUp and the click handler touch them.
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
        unregisterBloodReceiver();
    }

    @Override
    protected void setUp() {
        // Registered once per onCreate through setUp; onDestroy unregisters it.
        registerBloodReceiver();

        // The date header is set once from the current day and is not refreshed while the screen
        // stays open.
        mTvDate.setText(DateUtils.getNowDate(DateUtils.DatePattern.ONLY_DAY));
        mTvTitle.setText(R.string.xue_ya);

        // The navigation arrow only finishes the activity, so the normal onDestroy teardown runs.
        mBaseToolbar.setNavigationOnClickListener(this::onNavigationClick);
        mRvContent.setLayoutManager(layoutManager);
        mRvContent.setAdapter(adapter);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    @OnClick(R.id.tv_start)
    public void onMeasureBlooding() {
        // With no connected device the tap does nothing: no request is written and every view
        // keeps its state.
        if (deviceManager.isConnected()) {
            deviceManager.writeBloodData();
            // Shows the in-progress panel and hides the start view, so no second request can be
            // started from it until BloodReceiver restores it.
            mMeasureBlooding.setVisibility(View.VISIBLE);
            mTvStart.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.GONE);
            mLlNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must be given the same receiver instance that registerBloodReceiver registered through the
     * same LocalBroadcastManager.
     */
    private void unregisterBloodReceiver() {
        LocalBroadcastManager
                .getInstance(this)
                .unregisterReceiver(receiver);
    }

    private void registerBloodReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Only intents with this exact action reach onReceive, which is why onReceive never
        // compares the action string.
        intentFilter.addAction("ACTION_UPDATE_BLOOD");

        LocalBroadcastManager
                .getInstance(this).registerReceiver(receiver, intentFilter);
    }

    private class BloodReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // A missing extra defaults to 0, which the check below treats as no reading.
            int bloodS = intent.getIntExtra("EXTRA_UPDATE_BLOOD_NUMBER_S", 0);
            int bloodD = intent.getIntExtra("EXTRA_UPDATE_BLOOD_NUMBER_D", 0);

            // The row's time is the time of receipt in hour-minute form, not a time carried in the
            // intent.
            String date = DateUtils.getNowDate(DateUtils.DatePattern.ONLY_HOUR_MINUTE);
            ThreeResponse response = new ThreeResponse(date, ThreeAdapter.TYPE_BLOOD_PRESSURE);
            // Values are stored as strings; for example bloodS 120 and bloodD 80 become "120" and
            // "80".
            response.setBlood_s(bloodS + "");
            response.setBlood_d(bloodD + "");

            // Either outcome ends the in-progress state and brings back the start view, so another
            // measurement can be started.
            mMeasureBlooding.setVisibility(View.GONE);
            mTvStart.setVisibility(View.VISIBLE);
            // A zero value means no valid reading was taken
            if (bloodS == 0 || bloodD == 0) {
                // With bloodS 118 and bloodD 0, the status text is shown, the number area is
                // hidden and the built response is dropped, so the list gets no row.
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setText(getString(R.string.shouhuanweipeidai));
                mLlNumber.setVisibility(View.GONE);
            } else {
                // With bloodS 120 and bloodD 80, a row is appended to the list and both numbers
                // are written to their text views.
                adapter.addData(response);
                mLlNumber.setVisibility(View.VISIBLE);
                mTvShousuoya.setText(bloodS + "");
                mTvShuzhangya.setText(bloodD + "");
            }
        }
    }
}
