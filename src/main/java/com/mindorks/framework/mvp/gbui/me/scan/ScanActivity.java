/*
 * Scans for BLE devices, lists the ones that have a name, and binds the one the user taps. A scan
 * starts from setUp and again from the scan button. Results arrive on the main thread and pass
 * through addDevice, which drops duplicates and, when PendingMessageQueue has entries, keeps only
 * devices whose name appears in it. Tapping a row stores its MAC and name, shows a blocking
 * progress dialog and connects through DzManagerHelper. A later update_band_version broadcast uses
 * those stored values to ask the presenter to bind the device, and the presenter answers through
 * hideProgress, disconnectBle and onBindSuccess.
 */
package com.mindorks.framework.mvp.gbui.me.scan;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.data.bean.DeviceBean;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.me.MeFragment;
import com.mindorks.framework.mvp.gbui.state.StateFragment;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.PendingMessageQueue;
import com.mindorks.framework.mvp.widget.RadarScanView;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ScanActivity extends BaseActivity implements ScanMvpView {

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.btn_scan)
    Button mBtnScan;
    @BindView(R.id.radarScanView)
    RadarScanView mRadarScanView;
    @BindView(R.id.scanView)
    RelativeLayout mScanView;
    ScanMvpPresenter<ScanMvpView> presenter;
    RxBleClient bleClient;
    LinearLayoutManager layoutManager;
    DeviceAdapter adapter;
    private ProgressDialog progressDialog;

    /**
     * Only onItemClicked sets this, and BleStatusReceiver reads it. It stays null until a row is
     * tapped, so version broadcasts that arrive earlier are ignored.
     */
    private String deviceMac;
    private String deviceName;

    /**
     * 扫描Disposable,方便扫描结束的调用
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BleStatusReceiver bleReceiver = new BleStatusReceiver();

    DzManagerHelper dzManagerHelper;

    public static Intent newIntent(Context context) {
        return new Intent(context, ScanActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        // Injection must run before setUp, which reads the injected adapter, layoutManager and
        // bleClient.
        getActivityComponent().inject(this);
        // Binding views before setUp is required, because setUp dereferences the bound
        // toolbar, title and list.
        setUnBinder(ButterKnife.bind(this));
        // 初始化BasePresenter
        presenter.onAttach(this);
        setUp();

    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
        // The receiver is registered in setUp and unregistered here, so the two calls stay
        // paired across the activity lifetime.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bleReceiver);
        // Clearing disposes the running scan subscription, so no results reach the adapter after
        // destruction.
        disposables.clear();
    }

    @Override
    protected void setUp() {
        // Touch and back can't dismiss this dialog. It closes only through the Cancel button,
        // hideProgress or onBindSuccess.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                this::onConnectCancel);
        mBaseToolbar.setNavigationOnClickListener(this::onBackClicked);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ble_connected");
        intentFilter.addAction("update_band_version");
        intentFilter.addAction("ble_disconnecting");
        LocalBroadcastManager.getInstance(this).registerReceiver(bleReceiver, intentFilter);

        mTvTitle.setText(R.string.bangding);
        mRvContent.setAdapter(adapter);
        mRvContent.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> this.onItemClicked(baseAdapter, view, position));
        startScan();
    }

    @OnClick(R.id.btn_scan)
    public void onViewClicked() {
        // The backing list is cleared directly, so notifyDataSetChanged is needed to redraw.
        // startScan then replaces the old scan subscription.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        startScan();
    }

    /**
     * 连接设备取消的回调
     */
    private void onConnectCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Besides closing the dialog, the pending connection is dropped through DzManagerHelper.
        dzManagerHelper.disconnectedBleDevice();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onItemClicked(BaseQuickAdapter baseAdapter, View view, int position) {
        // BleStatusReceiver needs this MAC and name later to bind the device once its version
        // arrives.
        deviceMac = adapter.getData().get(position).getMac();
        deviceName = adapter.getData().get(position).getName();
        progressDialog.setMessage(getString(R.string.connecting) + deviceName);
        showProgress();
        connectDevice(deviceMac);
    }

    /**
     * 连接设备
     */
    public void connectDevice(String mac) {
        dzManagerHelper.connect(mac);
    }

    private void addDevice(DeviceBean device) {
        // The duplicate check relies on DeviceBean's equals. A scan reports the same advertiser
        // many times, so without it rows would repeat.
        if (adapter.getData().contains(device)) {
            return;
        }
        // An empty queue means no filtering. Otherwise a device is kept only if its name occurs
        // anywhere in the queue's toString text, so a name that is a substring of a queued entry
        // also matches.
        if (PendingMessageQueue.pendingMessages.size() <= 0) {
            adapter.addData(device);
        } else if (PendingMessageQueue.pendingMessages.toString().contains(device.getName())) {
            adapter.addData(device);
        }
    }

    private void onScanResult(final ScanResult scanResult) throws Exception {
        String deviceName = scanResult.getBleDevice().getName();
        String deviceMac = scanResult.getBleDevice().getMacAddress();
        // Devices with a null or empty name are never listed.
        if (!TextUtils.isEmpty(deviceName)) {
            addDevice(new DeviceBean(deviceName, deviceMac));
        }
    }

    /**
     * This only logs. An error ends the scan stream, and scanning resumes only when startScan runs
     * again, for example from the scan button.
     */
    private static void onScanError(Throwable e) throws Exception {
        Logger.e(e.toString());
        e.printStackTrace();
    }

    private void startScan() {
        // The radar start is posted so it runs on the main thread after the view is attached,
        // which matters for the first scan started from onCreate.
        mRadarScanView.post(this::startRadarScan);
        // Any previous scan is disposed first, so only one scan subscription is active. clear,
        // unlike dispose, leaves the container usable for the add below.
        disposables.clear();
        // Default settings and an empty filter report every advertising device. Results move to
        // the main thread because onScanResult changes the adapter.
        final Disposable disposable = bleClient.scanBleDevices(
                new ScanSettings.Builder()
                        .build()
                , new ScanFilter.Builder()
                        .build()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onScanResult, ScanActivity::onScanError);
        disposables.add(disposable);
    }

    private void startRadarScan() {
        mRadarScanView.startScan();
    }

    public void showProgress() {
        // The guard keeps a second tap during a connection from showing the dialog twice.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void disconnectBle() {
        dzManagerHelper.disconnectedBleDevice();
    }

    @Override
    public void onBindSuccess() {
        // The dialog is dismissed before finish, so it is not left open over the closing activity.
        StateFragment.sendBindBandSuccess(this);
        MeFragment.sendUpdateUiBroadcast(this);
        hideProgress();
        finish();
    }

    private class BleStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            switch (action) {
                case "ble_connected":
                    break;
                case "ble_disconnecting":
                    break;
                case "update_band_version":
                    // Nothing happens until a row is tapped, because checkBluetoothAddress returns
                    // false for a null MAC and the name must be non-empty. A missing version extra
                    // passes null, which the presenter turns into an empty version prefix.
                    if (BluetoothAdapter.checkBluetoothAddress(deviceMac) && !TextUtils.isEmpty(deviceName)) {
                        presenter.updateBandVersion(deviceMac, deviceName, intent.getStringExtra("update_band_version_name"));
                    }
                    break;
            }
        }
    }
}
