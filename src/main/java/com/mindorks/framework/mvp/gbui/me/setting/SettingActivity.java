/*
 * Settings screen: onCreate injects the presenter and helper, binds views, attaches the presenter
 * and runs setUp, and onDestroy detaches it again. Each click handler either starts another
 * activity, opens a language picker, or builds and shows a confirm dialog. A dialog is stored in a
 * field so that its confirm and cancel callbacks can dismiss it. The confirm callbacks then act:
 * clearing app data, resetting the band through mDzManagerHelper, or disconnecting the BLE device
 * and marking the user logged out through the presenter.
 */
package com.mindorks.framework.mvp.gbui.me.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.AppUtils;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.dialog.CustomDialog;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackActivity;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.ScreenUtils;
import com.mindorks.framework.mvp.widget.pickers.picker.SinglePicker;

import java.util.ArrayList;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements SettingMvpView {

    /**
     * Filled by injection in onCreate before onAttach is called, and detached in onDestroy; setUp
     * reads its data manager, so it must be attached first.
     */
    @Inject
    SettingMvpPresenter<SettingMvpView> mPresenter;


    /**
     * Used only by the reset and logout confirmations, to reset the band and to disconnect the BLE
     * device.
     */
    @Inject
    DzManagerHelper mDzManagerHelper;

    /**
     * Each dialog field is replaced every time its show method runs. Its confirm and cancel
     * callbacks dismiss whatever instance the field holds, which is the one just shown, since
     * those callbacks only run from that dialog's buttons.
     */
    private CustomDialog mLogoutDialog;
    private CustomDialog mResetDialog;
    private CustomDialog mClearDataDialog;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;

    /**
     * Bound both as a field and as a click target; its visibility is set once in setUp and not
     * changed afterwards here.
     */
    @BindView(R.id.disanfangjieru)
    RelativeLayout mDisanfangjieru;
    @BindView(R.id.tv_current_lang)
    TextView mTvCurrentLang;


    /**
     * Explicit intent with no extras; callers start it to open this screen.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @OnClick(R.id.disanfangjieru)
    public void onMDisanfangjieruClicked() {
        startActivity(ThirdActivity.newIntent(this));
    }

    /**
     * Order matters: injection must come before onAttach, and binding before setUp, which
     * reads mToolbarLayout, mDisanfangjieru and the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy lets the presenter release this view before the base
        // class finishes tearing the activity down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.tv_lang)
    public void onLangClicked() {
        showLanguagePicker();
    }

    /**
     * Receives the label picked in showLanguagePicker; for example picking row 1 shows the
     * R.string.english text.
     */
    private void setLanguageText(int index, String item) {
        mTvCurrentLang.setText(item);
    }

    @OnClick(R.id.qingchushoujishuju)
    public void onMQingchushoujishujuClicked() {
        showClearDataDialog();
    }

    @OnClick(R.id.chongzhihsouhuan)
    public void onMChongzhihsouhuanClicked() {
        showResetDialog();
    }

    @OnClick(R.id.yijianfankui)
    public void onMYijianfankuiClicked() {
        startActivity(FeedbackActivity.getStartIntent(this));
    }

    @OnClick(R.id.btn_logout)
    public void onMBtnLogoutClicked() {
        showLogoutDialog();
    }

    private void onClearDataConfirmed(View view){
        mClearDataDialog.dismiss();
        AppUtils.clearData();
    }
    private void onClearDataCancelled(View view){
        mClearDataDialog.dismiss();
    }

    /**
     * Runs in a fixed order: dismiss the dialog, disconnect the BLE device, clear the stored login
     * state through the presenter, then call onLoggedOut.
     */
    private void onLogoutConfirmed(View view){
        mLogoutDialog.dismiss();
        mDzManagerHelper.disconnectedBleDevice();
        mPresenter.logout();
        onLoggedOut();
    }
    private void onLogoutCancelled(View view){
        mLogoutDialog.dismiss();
    }

    /**
     * Dismisses first, then asks mDzManagerHelper to reset the band; cancelling only dismisses.
     */
    private void onResetConfirmed(View view){
        mResetDialog.dismiss();
        mDzManagerHelper.resetBand();
    }
    private void onResetCancelled(View view){
        mResetDialog.dismiss();
    }


    /**
     * Builds a non-looping wheel picker with two fixed entries, index 0 for Chinese and 1 for
     * English, in that list order. Its width is the screen width minus 60, so a width of 1080
     * gives 1020.
     */
    private void showLanguagePicker(){
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.chinese));
        list.add(getString(R.string.english));
        SinglePicker<String>picker = new SinglePicker<>(this,list);
        picker.setCanLoop(false);
        picker.setLineVisible(false);
        picker.setTextSize(18);
        picker.setWheelModeEnable(true);
        picker.setTitleText(R.string.lang);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setOnItemPickListener((index, item) -> setLanguageText(index, item));
        picker.show();
    }


    /**
     * A new dialog is built on every call from the shared dialog_global layout. Tapping tv_cancel
     * dismisses it, and tapping tv_enter dismisses it and resets the band.
     */
    private void showResetDialog(){
        mResetDialog = new CustomDialog.DialogBuilder(this)
                .setContentView2(R.layout.dialog_global)
                .setCancelable2(true)
                .setMessageResId(R.string.chonzhishouhuan_message)
                .setTitleResId(R.string.chonzhishouhuan)
                .setButtonClickListener(R.id.tv_cancel,this::onResetCancelled)
                .setButtonClickListener(R.id.tv_enter,this::onResetConfirmed)
                .build();
        mResetDialog.show();
    }

    /**
     * Same layout and buttons as the reset dialog, but tv_enter leads to onLogoutConfirmed; it is
     * cancelable, so back or an outside tap closes it without logging out.
     */
    private void showLogoutDialog(){
        mLogoutDialog = new CustomDialog.DialogBuilder(this)
                .setContentView2(R.layout.dialog_global)
                .setCancelable2(true)
                .setMessageResId(R.string.enter_logout)
                .setTitleResId(R.string.tuichudenglu)
                .setButtonClickListener(R.id.tv_cancel,this::onLogoutCancelled)
                .setButtonClickListener(R.id.tv_enter,this::onLogoutConfirmed)
                .build();
        mLogoutDialog.show();

    }

    /**
     * Uses the same layout as the other dialogs but sets no title or message resources; tv_enter
     * dismisses it and then calls AppUtils.clearData.
     */
    private void showClearDataDialog() {
        mClearDataDialog = new CustomDialog.DialogBuilder(this)
                .setContentView2(R.layout.dialog_global)
                .setCancelable2(true)
                .setButtonClickListener(R.id.tv_cancel,this::onClearDataCancelled)
                .setButtonClickListener(R.id.tv_enter,this::onClearDataConfirmed)
                .build();
        mClearDataDialog.show();
    }


    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);
        // Writes the app's internal files and cache directory paths to the debug log.
        Logger.d( getFilesDir().getPath());
        Logger.d( getCacheDir().getPath());

        // third-party access entry is only shown when the stored flag is 1
        mDisanfangjieru.setVisibility(mPresenter.getDataManager().getLockThird()==1?View.VISIBLE:View.GONE);
    }
}
