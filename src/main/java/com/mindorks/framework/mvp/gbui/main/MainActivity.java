/*
 * Runs the app's main screen: a non-swiping pager with two pages, switched by a bottom radio
 * group, plus a "more" button that opens a dialog over a blurred snapshot of the screen. onCreate
 * injects the presenter and pager adapter, binds the views, attaches the presenter and then calls
 * setUp, which also starts AppService and prompts for notifications and missing permissions. The
 * presenter calls back into showUpdateDialog, and a confirmed update is passed to AppService as a
 * download broadcast. The back key exits only when pressed twice within two seconds.
 */
package com.mindorks.framework.mvp.gbui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.dialog.CustomDialog;
import com.mindorks.framework.mvp.gbui.more.MoreDialog;
import com.mindorks.framework.mvp.gbui.splash.SplashActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.service.AppService;
import com.mindorks.framework.mvp.util.BlurUtils;
import com.mindorks.framework.mvp.util.ViewUtils;
import com.mindorks.framework.mvp.widget.NoScrollViewPager;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class MainActivity extends BaseActivity implements MainMvpView {
    private static final String TAG = "MainActivity";

    /**
     * Set by MainActivityMembersInjector before views are bound. It is attached in onCreate and
     * detached in onDestroy.
     */
    MainMvpPresenter<MainMvpView> presenter;
    /**
     * Injected adapter whose page count stays 0 until setUp sets it to 2.
     */
    MainPagerAdapter pagerAdapter;

    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.rb_zhuangtai)
    RadioButton mRbZhuangtai;
    @BindView(R.id.btn_genduo)
    ImageView mBtnGenduo;
    @BindView(R.id.rb_wode)
    RadioButton mRbWode;
    @BindView(R.id.bottom_layout)
    RadioGroup mBottomLayout;
    @BindView(R.id.zhuye_layout)
    RelativeLayout mZhuyeLayout;
    /**
     * Blurred snapshot of the main layout that is handed to MoreDialog. It is replaced on each
     * click of the more button.
     */
    private Bitmap blurBitmap;
    /**
     * Kept as fields so each button handler can dismiss its own dialog. Every show call builds a
     * new dialog and overwrites the field.
     */
    private CustomDialog updateDialog, notificationDialog;


    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Picks the settings screen by platform level. Above N_MR1 it opens the notification page with
     * EXTRA_APP_PACKAGE. From LOLLIPOP to N_MR1 it adds the app_package and app_uid extras. Older
     * levels open the app details page for package:<name>.
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        context.startActivity(intent);
    }


    @Override
    public void showUpdateDialog(String path, String fileName, String description) {
        updateDialog = new CustomDialog.DialogBuilder(this)
                .setContentView2(R.layout.dialog_global)
                .setCancelable2(false)
                .setCanceledOnTouchOutside2(false)
                .setMessage(description)
                .setTitleResId(R.string.app_update)
                .setButtonClickListener(R.id.tv_cancel, view -> onUpdateCancelClicked(view))
                .setButtonClickListener(R.id.tv_enter, view -> onUpdateConfirmClicked(path, fileName, view))
                .build();

        updateDialog.show();
    }

    /**
     * Shows a downloading message and closes the dialog, then asks AppService by broadcast to
     * fetch path and save it under fileName.
     */
    private void onUpdateConfirmClicked(String path, String fileName, View view) {
        showMessage(R.string.downloading);
        updateDialog.dismiss();
        AppService.sendDownloadApkBroadcast(this, path, fileName);
    }

    private void onUpdateCancelClicked(View view) {
        updateDialog.dismiss();
    }

    @Override
    protected void setUp() {
        pagerAdapter.setCount(2);
        mViewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while tabs switch.
        mViewPager.setOffscreenPageLimit(2);
        mBottomLayout.setOnCheckedChangeListener(
                (group, checkedId) -> onBottomTabChecked(group, checkedId));
        // Checking only after the listener is set makes the listener fire, which selects page 0.
        mBottomLayout.check(R.id.rb_zhuangtai);
        AppService.startAppService(this);

        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            showNotificationDialog();
        }

        // Requests the permission list shared with SplashActivity only when some are missing.
        // Granted and denied both send the same location-permission broadcast to AppService.
        if (!AndPermission.hasPermissions(this, SplashActivity.PERMISSIONS)) {
            AndPermission.with(this)
                    .runtime().permission(SplashActivity.PERMISSIONS)
                    .onDenied(list -> onPermissionDenied(list))
                    .onGranted(list -> onPermissionGranted(list))
                    .start();
        }

    }

    private void onPermissionDenied(List list) {
        AppService.sendLocationPermSuccess(this);
    }


    private void onPermissionGranted(List list) {
        AppService.sendLocationPermSuccess(this);
    }

    /**
     * Unlike the update dialog, this one can be cancelled. Its confirm button opens the system
     * notification settings.
     */
    private void showNotificationDialog() {
        notificationDialog = new CustomDialog.DialogBuilder(this)
                .setContentView2(R.layout.dialog_global)
                .setCancelable2(true)
                .setMessageResId(R.string.notification_explanation_open)
                .setTitleResId(R.string.notification_open)
                .setButtonClickListener(R.id.tv_cancel, view -> onNotificationCancelClicked(view))
                .setButtonClickListener(R.id.tv_enter, view -> onNotificationEnterClicked(view))
                .build();
        notificationDialog.show();
    }

    private void onNotificationEnterClicked(View view) {
        notificationDialog.dismiss();
        openNotificationSettings(this);
    }

    private void onNotificationCancelClicked(View view) {
        notificationDialog.dismiss();
    }

    private void onBottomTabChecked(RadioGroup group, int checkedId) {
        // Any checked id other than rb_zhuangtai, such as rb_wode, maps to page 1.
        mViewPager.setCurrentItem(checkedId == R.id.rb_zhuangtai ? 0 : 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置缓慢进入
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        setContentView(R.layout.activity_main);

        // Injection comes before binding and setUp because setUp reads pagerAdapter and
        // presenter.onAttach below needs presenter set.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        // Attaching starts the update check. Its result arrives later on the main thread and may
        // call showUpdateDialog.
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // For back, super is skipped so the default back action doesn't run, and handleExitPress
        // decides whether to finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击后退按钮
            handleExitPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the last back press that showed the exit tip. Starting at 0 means the first press
     * always shows the tip.
     */
    private long lastBackPressTime = 0;

    private void handleExitPress() {
        // A second press within 2000 ms finishes the activity. For example, a tip at 10000
        // followed by a press at 11500 (1500 ms later) finishes, while a press at 12500 shows the
        // tip again and resets the time.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showMessage(R.string.exit_tip);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_genduo})
    public void onViewClicked() {
        try {
            // Captures the main layout, blurs it with radius 10 and passes the bitmap to
            // MoreDialog. Any exception is printed and no dialog is shown.
            blurBitmap = BlurUtils.stackBlur(ViewUtils.captureView(mZhuyeLayout), 10.0F);
            MoreDialog.newInstance(blurBitmap).show(getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
