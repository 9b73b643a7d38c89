/*
 * Runs the band settings screen: rows that open other settings screens, the stored band version,
 * and a firmware update flow driven by local broadcasts. onCreate injects dependencies, binds
 * views, attaches the presenter and then calls setUp. setUp registers FirmwareUpdateReceiver,
 * builds the progress dialog, sets row visibility from data manager flags and, when a band version
 * is stored, sends the MAC and version through dzManagerHelper. The receiver then drives
 * progressDialog and mUpdateTip as update broadcasts arrive. Success, the first failure and the
 * dialog's Cancel button each call removeBond and then disconnectedBleDeviceAndConnect; success
 * also closes the screen.
 */
package com.mindorks.framework.mvp.gbui.me.band;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.dialog.CustomDialog;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindActivity;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemoteActivity;
import com.mindorks.framework.mvp.gbui.me.band.theme.ThemeActivity;
import com.mindorks.framework.mvp.gongban.R;

public class BandActivity extends BaseActivity implements BandMvpView {

    /**
     * Set by BandActivity_MembersInjector together with dzManagerHelper; attached in onCreate and
     * detached in onDestroy.
     */
    BandMvpPresenter<BandMvpView> mPresenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, BandActivity.class);
    }

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.biaopanzhuti)
    RelativeLayout mBiaopanzhuti;
    @BindView(R.id.zhinengtixing)
    RelativeLayout mZhinengtixing;
    @BindView(R.id.yaokonpaizhao)
    RelativeLayout mYaokonpaizhao;
    @BindView(R.id.gujianshengji)
    RelativeLayout mGujianshengji;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.update_tip)
    TextView mUpdateTip;

    /**
     * Replaced by a new dialog on each showUpdateDialog call; both of its buttons dismiss it.
     */
    private CustomDialog updateDialog;
    DzManagerHelper dzManagerHelper;
    /**
     * Registered in setUp and unregistered in onDestroy, so the receiver only gets updates
     * while this activity exists.
     */
    private FirmwareUpdateReceiver firmwareReceiver = new FirmwareUpdateReceiver();
    /**
     * Built once in setUp and shown only on a firm_update_set_max broadcast; the receiver sets its
     * max and progress.
     */
    private ProgressDialog progressDialog;
    /**
     * Set on the first firm_update_fail; nothing in this class resets it, so later failures while
     * this activity lives only reset and dismiss the dialog.
     */
    private boolean updateFailed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band);
        // Injection must run before setUp, which reads mPresenter and dzManagerHelper.
        getActivityComponent().inject(this);

        // ButterKnife.bind fills the @BindView fields that setUp reads, so binding must come
        // before setUp; the returned Unbinder is handed to setUnBinder.
        setUnBinder(ButterKnife.bind(this));

        // Attach before setUp, which reaches the data manager through the presenter.
        mPresenter.onAttach(this);

        setUp();
    }

    @Override
    protected void setUp() {
        // Keeps the screen on while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // These six actions are exactly the ones FirmwareUpdateReceiver handles; an action dropped
        // here never reaches its branch.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("firm_update_fail");
        intentFilter.addAction("firm_update_success");
        intentFilter.addAction("firm_update_set_max");
        intentFilter.addAction("firm_update_set_current");
        intentFilter.addAction("firm_update_new");
        intentFilter.addAction("ble_disconnecting");
        // Through LocalBroadcastManager only broadcasts sent in this app process reach the
        // receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(firmwareReceiver, intentFilter);
        Logger.d("" + dzManagerHelper);
        setupToolbar(mToolbarLayout);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getString(R.string.update_fireware));
        progressDialog.setCanceledOnTouchOutside(false);
        // Back presses and outside touches cannot close the dialog, so the negative button is the
        // user's only way to leave it.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), (dialogInterface, i) -> onCancelFirmwareUpdate(dialogInterface, i));

        // A row is shown only when its flag is exactly 1; 0 or any other value sets GONE, so the
        // row takes no space. mZhinengtixing has no such flag and is always left as laid out.
        mBiaopanzhuti.setVisibility(mPresenter.getDataManager().getLockDial() == 1 ? View.VISIBLE : View.GONE);
        mYaokonpaizhao.setVisibility(mPresenter.getDataManager().getLockPhoto() == 1 ? View.VISIBLE : View.GONE);
        mGujianshengji.setVisibility(mPresenter.getDataManager().getLockUpdate() == 1 ? View.VISIBLE : View.GONE);
        mTvVersion.setText(mPresenter.getDataManager().getBandVersion());
        // TextUtils.isEmpty treats null as empty, so no firmware request is sent until a band
        // version is stored.
        if (!TextUtils.isEmpty(mPresenter.getDataManager().getBandVersion())) {
            dzManagerHelper.webFirmwareSendData(mPresenter.getDataManager().getMac(), mPresenter.getDataManager().getBandVersion());
        }

    }

    /**
     * Dismisses the dialog, then calls removeBond before disconnectedBleDeviceAndConnect, and
     * shows the update tip again.
     */
    private void onCancelFirmwareUpdate(DialogInterface dialog, int which) {
        dialog.dismiss();
        dzManagerHelper.removeBond();
        dzManagerHelper.disconnectedBleDeviceAndConnect();
        mUpdateTip.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base class is torn down; the receiver is
        // unregistered last, matching its registration in setUp.
        mPresenter.onDetach();
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(firmwareReceiver);
    }

    /**
     * The dialog can be cancelled; tv_cancel only dismisses it, and tv_enter dismisses it and
     * resends the firmware request.
     */
    private void showUpdateDialog() {
        updateDialog = new CustomDialog.DialogBuilder(this)
                .setContentView2(R.layout.dialog_global)
                .setCancelable2(true)
                .setMessageResId(R.string.enter_update)
                .setTitleResId(R.string.gujianshengji)
                .setButtonClickListener(R.id.tv_cancel, view -> onDismissDialogClicked(view))
                .setButtonClickListener(R.id.tv_enter, view -> onConfirmUpdateClicked(view))
                .build();

        updateDialog.show();
    }


    /**
     * Confirming repeats the same firmware request made in setUp, with the same empty-version
     * guard.
     */
    private void onConfirmUpdateClicked(View view) {
        updateDialog.dismiss();
        if (!TextUtils.isEmpty(mPresenter.getDataManager().getBandVersion())) {
            dzManagerHelper.webFirmwareSendData(mPresenter.getDataManager().getMac(), mPresenter.getDataManager().getBandVersion());
        }
    }

    private void onDismissDialogClicked(View view) {
        updateDialog.dismiss();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.biaopanzhuti)
    public void onMBiaopanzhutiClicked() {
        startActivity(ThemeActivity.newIntent(this));
    }

    /**
     * This row asks for confirmation first instead of starting the request right away.
     */
    @OnClick(R.id.gujianshengji)
    public void onMGujianshengjiClicked() {
        showUpdateDialog();
    }

    @OnClick(R.id.qitashezhi)
    public void onMQitashezhiClicked() {
        startActivity(OtherActivity.createIntent(this));
    }

    @OnClick(R.id.zhinengtixing)
    public void onMZhinengtixingClicked() {
        startActivity(RemindActivity.newIntent(this));
    }

    @OnClick(R.id.yaokonpaizhao)
    public void onMYaokonpaizhaoClicked() {
        startActivity(RemoteActivity.newIntent(this));
    }

    /**
     * An inner class, not static, so it reads and changes the activity's progressDialog,
     * mUpdateTip, updateFailed and dzManagerHelper.
     */
    private class FirmwareUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Intents with no action are ignored.
            if (null == action) {
                return;
            }
            if (action.equals("firm_update_set_current")) {
                // A missing extra gives 0. For example, with max 200 a value of 50 fills a quarter
                // of the bar.
                int progress = intent.getIntExtra("firm_update_set_current_number", 0);
                progressDialog.setProgress(progress);
            } else if (action.equals("firm_update_success")) {
                // Success order: message, hide the tip, reset and dismiss the dialog, remove the
                // bond and reconnect, request the battery, then finish.
                showMessage(R.string.update_success);
                mUpdateTip.setVisibility(View.GONE);
                progressDialog.setProgress(0);
                progressDialog.dismiss();
                dzManagerHelper.removeBond();
                dzManagerHelper.disconnectedBleDeviceAndConnect();
                dzManagerHelper.getBattery();
                finish();
            } else if (action.equals("firm_update_fail")) {
                // Report the failure and reconnect only once
                if (!updateFailed) {
                    showMessage(R.string.update_fail);
                    updateFailed = true;
                    dzManagerHelper.removeBond();
                    dzManagerHelper.disconnectedBleDeviceAndConnect();
                }
                progressDialog.setProgress(0);
                progressDialog.dismiss();
            } else if (action.equals("firm_update_set_max")) {
                mUpdateTip.setVisibility(View.VISIBLE);
                // A missing extra gives 100. show is called here, so this broadcast is what makes
                // progress visible.
                int max = intent.getIntExtra("firm_update_set_max_number", 100);
                progressDialog.setMax(max);
                progressDialog.show();
            } else if (action.equals("firm_update_new")) {
                // Hides the tip and dismisses the dialog without resetting its progress.
                mUpdateTip.setVisibility(View.GONE);
                progressDialog.dismiss();
            } else if (action.equals("ble_disconnecting")) {
                // A disconnect only reports and dismisses; progress, bond and updateFailed stay as
                // they are.
                showMessage(R.string.disconnected);
                progressDialog.dismiss();
            }

        }
    }

}
