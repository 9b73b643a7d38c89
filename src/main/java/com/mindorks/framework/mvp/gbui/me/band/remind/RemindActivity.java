/*
 * Builds a reminder-settings screen with two checkboxes whose toggles go to the presenter, and
 * rows that open NzActivity, SitActivity, AppRemindActivity and DisturbActivity. onCreate injects
 * the presenter, binds the views, attaches itself as the presenter's view and then runs setUp.
 * setUp requests phone and contact permissions, has the presenter push the stored switch states
 * back through updateRemindSwitches, and hides rows whose data-manager flag is not 1. The
 * app-reminder row opens only when MyAccessibilityService is in the system's enabled accessibility
 * services; otherwise a dialog offers to open the accessibility settings.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.dialog.CustomDialog;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.DisturbActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.service.listener.MyAccessibilityService;
import com.yanzhenjie.permission.AndPermission;

public class RemindActivity extends BaseActivity implements RemindMvpView {

    /**
     * Set by RemindActivity_MembersInjector during getActivityComponent().inject(this); it is null
     * until then, so nothing may use it before that step in onCreate.
     */
    RemindMvpPresenter<RemindMvpView> presenter;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.cb_laidiantixing)
    CheckBox mCbLaidiantixing;
    @BindView(R.id.cb_duanxintixing)
    CheckBox mCbDuanxintixing;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.naozhongtixing)
    RelativeLayout mNaozhongtixing;
    @BindView(R.id.jiuzuotixing)
    RelativeLayout mJiuzuotixing;
    @BindView(R.id.apptixing)
    RelativeLayout mApptixing;
    @BindView(R.id.wuraomoshi)
    RelativeLayout mWuraomoshi;
    @BindView(R.id.rl_laidiantixing)
    RelativeLayout mRlLaidiantixing;
    @BindView(R.id.rl_duanxintixing)
    RelativeLayout mRlDuanxintixing;

    /**
     * Each showAccessibilityDialog call builds a new dialog and overwrites this field; both button
     * handlers are only reachable from a dialog that has already been assigned here.
     */
    private CustomDialog dialog;

    public static Intent newIntent(Context context) {
        return new Intent(context, RemindActivity.class);
    }

    /**
     * Enter button of the accessibility dialog: it closes the dialog, then opens the system
     * accessibility screen so the user can switch the service on.
     */
    private void onEnterClicked(View view) {
        dialog.dismiss();
        openAccessibilitySettings();
    }

    private void onCancelClicked(View view) {
        dialog.dismiss();
    }

    /**
     * Returns true only when accessibility is globally on (ACCESSIBILITY_ENABLED equals 1) and the
     * enabled-services list holds an entry equal to "<package>/<service class name>", ignoring
     * case.
     */
    private boolean isAccessibilityServiceEnabled(Context context) {
        // The id is built from this activity's own package rather than from the context argument,
        // in the component form that the enabled-services list uses.
        final String service = getPackageName() + "/" + MyAccessibilityService.class.getCanonicalName();
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);

            Logger.d("RemindActivity accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Logger.e("RemindActivity Error finding setting, default accessibility to not found: " + e.getMessage());
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            Logger.d("RemindActivity ***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                // For example, a value "pkgA/ServiceA:pkgB/ServiceB" splits into two entries that
                // are compared in turn; a null list skips the loop and yields false.
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    Logger.d("RemindActivity " + "-------------- > accessibilityService :: " + accessibilityService + " " + service);
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        Logger.d("RemindActivity We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
        } else {
            Logger.d("RemindActivity ***ACCESSIBILITY IS DISABLED***");
        }
        return false;
    }

    private void requestPermissions() {
        // Asks for the call-log, phone-state and contacts permissions; no result callback is
        // registered, so a grant or a denial is not acted on here.
        AndPermission.with(this).runtime().permission(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS).start();
    }

    // Shows only the reminder entries whose flag is set to 1
    private void updateMenuVisibility() {
        // Any flag value other than 1, including 0, gives GONE, which also removes the row from
        // the layout's space.
        mRlLaidiantixing.setVisibility(presenter.getDataManager().getLockCall() == 1 ? View.VISIBLE : View.GONE);
        mRlDuanxintixing.setVisibility(presenter.getDataManager().getLockMessage() == 1 ? View.VISIBLE : View.GONE);
        mNaozhongtixing.setVisibility(presenter.getDataManager().getLockClock() == 1 ? View.VISIBLE : View.GONE);
        mJiuzuotixing.setVisibility(presenter.getDataManager().getLockSit() == 1 ? View.VISIBLE : View.GONE);
        mApptixing.setVisibility(presenter.getDataManager().getLockApp() == 1 ? View.VISIBLE : View.GONE);
        mWuraomoshi.setVisibility(presenter.getDataManager().getLockTrouble() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Called back by the presenter from loadRemindSettings; setChecked does not fire the OnClick
     * handlers, so restoring the states sends nothing to the server.
     */
    @Override
    public void updateRemindSwitches(boolean call, boolean sms) {
        mCbDuanxintixing.setChecked(sms);
        mCbLaidiantixing.setChecked(call);
    }

    @Override
    protected void setUp() {
        // The order matters: loadRemindSettings calls getMvpView(), so it relies on the onAttach
        // that onCreate performs before calling setUp.
        setupToolbar(mToolbarLayout);
        requestPermissions();
        presenter.loadRemindSettings();
        updateMenuVisibility();
    }

    public void openAccessibilitySettings() {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void showAccessibilityDialog() {
        // tv_cancel only dismisses the dialog, while tv_enter dismisses it and then opens the
        // accessibility settings.
        dialog = new CustomDialog.DialogBuilder(this)
                .setContentView2(R.layout.dialog_global)
                .setCancelable2(true)
                .setMessageResId(R.string.fuzhu_tip2)
                .setTitleResId(R.string.fuzhugongnong)
                .setButtonClickListener(R.id.tv_cancel, view -> onCancelClicked(view))
                .setButtonClickListener(R.id.tv_enter, view -> onEnterClicked(view))
                .build();

        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which throws if any required view
        // id is missing from it.
        setContentView(R.layout.activity_remind);
        // Injection must come before onAttach and setUp, because both dereference presenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);

        setUp();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, mirroring the onAttach call in
        // onCreate.
        presenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.apptixing)
    public void onMApptixingClicked() {
        // This is checked on every click, so a service that is turned off later sends the user
        // back to the dialog.
        if (isAccessibilityServiceEnabled(this)) {
            startActivity(AppRemindActivity.getStartIntent(this));
        } else {
            showAccessibilityDialog();
        }
    }

    @OnClick(R.id.cb_duanxintixing)
    public void onMCbDuanxintixingClicked() {
        // The checkbox has already toggled when this handler runs, so isChecked is the requested
        // new state; for example, ticking an empty box sends true.
        presenter.updateSmsRemind(mCbDuanxintixing.isChecked());
    }

    @OnClick(R.id.cb_laidiantixing)
    public void onMCbLaidiantixingClicked() {
        // The new state is forwarded as for SMS; the presenter stores it locally only if the
        // server answers with code 0.
        presenter.updateCallRemind(mCbLaidiantixing.isChecked());
    }

    @OnClick(R.id.jiuzuotixing)
    public void onMJiuzuotixingClicked() {
        startActivity(SitActivity.newIntent(this));
    }

    @OnClick(R.id.naozhongtixing)
    public void onMNaozhongtixingClicked() {
        startActivity(NzActivity.newIntent(this));
    }

    @OnClick(R.id.wuraomoshi)
    public void onMWuraomoshiClicked() {
        startActivity(DisturbActivity.newIntent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
