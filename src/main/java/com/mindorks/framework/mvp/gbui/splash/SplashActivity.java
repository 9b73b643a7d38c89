/*
 * Shows the launch screen and, when the presenter supplies an advertisement, displays it for a
 * limited time before leaving. onCreate injects the presenter, binds the views and attaches the
 * presenter, which then decides between login, main or fetching an ad. showAdvertisement overlays
 * an image whose animation acts only as a countdown. The skip button, a tap on the ad, or the end
 * of the countdown each leave the screen. The first two cancel the countdown so it cannot navigate
 * a second time.
 */
package com.mindorks.framework.mvp.gbui.splash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.data.network.model.PowerOnResponse;
import com.mindorks.framework.mvp.gbui.html.HtmlActivity2;
import com.mindorks.framework.mvp.login.LoginActivity;
import com.mindorks.framework.mvp.gbui.main.MainActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.ImageLoader;

public class SplashActivity extends BaseActivity implements SplashMvpView {

    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE
    };

    SplashMvpPresenter<SplashMvpView> presenter;
    @BindView(R.id.activity_main)
    FrameLayout mActivityMain;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_jump)
    TextView mTvJump;

    private ImageView adImageView;
    /**
     * Set when the ad is tapped, so a countdown that still finishes does not also open the main
     * screen.
     */
    private boolean adClicked = false;


    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        return intent;
    }

    @Override
    protected void setUp() {
        adImageView = new ImageView(this);
        adImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Injection must come before onAttach, because presenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        setUp();
    }

    @Override
    public void onDestroy() {
        // Cancelling drops the pending end action, so the countdown cannot start another activity
        // after this one is destroyed.
        adImageView.animate().cancel();
        presenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.tv_jump)
    public void onViewClicked() {
        adImageView.animate().cancel();
        navigateToMain();
    }

    private void onAdClicked(PowerOnResponse response, View v) {
        adClicked = true;
        adImageView.animate().cancel();
        // The URL is handed over through a static field on HtmlActivity2, so it must be set before
        // startActivity.
        HtmlActivity2.url = response.getUrl();
        startActivity(new Intent(this, HtmlActivity2.class));
        finish();
    }

    private void onAdTimeout() {
        if (!adClicked) {
            navigateToMain();
        }
    }

    @Override
    public void showAdvertisement(PowerOnResponse response) {
        // A null or empty image path skips the ad and goes straight to the main screen.
        if (TextUtils.isEmpty(response.getImage())) {
            navigateToMain();
        } else {
            ImageLoader.loadImageDirect(this, response.getImage(), adImageView);
            // Index 1 draws the ad above the frame's first child and beneath any children that
            // come after it.
            mActivityMain.addView(adImageView, 1);
            // A tap opens the ad's URL. The countdown below reads skip_time as seconds, so a value
            // of 3 becomes 3000 ms before onAdTimeout runs.
            adImageView.setOnClickListener((View v) -> onAdClicked(response, v));
            // The animation only serves as a timer for how long the ad stays visible.
            adImageView.animate()
                    .setDuration(response.getSkip_time() * 1000)
                    .withEndAction(() -> onAdTimeout())
                    .start();
        }
    }

    @Override
    public void navigateToLogin() {
        startActivity(LoginActivity.newIntent(this));
        finish();
    }

    @Override
    public void navigateToMain() {
        startActivity(MainActivity.newIntent(SplashActivity.this));
        finish();
    }
}
