package com.mindorks.framework.mvp.gbui.me.test;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.mindorks.framework.mvp.data.network.model.ProduceResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.me.scan.DeviceAdapter;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.RadarScanView;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Production test screen: scans for BLE devices whose name matches the chosen model, tests a
 * tapped device and uploads its result.
 */
public class TestModelActivity extends BaseActivity implements TestModelMvpView {

    TestModelMvpPresenter<TestModelMvpView> presenter;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_xinghao)
    TextView mTvXinghao;
    @BindView(R.id.scanView)
    RelativeLayout mScanView;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.btn_scan)
    Button mBtnScan;
    @BindView(R.id.cl_root_view)
    CoordinatorLayout mClRootView;
    @BindView(R.id.drawListView)
    RecyclerView mDrawListView;
    @BindView(R.id.navView)
    NavigationView mNavView;
    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.tv_batch)
    TextView mTvBatch;
    @BindView(R.id.radarScanView)
    RadarScanView mRadarScanView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;

    LinearLayoutManager contentLayoutManager;
    LinearLayoutManager drawLayoutManager;

    RxBleClient bleClient;
    DzManagerHelper dzManager;
    private String agentId;
    private String deviceCatId;
    private String batchId;

    private String currentMac;
    private List<ProduceResponse.ContentBean.AgentListBean> agentList;
    private List<ProduceResponse.ContentBean.DeviceCatBean> deviceCatList;
    private List<ProduceResponse.ContentBean.BatchListBean> batchList;
    private ProgressDialog progressDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();
    DeviceAdapter deviceAdapter;

    /**
     * Listens on the local broadcast bus for connection events and test results; registered in
     * setUp and unregistered in onDestroy.
     */
    private ActionReceiver receiver = new ActionReceiver();
    //当前设备的行号
    private int selectedPosition = -1;


    public static Intent newIntent(Context context) {
        return new Intent(context, TestModelActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_model);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(this::fetchData);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> onCancelConnect(dialog, which));

        IntentFilter filter = new IntentFilter();
        filter.addAction("ble_connected");
        filter.addAction("ble_disconnecting");
        filter.addAction("ACTION_TEST_MODEL");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        // Taps on a device row are routed to onDeviceItemClick, which starts a test or shows a
        // report.
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> onDeviceItemClick(adapter, view, position));
        mRvContent.setAdapter(deviceAdapter);
        mRvContent.setLayoutManager(contentLayoutManager);
        // Uses the static credentials from TestLoginActivity; they are null if that screen never
        // ran its login click.
        presenter.loadTestData(TestLoginActivity.username, TestLoginActivity.password);
        // Stops the radar animation so it is idle until a scan is started.
        mRadarScanView.stopScan();
    }

    private void fetchData() {
        presenter.loadTestData(TestLoginActivity.username, TestLoginActivity.password);
    }

    @Override
    public void showResult(ProduceResponse response) {

        // A null response or content leaves every current selection unchanged.
        if (response == null) {
            return;
        }
        if (response.getContent() == null) {
            return;
        }

        if (response.getContent().getAgentList() != null && response.getContent().getAgentList().size() != 0) {
            agentList = response.getContent().getAgentList();
            // The first agent's type decides whether the agent drawer stays usable.
            setupAgentDrawer(agentList.get(0).getType());
        }

        if (response.getContent().getDeviceCat() != null && response.getContent().getDeviceCat().size() != 0) {
            deviceCatList = response.getContent().getDeviceCat();
            // The first model and batch become the defaults until the user picks others in the
            // dialogs.
            deviceCatId = deviceCatList.get(0).getId() + "";
            mTvXinghao.setText(deviceCatList.get(0).getName());
        }
        //批次
        if (response.getContent().getBatchList() != null && response.getContent().getBatchList().size() != 0) {
            batchList = response.getContent().getBatchList();
            batchId = batchList.get(0).getId() + "";
            mTvBatch.setText(batchList.get(0).getName());
        }
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
        // Unregistering after super.onDestroy still runs, because LocalBroadcastManager does not
        // depend on the activity's state.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        // Clearing disposes of any running scan, so results stop arriving after the screen is
        // gone.
        disposables.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 14 is the request code used when asking the user to enable Bluetooth; the scan starts
        // only if that was accepted.
        if (resultCode == RESULT_OK && requestCode == 14) {
            //开启蓝牙
            String modelId = mTvXinghao.getText().toString();
            startScan(modelId);
        }
    }

    @OnClick({R.id.btn_scan, R.id.choose_xinghao, R.id.choose_batch, R.id.iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_scan:
                // The button label tracks scan state: the search label means idle, any other label
                // means a scan is running.
                if (mBtnScan.getText().toString().equals(getString(R.string.click_search))) {
                    RxBleClient.State state = bleClient.getState();
                    if (state == RxBleClient.State.READY) {
                        //实际启动扫描
                        String modelId = mTvXinghao.getText().toString();
                        startScan(modelId);

                    } else {
                        // 不支持蓝牙,或者是打开位置服务
                        if (state == RxBleClient.State.BLUETOOTH_NOT_AVAILABLE) {
                            showMessage(R.string.not_support_ble);
                        } else if (state == RxBleClient.State.BLUETOOTH_NOT_ENABLED) {
                            // 点击打开蓝牙
                            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 14);
                        } else if (state == RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED) {
                            // The permission request is only made if it is not already granted;
                            // when it is granted, the click does nothing.
                            if (!AndPermission.hasPermissions(this, Permission.Group.LOCATION)) {
                                AndPermission.with(this)
                                        .runtime()
                                        .permission(Permission.Group.LOCATION)
                                        .onDenied(this::onLocationPermissionDenied)
                                        .onGranted(this::onLocationPermissionGranted)
                                        .start();
                            }
                        } else if (state == RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED) {
                            showMessage(R.string.not_open_location);
                        }
                    }
                } else {
                    mBtnScan.setText(getString(R.string.click_search));
                    // Disposing of the subscription stops the BLE scan.
                    disposables.clear();
                    mRadarScanView.stopScan();
                }
                break;
            case R.id.choose_xinghao:
                showDeviceCatDialog();
                break;
            case R.id.choose_batch:
                showBatchDialog();
                break;
            case R.id.iv_menu:
                mDrawerLayout.openDrawer(Gravity.START);
                break;

            default:
                break;
        }
    }

    private void onLocationPermissionGranted(List<String> permissions) {
        String modelId = mTvXinghao.getText().toString();
        startScan(modelId);
    }

    private void onLocationPermissionDenied(List<String> permissions) {
        showMessage(R.string.please_open_location_permission);
    }

    private void showDeviceCatDialog() {

        // Returns until the server data has been loaded.
        if (deviceCatList == null) {
            return;
        }
        String[] deviceNameList = new String[deviceCatList.size()];
        for (int i = 0; i < deviceCatList.size(); i++) {
            deviceNameList[i] = deviceCatList.get(i).getName();
        }

        new AlertDialog.Builder(this)
                .setSingleChoiceItems(deviceNameList, -1, (dialog, which) -> onDeviceCatSelected(deviceNameList, dialog, which))
                .create()
                .show();
    }

    private void onDeviceCatSelected(String[] testNames, DialogInterface dialog, int which) {
        // which indexes both lists because the names array was built in deviceCatList order.
        deviceCatId = deviceCatList.get(which).getId() + "";
        mTvXinghao.setText(testNames[which]);
        dialog.dismiss();
    }

    private void showBatchDialog() {
        if (batchList == null) {
            return;
        }

        String[] batchNameList = new String[batchList.size()];
        for (int i = 0; i < batchList.size(); i++) {
            batchNameList[i] = batchList.get(i).getName();
        }

        new AlertDialog.Builder(this)
                .setSingleChoiceItems(batchNameList, -1, (dialog, which) -> onBatchSelected(batchNameList, dialog, which))
                .create()
                .show();
    }

    private void onBatchSelected(String[] batchNames, DialogInterface dialog, int which) {
        batchId = batchList.get(which).getId() + "";
        mTvBatch.setText(batchNames[which]);
        dialog.dismiss();
    }

    private void startScan(String model) {
        mBtnScan.setText(getString(R.string.stop_search));
        //扫波动画
        mRadarScanView.startScan();
        // Drops any previous scan first so that only one subscription is ever live.
        disposables.clear();
        Disposable disposable = bleClient.scanBleDevices(new ScanSettings.Builder()
                        .build(),
                new ScanFilter.Builder()
                        .build()
        )
                .filter(scanResult -> matchesName(model, scanResult))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onScanResult, TestModelActivity::onScanError);
        disposables.add(disposable);
    }

    /**
     * Case-sensitive exact match; a null device name never matches.
     */
    private static boolean matchesName(String name, ScanResult scanResult) throws Exception {
        String text = scanResult.getBleDevice().getName();
        return text != null && text.equals(name);
    }

    private void onScanResult(ScanResult result) throws Exception {
        String name = result.getBleDevice().getName();
        String address = result.getBleDevice().getMacAddress();
        addDevice(new DeviceBean(name, address));
    }

    private static void onScanError(Throwable throwable) throws Exception {
        Logger.e(throwable.toString());
        throwable.printStackTrace();
    }

    public void connectDevice(String macAddress) {
        dzManager.connect(macAddress);
    }

    private void addDevice(DeviceBean device) {
        List<DeviceBean> list = deviceAdapter.getData();
        // The same device can be reported many times during a scan; contains relies on DeviceBean
        // equality.
        if (list.contains(device)) {
            //如果已经存在这个设备则不添加
            return;
        }
        //添加数据源
        deviceAdapter.addData(device);
    }

    private class ActionReceiver extends BroadcastReceiver {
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
                // The test results are read here; the two connection actions are registered but do
                // nothing.
                case "ACTION_TEST_MODEL":
                    //测试结果回来,业务流程
                    progressDialog.dismiss();
                    // Results that are missing default to 0.
                    int heart = intent.getIntExtra("EXTRA_MODEL_HEART", 0);
                    int flash = intent.getIntExtra("EXTRA_MODEL_FLASH", 0);
                    int three = intent.getIntExtra("EXTRA_MODEL_THREE", 0);

                    //上传测试结果
                    presenter.uploadTestData(TestLoginActivity.username, TestLoginActivity.password, agentId, deviceCatId, batchId, currentMac);
                    //修改显示
                    if (selectedPosition != -1) {
                        deviceAdapter.updateDeviceStatus(selectedPosition, heart, three, flash);
                    }
                    break;
            }

        }
    }

    private void onDeviceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the test starts so that the later result broadcast updates the right row.
        this.selectedPosition = position;
        String result = deviceAdapter.getTestState2(position);
        // A null state means the device has not been tested yet, so tapping it starts a test; OK
        // or NG opens the report; other values are ignored.
        if (result == null) {
            String currentMac = ((DeviceBean) deviceAdapter.getData().get(position)).getMac();
            this.currentMac = currentMac;
            String currentDeviceName = ((DeviceBean) deviceAdapter.getData().get(position)).getName();
            progressDialog.setMessage("正在测试" + currentDeviceName + "-" + currentMac);
            progressDialog.show();
            connectDevice(currentMac);
        } else if (result.equals("OK") || result.equals("NG")) {
            //显示结果
            showReport((DeviceBean) deviceAdapter.getData().get(position));
        }
    }

    private void showReport(DeviceBean device) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_report, null);
        TextView tvBle = (TextView) view.findViewById(R.id.tv_ble);
        TextView tvFlash = (TextView) view.findViewById(R.id.tv_flash);
        TextView tvThree = (TextView) view.findViewById(R.id.tv_three);
        TextView tvHeart = (TextView) view.findViewById(R.id.tv_heart);
        ImageView ivComplete = (ImageView) view.findViewById(R.id.iv_comptle);
        tvBle.setText(device.getBle());
        tvFlash.setText(device.getFlash());
        tvThree.setText(device.getThree());
        tvHeart.setText(device.getHeart());

        //判断完结状态
        if (device.getFlash().equals("OK") && device.getThree().equals("OK") && device.getHeart().equals("OK")) {
            ivComplete.setImageResource(R.drawable.test_bejingtu7);
        } else {
            ivComplete.setImageResource(R.drawable.test_bejingtu8);
        }

        new AlertDialog.Builder(this)
                .setView(view)
                .create()
                .show();
    }

    private void onCancelConnect(DialogInterface dialog, int which) {
        // Cancelling the progress dialog drops the BLE connection started for the test.
        dzManager.disconnectedBleDevice();
    }

    private void setupAgentDrawer(String type) {
        AgentAdapter upAdapter = new AgentAdapter();
        upAdapter.setOnItemClickListener((adapter, view, position) -> onAgentItemClick(upAdapter, adapter, view, position));


        List<String> nodeNameList = new ArrayList<>();
        for (int i = 0; i < agentList.size(); i++) {
            nodeNameList.add(agentList.get(i).getUsername());
        }
        upAdapter.setNewData(nodeNameList);
        mDrawListView.setLayoutManager(drawLayoutManager);
        // Each time the drawer is set up a new divider is added, so repeated loads add more
        // dividers.
        mDrawListView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mDrawListView.setAdapter(upAdapter);
        // The first agent is the default selection until one is picked in the drawer.
        agentId = agentList.get(0).getId() + "";
        mTvTitle.setText(agentList.get(0).getUsername());
        // Posted so the rows exist before highlighting; before layout the row views are null.
        mDrawListView.post(() -> selectFirstAgent(upAdapter));

        // Drawer and menu are hidden and locked for every type except admin; if type is null this
        // call throws.
        if (!type.equals("admin")) {
            mIvMenu.setVisibility(View.GONE);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    private void onAgentItemClick(AgentAdapter upAdapter, BaseQuickAdapter adapter, View view, int position) {
        agentId = agentList.get(position).getId() + "";
        mTvTitle.setText(agentList.get(position).getUsername());
        mDrawerLayout.closeDrawer(Gravity.START);
        upAdapter.highlightSelected(mDrawListView, position);
    }


    /**
     * Method hook to highlight the first option. (Called indirectly)
     *
     * @param adapter used adapter
     */
    private void selectFirstAgent(AgentAdapter adapter) {
        adapter.highlightSelected(mDrawListView, 0);
    }

}
