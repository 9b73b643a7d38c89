/*
 * Shows the About screen: a version label, HTML about text from the server, a tip when an update
 * is flagged, and a dialog offering to download it. onCreate sets the layout, has the activity
 * component inject the presenter, binds views with ButterKnife, attaches the presenter, then calls
 * setUp, which asks the presenter for the about text and version info. The presenter answers
 * through the AboutMvpView callbacks. Confirming the dialog passes the APK path and name to
 * AppService as a download broadcast.
 */
package com.mindorks.framework.mvp.gbui.me.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.dialog.CustomDialog;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.service.AppService;

public class AboutActivity extends BaseActivity implements AboutMvpView {
    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.update_tip)
    TextView mUpdateTip;
    /**
     * Package-private so AboutActivity_MembersInjector can assign it; it must be set before
     * onAttach runs in onCreate.
     */
    AboutMvpPresenter<AboutMvpView> presenter;
    /**
     * Holds the dialog most recently built by showUpdateDialog; both click handlers dismiss
     * whichever dialog is stored here.
     */
    private CustomDialog updateDialog;

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Injection has to come before presenter.onAttach, which dereferences the injected field.
        getActivityComponent().inject(this);
        // Binding follows setContentView because the bound ids must exist in the inflated layout;
        // the returned Unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view before the base teardown runs.
        presenter.onDetach();
        super.onDestroy();
    }

    private void onCancelClicked(View view){
        updateDialog.dismiss();
    }

    /**
     * Dismisses the dialog and sends the download broadcast; this activity does not track the
     * download afterwards.
     */
    private void onConfirmClicked(String apkPath, String apkName,View view){
        showMessage(R.string.downloading);
        updateDialog.dismiss();
        AppService.sendDownloadApkBroadcast(this,apkPath,apkName);
    }

    @OnClick(R.id.rl_check)
    public void onCheckViewClicked() {
        presenter.checkForUpdate();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showUpdateDialog(String apkPath, String apkName,String remark) {
        // apkPath and apkName are captured by the confirm lambda, so each dialog downloads the
        // values it was built with.
        updateDialog = new CustomDialog.DialogBuilder(this)
                .setContentView2(R.layout.dialog_global)
                .setCanceledOnTouchOutside2(true)
                .setMessage(remark)
                .setTitleResId(R.string.app_update)
                .setButtonClickListener(R.id.tv_cancel,view->onCancelClicked(view))
                .setButtonClickListener(R.id.tv_enter,view->onConfirmClicked(apkPath,apkName,view))
                .build();
        updateDialog.show();
    }

    @Override
    public void setUpdateTipVisible(int visible) {
        // Only 1 shows the tip; any other int hides it, including 0, which is View.VISIBLE's own
        // value.
        mUpdateTip.setVisibility(visible==1?View.VISIBLE:View.GONE);
    }

    @Override
    public void showAboutContent(String aboutContent) {
        // The version label is a fixed string, while the server content is rendered as HTML.
        mTvVersion.setText("V1.2.8");
        mTvContent.setText(Html.fromHtml(aboutContent));
    }

    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);
        presenter.loadAboutUs();
        presenter.loadVersionInfo();
    }
}
