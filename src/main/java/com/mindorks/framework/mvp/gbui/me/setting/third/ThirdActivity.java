/*
 * Shows a QR code fetched from the server and lets the user save it to external storage. A click
 * on the weixin view asks the presenter to fetch the code. The presenter calls back showQrCode,
 * which opens a dialog whose save button sends the full image URL back to the presenter for
 * download. When the download succeeds, the presenter calls notifyMediaScanner so the saved file
 * gets scanned. The presenter is attached in onCreate after injection and view binding, and it is
 * detached in onDestroy.
 */
package com.mindorks.framework.mvp.gbui.me.setting.third;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.CollapsingToolbarLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.widget.ANImageView;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

public class ThirdActivity extends BaseActivity implements ThirdView {

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    ThirdPresenter<ThirdView> presenter;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ThirdActivity.class);
        return intent;
    }

    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);

        // Asks for external-storage write access at startup, but only when it is not already
        // granted, because the QR download later writes into that storage. Nothing here waits for
        // the user's answer before continuing.
        if (!AndPermission.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            AndPermission
                    .with(this)
                    .runtime()
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .start();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        // Injection must run before presenter.onAttach, because the presenter field is unset until
        // then. Binding must come before setUp, which reads mToolbarLayout.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();

    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.weixin)
    public void onWxViewClicked() {
        presenter.fetchQrCode();
    }

    private void saveImage(final String imageUrl, DialogInterface dialog, int which) {
        // Starts the download and closes the dialog right away. The outcome arrives later through
        // the presenter's loading and message calls on this view.
        presenter.downloadImage(imageUrl);
        dialog.dismiss();
    }

    /**
     * 显示二维码
     */
    @Override
    public void showQrCode(String url) {
        // The server returns only a file part, which is appended to the image server's path (the
        // gongban.images setting). For example, "abc.png" becomes ".../uploads/image/abc.png".
        final String imageUrl = System.getProperty("gongban.images", "https://images.example") + "/uploads/image/" + url;

        // The dialog's image view loads the picture from the same URL that the save button later
        // hands to downloadImage.
        ANImageView imageView = new ANImageView(this);
        imageView.setImageUrl(imageUrl);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.save_tips)
                .setView(imageView)
                .setPositiveButton(R.string.save, (dialog1, which) -> {
                    saveImage(imageUrl, dialog1, which);
                })
                .create();
        dialog.show();
    }

    @Override
    public void notifyMediaScanner() {
        // Must name the same directory and file name that ThirdPresenterImpl.downloadImage writes
        // to, or the scan points at a file that was never saved.
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "wxsportqrcode.png");
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(appDir);
        intent.setData(uri);
        sendBroadcast(intent);
    }
}
