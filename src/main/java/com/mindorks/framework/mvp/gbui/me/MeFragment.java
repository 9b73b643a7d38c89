/*
 * Builds the Me page from the stored account and band data and keeps it current while its view
 * exists. Injection and presenter attachment happen in onCreateView. Finding views, registering
 * the receiver and the presenter's first load happen in setUp, and onDestroyView undoes both the
 * registration and the attachment. The whole page is redrawn on each resume and on the local
 * update broadcast, while the battery and version broadcasts change only their own labels.
 * Unbinding asks for confirmation in a dialog before handing over to the presenter.
 */
package com.mindorks.framework.mvp.gbui.me;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dzsdk.keep.DzBroadcast;
import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BaseFragment;
import com.mindorks.framework.mvp.gbui.dialog.CustomDialog;
import com.mindorks.framework.mvp.gbui.me.about.AboutActivity;
import com.mindorks.framework.mvp.gbui.me.band.BandActivity;
import com.mindorks.framework.mvp.gbui.me.person.PersonActivity;
import com.mindorks.framework.mvp.gbui.me.scan.ScanActivity;
import com.mindorks.framework.mvp.gbui.me.setting.SettingActivity;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.ImageLoader;
import com.polidea.rxandroidble2.RxBleClient;

/**
 * The Me tab: the account, the bound band (name, image, firmware version, battery) with its unbind button, and
 * the rows that open the personal info, band settings, bind-a-band, sport data, settings and about screens.
 */
public class MeFragment extends BaseFragment implements MeView {

    /** Sent when the stored band changed elsewhere (a band was bound), so the page shows it again. */
    public static final String ACTION_UPDATE_UI = "update_me_ui";

    /**
     * Set by MeFragmentMembersInjector; it is package-private so that the injector can assign it.
     */
    MePresenter<MeView> presenter;
    RxBleClient bleClient;
    DzManagerHelper dzManagerHelper;

    private ImageView mIvHead;
    private TextView mTvAccount;
    private View mLlBand;
    private ImageView mIvBand;
    private TextView mTvBandName;
    private TextView mTvBandVersion;
    private TextView mTvBattery;
    private View mRlBand;
    private View mRlScan;
    private CustomDialog mUnbindDialog;
    /**
     * A single receiver instance, registered in setUp and unregistered in onDestroyView through
     * the same reference.
     */
    private final BroadcastReceiver receiver = new MeReceiver();

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    public static void sendUpdateUiBroadcast(Context context) {
        // Local broadcasts stay inside this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_UPDATE_UI));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // The host must be a BaseActivity, otherwise the component is null and this call throws.
        // Injection must come before onAttach, which uses the injected presenter.
        getActivityComponent().inject(this);
        // Attaching here, before onViewCreated, means the view is already attached when setUp
        // calls loadData.
        presenter.onAttach(this);
        return view;
    }

    @Override
    protected void setUp(View view) {
        mIvHead = (ImageView) view.findViewById(R.id.iv_head);
        mTvAccount = (TextView) view.findViewById(R.id.tv_account);
        mLlBand = view.findViewById(R.id.ll_band);
        mIvBand = (ImageView) view.findViewById(R.id.iv_band);
        mTvBandName = (TextView) view.findViewById(R.id.tv_band_name);
        mTvBandVersion = (TextView) view.findViewById(R.id.tv_band_version);
        mTvBattery = (TextView) view.findViewById(R.id.tv_battery);
        mRlBand = view.findViewById(R.id.rl_band);
        mRlScan = view.findViewById(R.id.rl_scan);
        view.findViewById(R.id.rl_person).setOnClickListener(v -> startActivity(PersonActivity.getStartIntent(getContext())));
        mRlBand.setOnClickListener(v -> startActivity(BandActivity.newIntent(getContext())));
        mRlScan.setOnClickListener(v -> openScan());
        view.findViewById(R.id.rl_sport).setOnClickListener(v -> startActivity(SportDataActivity.newIntent(getContext())));
        view.findViewById(R.id.rl_setting).setOnClickListener(v -> startActivity(SettingActivity.newIntent(getContext())));
        view.findViewById(R.id.rl_about).setOnClickListener(v -> startActivity(AboutActivity.newIntent(getContext())));
        view.findViewById(R.id.tv_unbind).setOnClickListener(v -> showUnbindDialog());

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_UPDATE_UI);
        // The battery and version actions come from the band SDK, and the receiver reads each
        // one's own extra.
        filter.addAction(DzBroadcast.ACTION_UPDATE_BATTERY);
        filter.addAction(DzBroadcast.ACTION_UPDATE_BAND_VERSION);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
        presenter.loadData();
    }

    /** Read again each time the page is shown: Personal info may have changed the avatar meanwhile. */
    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onViewCreated, so the views found in setUp exist by the time this runs.
        updateBandInfo();
    }

    @Override
    public void onDestroyView() {
        // Mirrors the registration in setUp; the presenter is then detached before the base class
        // unbinds the views.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        presenter.onDetach();
        super.onDestroyView();
    }

    /** Bluetooth has to be on to scan: when it is off the system is asked to turn it on instead. */
    private void openScan() {
        // Only a disabled adapter triggers the system's enable request; any other state opens the
        // scan screen directly.
        if (bleClient.getState() == RxBleClient.State.BLUETOOTH_NOT_ENABLED) {
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        } else {
            startActivity(ScanActivity.newIntent(getContext()));
        }
    }

    private void showUnbindDialog() {
        // A new dialog is built on each call, and the field lets the button listeners dismiss this
        // instance.
        mUnbindDialog = new CustomDialog.DialogBuilder(getContext())
                .setContentView2(R.layout.dialog_global)
                .setCancelable2(true)
                .setTitleResId(R.string.unbind_band)
                .setMessageResId(R.string.unbind_band_message)
                .setButtonClickListener(R.id.tv_cancel, v -> mUnbindDialog.dismiss())
                .setButtonClickListener(R.id.tv_enter, v -> onUnbindConfirmed())
                .build();
        mUnbindDialog.show();
    }

    private void onUnbindConfirmed() {
        mUnbindDialog.dismiss();
        // The blocking dialog stays up until something calls hideLoading.
        showLoading();
        presenter.unbindBand();
    }

    @Override
    public void updateBandInfo() {
        DataManager dataManager = presenter.getDataManager();
        mTvAccount.setText(dataManager.getUserAccount());
        ImageLoader.loadHeadImage(getContext(), dataManager.getAvatar(), mIvHead);
        // An empty or null MAC means no band is bound, which hides the band card and the band
        // settings row and shows the bind row. Any non-empty MAC does the opposite and fills in
        // the name, version, battery and image.
        boolean bound = !TextUtils.isEmpty(dataManager.getMac());
        mLlBand.setVisibility(bound ? View.VISIBLE : View.GONE);
        mRlBand.setVisibility(bound ? View.VISIBLE : View.GONE);
        mRlScan.setVisibility(bound ? View.GONE : View.VISIBLE);
        if (bound) {
            mTvBandName.setText(dataManager.getBandName());
            // The version is formatted into a string resource template, and the battery level
            // likewise in showBattery.
            mTvBandVersion.setText(getString(R.string.band_version, dataManager.getBandVersion()));
            showBattery(dataManager.getBattery());
            ImageLoader.loadImage(getContext(), dataManager.getBandImage(), mIvBand);
        }
    }

    private void showBattery(int level) {
        mTvBattery.setText(getString(R.string.band_battery, level));
    }

    @Override
    public void unbindDevice() {
        dzManagerHelper.disconnectedBleDevice();
    }

    @Override
    public void openUnPairPage() {
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    private class MeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_UPDATE_UI.equals(intent.getAction())) {
                updateBandInfo();
            } else if (DzBroadcast.ACTION_UPDATE_BATTERY.equals(intent.getAction())) {
                // A broadcast without the battery extra shows 0.
                showBattery(intent.getIntExtra(DzBroadcast.EXTRA_UPDATE_BATTERY_NUMBER, 0));
            } else if (DzBroadcast.ACTION_UPDATE_BAND_VERSION.equals(intent.getAction())) {
                // Only the version label changes; the rest of the page keeps what it showed.
                mTvBandVersion.setText(getString(R.string.band_version, intent.getStringExtra(DzBroadcast.EXTRA_UPDATE_BAND_VERSION_NAME)));
            }
        }
    }
}
