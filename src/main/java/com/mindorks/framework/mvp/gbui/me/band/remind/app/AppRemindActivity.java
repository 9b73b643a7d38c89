/*
 * Shows five app reminder checkboxes and one more checkbox, mCbFz, that reflects whether this
 * app's accessibility service is switched on. onCreate injects the presenter, binds the views,
 * attaches the presenter and calls setUp, which fills the five boxes through loadRemindSettings. A
 * tap on any of the five boxes sends its new checked state to the presenter, which later calls
 * back the matching setXChecked method on the main thread. The rl_fuzhu row opens the system
 * accessibility settings instead, and onResume reads the system setting again so mCbFz matches it
 * when the user comes back.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.service.listener.MyAccessibilityService;

public class AppRemindActivity extends BaseActivity implements AppRemindView {


    /**
     * Set by the Dagger members injector during getActivityComponent().inject(this), so it is null
     * until that call in onCreate and no presenter call may come before it.
     */
    AppRemindMvpPresenter<AppRemindView> mPresenter;
    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.cb_weixin)
    CheckBox mCbWeixin;
    @BindView(R.id.cb_qq)
    CheckBox mCbQq;
    @BindView(R.id.cb_weibo)
    CheckBox mCbWeibo;
    @BindView(R.id.cb_fb)
    CheckBox mCbFb;
    @BindView(R.id.cb_tw)
    CheckBox mCbTw;
    @BindView(R.id.cb_fuzhu)
    CheckBox mCbFz;

    /**
     * No extras are added, so the screen needs nothing from the caller.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, AppRemindActivity.class);
        return intent;
    }

    @Override
    public void setTwitterChecked(boolean checked) {
        mCbTw.setChecked(checked);
    }

    @Override
    public void setFacebookChecked(boolean checked) {
        mCbFb.setChecked(checked);
    }

    @Override
    public void setWeiboChecked(boolean checked) {
        mCbWeibo.setChecked(checked);
    }

    @Override
    public void setQqChecked(boolean checked) {
        mCbQq.setChecked(checked);
    }

    @Override
    public void setWeixinChecked(boolean checked) {
        mCbWeixin.setChecked(checked);

    }

    @Override
    protected void setUp() {
        // The toolbar is set first, then the five boxes take the values the presenter reads from
        // DataManager.
        setupToolbar(mToolbarLayout);
        mPresenter.loadRemindSettings();
    }

    public void openAccessibilitySettings() {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK opens the settings page in its own task. No result comes back, so
        // the box is updated only by the check in onResume.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_remind);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Injection must come before attach because mPresenter is null until then. Binding must
        // come before setUp because setUp touches mToolbarLayout and the checkboxes.
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.cb_weixin)
    public void onMCbWeixinClicked() {
        // isChecked already holds the new value, because a CheckBox toggles itself before its
        // click listener runs.
        mPresenter.updateWeixinRemind(mCbWeixin.isChecked());
    }

    @OnClick(R.id.cb_qq)
    public void onMCbQqClicked() {
        mPresenter.updateQqRemind(mCbQq.isChecked());
    }

    @OnClick(R.id.cb_weibo)
    public void onMCbWeiboClicked() {
        mPresenter.updateWeiboRemind(mCbWeibo.isChecked());
    }

    @OnClick(R.id.cb_fb)
    public void onMCbFbClicked() {
        mPresenter.updateFacebookRemind(mCbFb.isChecked());
    }

    @OnClick(R.id.cb_tw)
    public void onMCbTwClicked() {
        mPresenter.updateTwitterRemind(mCbTw.isChecked());
    }

    /**
     * Bound to the row, not to mCbFz, so a tap opens settings and the box itself is set only in
     * onResume.
     */
    @OnClick(R.id.rl_fuzhu)
    public void onMCbFzClicked() {
        openAccessibilitySettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the return from the settings page, so the
        // box follows the system value.
        mCbFz.setChecked(isAccessibilityServiceEnabled(this));
    }

    /**
     * Returns true only when ACCESSIBILITY_ENABLED reads 1 and the colon-separated enabled list
     * holds an entry equal, ignoring case, to the package name, a slash and
     * MyAccessibilityService's canonical name. For package p the wanted entry is
     * p/com.mindorks.framework.mvp.service.listener.MyAccessibilityService.
     */
    private boolean isAccessibilityServiceEnabled(Context context) {
        String accessibilityService = this.getPackageName() + "/" + MyAccessibilityService.class.getCanonicalName();
        // Stays 0 if the setting is missing, which leads to the disabled branch and false.
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Logger.d("AppRemindActivity accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Logger.e("AppRemindActivity Error finding setting, default accessibility to not found: "
                    + e.getMessage());
        }
        // enabled services are stored as a colon-separated list
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            Logger.d("AppRemindActivity ***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            // A null list falls through to false, the same as a list without a matching entry.
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityServicetttt = mStringColonSplitter.next();

                    Logger.d("AppRemindActivity -------------- > accessibilityService :: " + accessibilityServicetttt + " " + accessibilityService);
                    if (accessibilityServicetttt.equalsIgnoreCase(accessibilityService)) {
                        Logger.d("AppRemindActivity We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
        } else {
            Logger.d("AppRemindActivity ***ACCESSIBILITY IS DISABLED***");
        }

        return false;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
