/*
 * Lets the user edit a theme and preview it live, then sends it through the presenter and
 * dzManager. The theme has a background picture, a text colour, a corner for the clock and two
 * content slots, one above and one below it. initViews reads the starting values from the
 * launching Intent or, when "mode" is set, from the presenter's data manager, then fills the
 * preview through updateUpLabels, updateDownLabels, applyTextColor, the icon methods and
 * refreshVisibility. Picker and colour callbacks write the current indices and colour, and the
 * save button chooses between sending a cropped file, sending the picture URL or pushing only the
 * layout. ThemeUpdateReceiver turns local broadcasts about the transfer into progress-dialog
 * updates and resets the sending state on failure. A new picture comes from an action sheet
 * through permission checks, camera or gallery, and a crop step, linked by request codes 160, 161
 * and 162.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme.edit;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import c.c.a.k_2;

import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.data.bean.ColorBean;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.state.StateFragment;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.utils.ImageLoader;
import com.mindorks.framework.mvp.utils.PhotoUtils;
import com.mindorks.framework.mvp.utils.ScreenUtils;
import com.mindorks.framework.mvp.widget.pickers.listeners.OnItemPickListener;
import com.mindorks.framework.mvp.widget.pickers.picker.SinglePicker;
import com.mindorks.framework.mvp.widget.takephoto.ActionSheetDialog;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditRdActivity extends BaseActivity implements ThemeEditView {

    /**
     * The view fields are read from initViews onward without null checks, so they must be bound
     * before initViews runs. The twelve mZs/mYs/mZx/mYx labels form four corner groups, each with
     * an up, a time and a down label, and refreshVisibility switches them corner by corner.
     */
    Toolbar mBaseToolbar;
    TextView mTimeLocation;
    TextView mShangContent;
    TextView mXiaContent;
    ImageView mIvThemePic;
    Button mBtnChoose;
    Button mBtnMoren;
    RelativeLayout mShijianshezhi;
    RelativeLayout mShangfang;
    RelativeLayout mXiafang;
    TextView mTvTitle;
    TextView mTvCancel;
    TextView mTvSave;
    TextView mZsUp;
    TextView mZsTime;
    TextView mZsDown;
    TextView mYsUp;
    TextView mYsTime;
    TextView mYsDown;
    TextView mZxUp;
    TextView mZxTime;
    TextView mZxDown;
    TextView mYxUp;
    TextView mYxTime;
    TextView mYxDown;
    CardView mCvShouhuan;
    RecyclerView mRvColor;

    /**
     * These are the current picks. timeIndex indexes timeLabels (0 to 3), and upperIndex and
     * lowerIndex index contentLabels (0 to 4). The pickers, the colour callback and
     * onMTvSaveClicked all read them.
     */
    private int timeIndex;
    private int upperIndex;
    private int lowerIndex;

    private ProgressDialog progressDialog;
    /**
     * Order matters here. Positions in timeLabels are the corner numbers refreshVisibility
     * switches on, and positions in contentLabels are the content codes that updateUpLabels,
     * updateDownLabels and the icon methods switch on. Reordering the add calls in initViews
     * therefore changes which indices are sent.
     */
    private ArrayList<String> timeLabels = new ArrayList<>();
    private ArrayList<String> contentLabels = new ArrayList<>();

    /**
     * Created with the activity, registered in initViews and unregistered in onDestroy.
     */
    private ThemeUpdateReceiver mReceiver = new ThemeUpdateReceiver();

    /**
     * First used right after the inject call in onCreate, so that call must come before
     * presenter.onAttach.
     */
    MvpPresenter<ThemeEditView> presenter;

    private String themeId = "";
    /**
     * cropPath is non-null only after a crop result (request code 162). lastCropPath remembers the
     * crop already handed to sendThemeFile, which lets onMTvSaveClicked avoid sending the same
     * file twice. loadThemeFromPrefs and restoreEditedTheme clear both.
     */
    private String themeColor, cropPath, lastCropPath = "";
    private Uri photoUri, cropUri;
    /**
     * Seeds restoreEditedTheme and presenter.loadColorList. It must be a string Color.parseColor
     * accepts, for example "#FF0000", because restoreEditedTheme parses it straight away.
     */
    private String defaultColor;
    private String picUrl;
    /**
     * topIndex, bottomIndex and locationIndex keep the starting layout, taken from the Intent or
     * the stored theme, so restoreEditedTheme can reset the current picks to them.
     */
    private int topIndex;
    private int bottomIndex;
    private int locationIndex;
    /**
     * With an empty or absent mode, picture choosing and restoring are refused and the starting
     * layout comes from the Intent. Saving then never writes the colour or indices to the data
     * manager.
     */
    private String mode;

    LinearLayoutManager layoutManager;
    ColorAdapter mAdapter;

    /**
     * Records that the picture URL was already handed to sendThemeUrl, so later saves push only
     * the layout. A failure broadcast sets it back to false, and so does a save on the
     * cropped-file path.
     */
    private boolean isSending = false;
    /**
     * Default capture and crop targets under /temp on external storage. showPhotoSheet replaces
     * both with fresh timestamped names before each pick, and onActivityResult and
     * onMTvSaveClicked read whichever pair is current.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory(),
            "/temp/" + System.currentTimeMillis() + ".jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory(),
            "/temp/" + System.currentTimeMillis() + "crop.jpg");
    /**
     * Receives themeInit with the picture bytes, and editTheme with the corner, both slot indices
     * and the colour parsed to an int.
     */
    DzManagerHelper dzManager;

    /**
     * Check if the sd card is mounted
     *
     * @return true if sd card is mounted, false otherwise
     */
    public static boolean isSdCardMounted() {
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * Takes a photo into fileUri when CAMERA and READ_EXTERNAL_STORAGE are both granted; the
     * result comes back to onActivityResult under request code 161. Without them, it asks for both
     * under request code 3, and onRequestPermissionsResult repeats the capture once they are
     * granted.
     */
    private void openCarema() {
        int cameraCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int writeCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (cameraCheck == PackageManager.PERMISSION_GRANTED
                && writeCheck == PackageManager.PERMISSION_GRANTED) {
            if (isSdCardMounted()) {
                photoUri = Uri.fromFile(fileUri);
                if (Build.VERSION.SDK_INT >= 24) {
                    photoUri = FileProvider.getUriForFile(this, "com.mindorks.framework.mvp", fileUri);
                }
                PhotoUtils.takePicture(this, photoUri, 161);
            } else {
                // Without mounted storage nothing is launched; a log line is the only effect.
                Log.d("EditRdActivity ", "The device does not have an SD card！");
            }
        } else {
            // The rationale toast shows only when the user has denied before, but the request is
            // made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, "权限被拒绝", Toast.LENGTH_LONG).show();
            }
            ActivityCompat.requestPermissions(this, new String[]
                    {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        }
    }

    /**
     * Opens the gallery under request code 160 when READ_EXTERNAL_STORAGE is held. Otherwise it
     * requests the permission under code 4, and a grant in onRequestPermissionsResult then opens
     * the gallery.
     */
    private void openGallery() {
        // 检测权限
        int isPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (isPermissionGranted != PackageManager.PERMISSION_GRANTED) {
            // 没有权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    4);
        } else {
            PhotoUtils.openPic(this, 160);
        }
    }

    /**
     * Show a sheet to take a photo or pick one from the gallery
     */
    private void showPhotoSheet() {
        // Both sheet items reset fileUri and fileCropUri to new timestamped names and create the
        // /temp folder if it is absent, so each pick writes new files instead of reusing earlier
        // ones. The items differ only in calling openCarema or openGallery.
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder()
                .addSheetItem(getBaseContext().getString(R.string.paizhao), ActionSheetDialog.SheetItemColor.BLACK3,
                        which -> {
                            fileUri = new File(Environment.getExternalStorageDirectory(),
                                    "/temp/" + System.currentTimeMillis() + ".jpg");
                            fileCropUri = new File(Environment.getExternalStorageDirectory(),
                                    "/temp/" + System.currentTimeMillis() + "crop.jpg");
                            if (!fileUri.getParentFile().exists()) {
                                fileUri.getParentFile().mkdirs();
                            }
                            if (!fileCropUri.getParentFile().exists()) {
                                fileCropUri.getParentFile().mkdirs();
                            }
                            openCarema();
                        })
                .addSheetItem(getBaseContext().getString(R.string.congxiangcexuanze), ActionSheetDialog.SheetItemColor.BLACK3,
                        which -> {
                            fileUri = new File(Environment.getExternalStorageDirectory(),
                                    "/temp/" + System.currentTimeMillis() + ".jpg");
                            fileCropUri = new File(Environment.getExternalStorageDirectory(),
                                    "/temp/" + System.currentTimeMillis() + "crop.jpg");
                            if (!fileUri.getParentFile().exists()) {
                                fileUri.getParentFile().mkdirs();
                            }
                            if (!fileCropUri.getParentFile().exists()) {
                                fileCropUri.getParentFile().mkdirs();
                            }
                            openGallery();
                        });
        dialog.show();
    }

    /**
     * Single-choice wheel over timeLabels. The chosen index becomes timeIndex and the corner
     * label, then visibility and the clock text are refreshed. The content texts are left alone
     * because only the corner changed.
     */
    private void showTimePicker() {
        SinglePicker picker = new SinglePicker(this, timeLabels);
        picker.setCanLoop(false);
        picker.setLineVisible(false);
        picker.setTextSize(18);
        picker.setWheelModeEnable(true);
        picker.setTitleText(R.string.shijian_weizhi);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setOnItemPickListener((OnItemPickListener<String>) (index, item) -> {
            timeIndex = index;
            mTimeLocation.setText(item);
            refreshVisibility();
            refreshTimeLabels();
        });
        picker.show();
    }

    /**
     * Same wheel over contentLabels, for the slot above the clock. refreshVisibility finds the new
     * choice by looking up mShangContent's text in contentLabels, so that setText has to come
     * first. updateUpLabels also re-picks the up icons in the current colour.
     */
    private void showUpperPicker() {
        SinglePicker picker = new SinglePicker(this, contentLabels);
        picker.setCanLoop(false);
        picker.setLineVisible(false);
        picker.setTextSize(18);
        picker.setWheelModeEnable(true);
        picker.setTitleText(R.string.shijianshangfangneirong);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setOnItemPickListener((OnItemPickListener<String>) (index, item) -> {
            upperIndex = index;
            mShangContent.setText(item);
            updateUpLabels(index);
            refreshVisibility();
            refreshTimeLabels();
        });
        picker.show();
    }

    /**
     * Mirror of showUpperPicker for the slot below the clock, writing lowerIndex, mXiaContent and
     * the down labels.
     */
    private void showLowerPicker() {
        SinglePicker picker = new SinglePicker(this, contentLabels);
        picker.setCanLoop(false);
        picker.setLineVisible(false);
        picker.setTextSize(18);
        picker.setWheelModeEnable(true);
        picker.setTitleText(R.string.shijianxiafangneirong);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setOnItemPickListener((OnItemPickListener<String>) (index, item) -> {
            lowerIndex = index;
            mXiaContent.setText(item);
            updateDownLabels(index);
            refreshVisibility();
            refreshTimeLabels();
        });
        picker.show();
    }

    /**
     * When CAMERA and READ_EXTERNAL_STORAGE are both held, the sheet opens at once. Otherwise an
     * AndPermission request for both is started, and the sheet is opened from one of its chained
     * callbacks rather than right away.
     */
    private void checkPhotoPermissionsAndShow() {
        if (!AndPermission.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            AndPermission.with(this).a()
                    .a(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
                    .b(actionActivity -> {

                    })
                    .a(permissions -> showPhotoSheet())
                    .start();
        } else {
            showPhotoSheet();
        }
    }

    /**
     * Refresh time labels according to current time.
     */
    private void refreshTimeLabels() {
        // All four clock labels get the same current hour-and-minute text. refreshVisibility
        // decides which corner shows it, so the text is ready whichever corner is chosen next.
        mZsTime.setText(DateUtils.getNowDate(DateUtils.DatePattern.ONLY_HOUR_MINUTE));
        mYsTime.setText(DateUtils.getNowDate(DateUtils.DatePattern.ONLY_HOUR_MINUTE));
        mZxTime.setText(DateUtils.getNowDate(DateUtils.DatePattern.ONLY_HOUR_MINUTE));
        mYxTime.setText(DateUtils.getNowDate(DateUtils.DatePattern.ONLY_HOUR_MINUTE));
    }

    /**
     * Works from the displayed texts, not the index fields. The corner is the position of
     * mTimeLocation's text in timeLabels, and each slot's content is the position of its text in
     * contentLabels. A text missing from a list gives -1, which matches no case or branch and
     * leaves visibility as it was. Content 0 hides that row in every corner; contents 1 to 4 show
     * it only in the chosen corner. For example, corner 2 with upper content 3 and lower content 0
     * shows mZxUp and mZxTime and hides every down label.
     */
    private void refreshVisibility() {
        int position = timeLabels.indexOf(mTimeLocation.getText().toString());
        switch (position) {
            case 0: // Upper left
                int upper = contentLabels.indexOf(mShangContent.getText().toString());
                if (upper == 0) {
                    mZsUp.setVisibility(View.INVISIBLE);
                    mYsUp.setVisibility(View.INVISIBLE);
                    mZxUp.setVisibility(View.INVISIBLE);
                    mYxUp.setVisibility(View.INVISIBLE);
                } else if (upper == 1 || upper == 2 || upper == 3 || upper == 4) {
                    mZsUp.setVisibility(View.VISIBLE);
                    mYsUp.setVisibility(View.INVISIBLE);
                    mZxUp.setVisibility(View.INVISIBLE);
                    mYxUp.setVisibility(View.INVISIBLE);
                }
                int lower = contentLabels.indexOf(mXiaContent.getText().toString());
                if (lower == 0) {
                    mZsDown.setVisibility(View.INVISIBLE);
                    mYsDown.setVisibility(View.INVISIBLE);
                    mZxDown.setVisibility(View.INVISIBLE);
                    mYxDown.setVisibility(View.INVISIBLE);
                } else if (lower == 1 || lower == 2 || lower == 3 || lower == 4) {
                    mZsDown.setVisibility(View.VISIBLE);
                    mYsDown.setVisibility(View.INVISIBLE);
                    mZxDown.setVisibility(View.INVISIBLE);
                    mYxDown.setVisibility(View.INVISIBLE);
                }
                mZsTime.setVisibility(View.VISIBLE);
                mYsTime.setVisibility(View.INVISIBLE);
                mZxTime.setVisibility(View.INVISIBLE);
                mYxTime.setVisibility(View.INVISIBLE);
                break;
            case 1: // Upper right
                int updown = contentLabels.indexOf(mShangContent.getText().toString());
                if (updown == 0) {
                    mZsUp.setVisibility(View.INVISIBLE);
                    mYsUp.setVisibility(View.INVISIBLE);
                    mZxUp.setVisibility(View.INVISIBLE);
                    mYxUp.setVisibility(View.INVISIBLE);
                } else if (updown == 1 || updown == 2 || updown == 3 || updown == 4) {
                    mZsUp.setVisibility(View.INVISIBLE);
                    mYsUp.setVisibility(View.VISIBLE);
                    mZxUp.setVisibility(View.INVISIBLE);
                    mYxUp.setVisibility(View.INVISIBLE);
                }
                int downup = contentLabels.indexOf(mXiaContent.getText().toString());
                if (downup == 0) {
                    mZsDown.setVisibility(View.INVISIBLE);
                    mYsDown.setVisibility(View.INVISIBLE);
                    mZxDown.setVisibility(View.INVISIBLE);
                    mYxDown.setVisibility(View.INVISIBLE);
                } else if (downup == 1 || downup == 2 || downup == 3 || downup == 4) {
                    mZsDown.setVisibility(View.INVISIBLE);
                    mYsDown.setVisibility(View.VISIBLE);
                    mZxDown.setVisibility(View.INVISIBLE);
                    mYxDown.setVisibility(View.INVISIBLE);
                }
                mZsTime.setVisibility(View.INVISIBLE);
                mYsTime.setVisibility(View.VISIBLE);
                mZxTime.setVisibility(View.INVISIBLE);
                mYxTime.setVisibility(View.INVISIBLE);
                break;
            case 2: // Lower left
                int postdown = contentLabels.indexOf(mShangContent.getText().toString());
                if (postdown == 0) {
                    mZsUp.setVisibility(View.INVISIBLE);
                    mYsUp.setVisibility(View.INVISIBLE);
                    mZxUp.setVisibility(View.INVISIBLE);
                    mYxUp.setVisibility(View.INVISIBLE);
                } else if (postdown == 1 || postdown == 2 || postdown == 3 || postdown == 4) {
                    mZsUp.setVisibility(View.INVISIBLE);
                    mYsUp.setVisibility(View.INVISIBLE);
                    mZxUp.setVisibility(View.VISIBLE);
                    mYxUp.setVisibility(View.INVISIBLE);
                }
                int postup = contentLabels.indexOf(mXiaContent.getText().toString());
                if (postup == 0) {
                    mZsDown.setVisibility(View.INVISIBLE);
                    mYsDown.setVisibility(View.INVISIBLE);
                    mZxDown.setVisibility(View.INVISIBLE);
                    mYxDown.setVisibility(View.INVISIBLE);
                } else if (postup == 1 || postup == 2 || postup == 3 || postup == 4) {
                    mZsDown.setVisibility(View.INVISIBLE);
                    mYsDown.setVisibility(View.INVISIBLE);
                    mZxDown.setVisibility(View.VISIBLE);
                    mYxDown.setVisibility(View.INVISIBLE);
                }
                mZsTime.setVisibility(View.INVISIBLE);
                mYsTime.setVisibility(View.INVISIBLE);
                mZxTime.setVisibility(View.VISIBLE);
                mYxTime.setVisibility(View.INVISIBLE);
                break;
            case 3: // Lower right
                int preup = contentLabels.indexOf(mShangContent.getText().toString());
                if (preup == 0) {
                    mZsUp.setVisibility(View.INVISIBLE);
                    mYsUp.setVisibility(View.INVISIBLE);
                    mZxUp.setVisibility(View.INVISIBLE);
                    mYxUp.setVisibility(View.INVISIBLE);
                } else if (preup == 1 || preup == 2 || preup == 3 || preup == 4) {
                    mZsUp.setVisibility(View.INVISIBLE);
                    mYsUp.setVisibility(View.INVISIBLE);
                    mZxUp.setVisibility(View.INVISIBLE);
                    mYxUp.setVisibility(View.VISIBLE);
                }
                int predown = contentLabels.indexOf(mXiaContent.getText().toString());
                if (predown == 0) {
                    mZsDown.setVisibility(View.INVISIBLE);
                    mYsDown.setVisibility(View.INVISIBLE);
                    mZxDown.setVisibility(View.INVISIBLE);
                    mYxDown.setVisibility(View.INVISIBLE);
                } else if (predown == 1 || predown == 2 || predown == 3 || predown == 4) {
                    mZsDown.setVisibility(View.INVISIBLE);
                    mYsDown.setVisibility(View.INVISIBLE);
                    mZxDown.setVisibility(View.INVISIBLE);
                    mYxDown.setVisibility(View.VISIBLE);
                }
                mZsTime.setVisibility(View.INVISIBLE);
                mYsTime.setVisibility(View.INVISIBLE);
                mZxTime.setVisibility(View.INVISIBLE);
                mYxTime.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The order is required. The layout must be set before views are bound, presenter is attached
     * right after the inject call, and initViews needs both the bound views and the attached
     * presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_eidt_rd);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        initViews();
    }

    /**
     * Registers for the five transfer and connection actions ThemeUpdateReceiver handles. It then
     * prepares a horizontal progress dialog the user cannot dismiss, reads the starting theme and
     * fills the preview.
     */
    protected void initViews() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("send_theme_update_progress");
        filter.addAction("send_theme_update_max");
        filter.addAction("send_theme_success");
        filter.addAction("send_theme_fail");
        filter.addAction("ble_disconnecting");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.sending_theme));

        // A non-empty picture URL in the Intent wins; an empty or missing one falls back to the
        // data manager's stored URL.
        picUrl = getIntent().getStringExtra("mCurrentPicUrl");
        PhotoUtils.setImageSize(135);
        if (TextUtils.isEmpty(picUrl)) {
            picUrl = presenter.getDataManager().getThemePicUrl();
        }
        // Missing index extras default to 0. The "localtion" key is read exactly as spelled, so
        // the sender must use the same key.
        bottomIndex = getIntent().getIntExtra("bottom", 0);
        topIndex = getIntent().getIntExtra("top", 0);
        locationIndex = getIntent().getIntExtra("localtion", 0);
        defaultColor = getIntent().getStringExtra("color");
        themeId = getIntent().getStringExtra("id");
        mode = getIntent().getStringExtra("mode");
        // layoutManager and mAdapter are not assigned in this class, so they must already be set
        // when initViews runs.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvColor.setLayoutManager(layoutManager);
        mRvColor.setAdapter(mAdapter);
        // A colour tap recolours every label and re-picks the icons. It uses the current picker
        // choices upperIndex and lowerIndex.
        mAdapter.a((parent, view, position) -> {
            mAdapter.setSelectedPosition(position);
            // themeColor keeps the string form, which saving and later Color.parseColor calls use,
            // while the int form recolours the preview at once. Both icon rows are re-picked
            // because each colour has its own icon set.
            themeColor = mAdapter.a().get(position).colorStr;
            applyTextColor(mAdapter.a().get(position).color);
            applyDownIcons(mAdapter.a().get(position).color, lowerIndex);
            applyUpIcons(mAdapter.a().get(position).color, upperIndex);
        });

        // The lists must be filled before restoreEditedTheme or loadThemeFromPrefs, which call get
        // on them; on empty lists those calls would throw IndexOutOfBoundsException.
        timeLabels.add(getString(R.string.zuoshang));
        timeLabels.add(getString(R.string.youshang));
        timeLabels.add(getString(R.string.zuoxia));
        timeLabels.add(getString(R.string.youxia));
        contentLabels.add(getString(R.string.guanbi));
        contentLabels.add(getString(R.string.riqi));
        contentLabels.add(getString(R.string.shui_mian));
        contentLabels.add(getString(R.string.xin_lv));
        contentLabels.add(getString(R.string.jibu));

        // An empty mode previews the theme passed in the Intent; otherwise the stored theme from
        // the data manager is shown.
        if (TextUtils.isEmpty(mode)) {
            restoreEditedTheme();
        } else {
            loadThemeFromPrefs();
        }
        // The colour list is requested after the starting theme is applied. By then
        // loadThemeFromPrefs has replaced defaultColor with the stored colour when a mode is set.
        refreshTimeLabels();
        presenter.loadColorList(defaultColor);
    }

    /**
     * Takes the colour, corner and both slots from the data manager and copies each into both the
     * current pick and its reset copy, so a later restore returns to the stored theme. The stored
     * corner must lie in 0 to 3 and the slots in 0 to 4, or get throws IndexOutOfBoundsException.
     * The stored colour must also parse with Color.parseColor.
     */
    void loadThemeFromPrefs() {
        cropPath = null;
        lastCropPath = null;
        themeColor = presenter.getDataManager().getThemeColor();
        defaultColor = themeColor;
        upperIndex = presenter.getDataManager().getThemeTopIndex();
        topIndex = upperIndex;
        lowerIndex = presenter.getDataManager().getThemeBottomIndex();
        bottomIndex = lowerIndex;
        timeIndex = presenter.getDataManager().getThemeLocation();
        locationIndex = timeIndex;
        mTimeLocation.setText(timeLabels.get(locationIndex));
        mXiaContent.setText(contentLabels.get(bottomIndex));
        mShangContent.setText(contentLabels.get(topIndex));
        // themeColor is set above because updateUpLabels and updateDownLabels parse it again to
        // pick their icons.
        applyTextColor(Color.parseColor(themeColor));
        updateUpLabels(topIndex);
        updateDownLabels(bottomIndex);
        refreshVisibility();

        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader.load(this, picUrl, mIvThemePic);
        }
    }

    /**
     * Discards any chosen crop and resets the current picks to the starting values. themeColor
     * must be set before the label updates, since they parse it. The background goes back to
     * picUrl, but when picUrl is empty the image view keeps whatever picture it already showed.
     */
    void restoreEditedTheme() {
        cropPath = null;
        lastCropPath = null;
        themeColor = defaultColor;
        upperIndex = topIndex;
        lowerIndex = bottomIndex;
        timeIndex = locationIndex;
        mTimeLocation.setText(timeLabels.get(timeIndex));
        mXiaContent.setText(contentLabels.get(bottomIndex));
        mShangContent.setText(contentLabels.get(topIndex));
        applyTextColor(Color.parseColor(themeColor));
        updateUpLabels(topIndex);
        updateDownLabels(bottomIndex);
        refreshVisibility();

        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader.load(this, picUrl, mIvThemePic);
        }
    }

    /**
     * Builds one text for the chosen content and writes it to all four up labels;
     * refreshVisibility decides which one is seen. Index 0 gives empty text and index 1 gives the
     * weekday and month-day. Index 2 treats StateFragment.sleepTime as minutes, so "450" gives
     * 450/60=7 and 450%60=30, that is "7H30M"; a non-numeric value throws NumberFormatException.
     * Index 3 appends "BPM" to the heart rate, and any other index, 4 included, shows getSteps(0).
     */
    private void updateUpLabels(int index) {
        String temp = "";
        switch (index) {
            case 0:
                temp = "";
                break;
            case 1:
                temp = DateUtils.getWeekOfDate() + " " + DateUtils.getNowDate(DateUtils.DatePattern.ONLY_MONTH_DAY_);
                break;
            case 2:
                int sleep = Integer.parseInt(StateFragment.sleepTime);
                temp = sleep / 60 + "H" + sleep % 60 + "M";
                break;
            case 3:
                temp = StateFragment.heartRate + "BPM";
                break;
            default:
                temp = presenter.getDataManager().getSteps(0) + "";
                break;
        }
        mZsUp.setText(temp);
        mYsUp.setText(temp);
        mZxUp.setText(temp);
        mYxUp.setText(temp);
        applyUpIcons(Color.parseColor(themeColor), index);
    }

    /**
     * Same as updateUpLabels, but for the down labels, ending with applyDownIcons in the current
     * colour.
     */
    private void updateDownLabels(int index) {
        String temp = "";
        switch (index) {
            case 0:
                temp = "";
                break;
            case 1:
                temp = DateUtils.getWeekOfDate() + " " + DateUtils.getNowDate(DateUtils.DatePattern.ONLY_MONTH_DAY_);
                break;
            case 2:
                int sleep = Integer.parseInt(StateFragment.sleepTime);
                temp = sleep / 60 + "H" + sleep % 60 + "M";
                break;
            case 3:
                temp = StateFragment.heartRate + "BPM";
                break;
            default:
                temp = presenter.getDataManager().getSteps(0) + "";
                break;
        }
        mZsDown.setText(temp);
        mYsDown.setText(temp);
        mZxDown.setText(temp);
        mYxDown.setText(temp);
        applyDownIcons(Color.parseColor(themeColor), index);
    }

    /**
     * Recolours all twelve preview labels, the clock texts included, with one ARGB int.
     */
    private void applyTextColor(final int color) {
        mZsDown.setTextColor(color);
        mZsUp.setTextColor(color);
        mZsTime.setTextColor(color);
        mYsDown.setTextColor(color);
        mYsUp.setTextColor(color);
        mYsTime.setTextColor(color);
        mZxDown.setTextColor(color);
        mZxUp.setTextColor(color);
        mZxTime.setTextColor(color);
        mYxDown.setTextColor(color);
        mYxUp.setTextColor(color);
        mYxTime.setTextColor(color);
    }

    /**
     * Picks the left-hand icon for the down labels from the colour and the content index. The
     * colour is compared with the ThemeIconKeys constants by exact int equality, so a colour that
     * matches none of them uses the last icon set. Contents 0 and 1 give 0, which clears the icon.
     * Contents 2 and 3 each get their own drawable, and every other index shares the default one.
     */
    private void applyDownIcons(final int color, final int i) {
        int drawable = 0;
        if (color == ThemeIconKeys.COLOR_0) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian;
                    break;
                case 3:
                    drawable = R.drawable.xinlv;
                    break;
                default:
                    drawable = R.drawable.jiaobu;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_1) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian1;
                    break;
                case 3:
                    drawable = R.drawable.xinlv1;
                    break;
                default:
                    drawable = R.drawable.jiaobu1;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_2) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian2;
                    break;
                case 3:
                    drawable = R.drawable.xinlv2;
                    break;
                default:
                    drawable = R.drawable.jiaobu2;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_3) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian3;
                    break;
                case 3:
                    drawable = R.drawable.xinlv3;
                    break;
                default:
                    drawable = R.drawable.jiaobu3;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_4) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian4;
                    break;
                case 3:
                    drawable = R.drawable.xinlv4;
                    break;
                default:
                    drawable = R.drawable.jiaobu4;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_5) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian5;
                    break;
                case 3:
                    drawable = R.drawable.xinlv5;
                    break;
                default:
                    drawable = R.drawable.jiaobu5;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_6) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian6;
                    break;
                case 3:
                    drawable = R.drawable.xinlv6;
                    break;
                default:
                    drawable = R.drawable.jiaobu6;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_7) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian7;
                    break;
                case 3:
                    drawable = R.drawable.xinlv7;
                    break;
                default:
                    drawable = R.drawable.jiaobu7;
                    break;
            }
        } else {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian8;
                    break;
                case 3:
                    drawable = R.drawable.xinlv8;
                    break;
                default:
                    drawable = R.drawable.jiaobu8;
                    break;
            }
        }
        // The resource id goes on the left side only; 0 for the other sides leaves them empty.
        mZsDown.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        mYsDown.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        mZxDown.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        mYxDown.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    /**
     * Same selection as applyDownIcons, applied to the four up labels.
     */
    private void applyUpIcons(final int color, final int i) {
        int drawable = 0;
        if (color == ThemeIconKeys.COLOR_0) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian;
                    break;
                case 3:
                    drawable = R.drawable.xinlv;
                    break;
                default:
                    drawable = R.drawable.jiaobu;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_1) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian1;
                    break;
                case 3:
                    drawable = R.drawable.xinlv1;
                    break;
                default:
                    drawable = R.drawable.jiaobu1;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_2) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian2;
                    break;
                case 3:
                    drawable = R.drawable.xinlv2;
                    break;
                default:
                    drawable = R.drawable.jiaobu2;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_3) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian3;
                    break;
                case 3:
                    drawable = R.drawable.xinlv3;
                    break;
                default:
                    drawable = R.drawable.jiaobu3;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_4) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian4;
                    break;
                case 3:
                    drawable = R.drawable.xinlv4;
                    break;
                default:
                    drawable = R.drawable.jiaobu4;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_5) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian5;
                    break;
                case 3:
                    drawable = R.drawable.xinlv5;
                    break;
                default:
                    drawable = R.drawable.jiaobu5;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_6) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian6;
                    break;
                case 3:
                    drawable = R.drawable.xinlv6;
                    break;
                default:
                    drawable = R.drawable.jiaobu6;
                    break;
            }
        } else if (color == ThemeIconKeys.COLOR_7) {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian7;
                    break;
                case 3:
                    drawable = R.drawable.xinlv7;
                    break;
                default:
                    drawable = R.drawable.jiaobu7;
                    break;
            }
        } else {
            switch (i) {
                case 0:
                    drawable = 0;
                    break;
                case 1:
                    drawable = 0;
                    break;
                case 2:
                    drawable = R.drawable.shuimian8;
                    break;
                case 3:
                    drawable = R.drawable.xinlv8;
                    break;
                default:
                    drawable = R.drawable.jiaobu8;
                    break;
            }
        }
        mZsUp.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        mYsUp.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        mZxUp.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        mYxUp.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    /**
     * Returns a bare Intent with no extras. Without a "mode" extra, initViews parses the "color"
     * extra, so such a caller must supply a parsable colour.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, EditRdActivity.class);
    }

    /**
     * Only RESULT_OK results continue, so a cancelled camera, gallery or crop leaves the state
     * unchanged. Request code 160 is the gallery and 161 the camera; both feed the crop, which
     * returns as 162.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 160:
                if (isSdCardMounted()) {
                    cropUri = Uri.fromFile(fileCropUri);
                    // The picked item's Uri is turned into a file path and, from API 24, back into
                    // a FileProvider Uri as in openCarema. The crop is written to fileCropUri.
                    Uri mImageCaptureUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                    if (Build.VERSION.SDK_INT >= 24) {
                        mImageCaptureUri = FileProvider.getUriForFile(this, "com.mindorks.framework.mvp", new File(mImageCaptureUri.getPath()));
                    }
                    PhotoUtils.cropImageUri(this, mImageCaptureUri, cropUri, 9, 16, 162);
                } else {
                    Log.d("EditRdActivity ", "The device does not have an SD card！");
                }
                break;
            case 161:
                // The photo already sits at photoUri from openCarema, so it goes straight to the
                // crop step with the same values 9 and 16 and request code 162.
                cropUri = Uri.fromFile(fileCropUri);
                PhotoUtils.cropImageUri(this, photoUri, cropUri, 9, 16, 162);
                break;
            case 162:
                // Setting cropPath is what sends onMTvSaveClicked down the file-sending branch.
                // The path string is compared with lastCropPath there to tell a new crop from one
                // already sent.
                cropPath = cropUri.toString();
                k_2.a(this).a(cropUri).a(mIvThemePic);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 3 comes from openCarema and resumes the capture when the first result, the
        // camera, is granted. Code 4 comes from openGallery and opens the gallery. Any other
        // outcome is only logged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String stringTips = "";
        switch (requestCode) {
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isSdCardMounted()) {
                        photoUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= 24) {
                            photoUri = FileProvider.getUriForFile(this, "com.mindorks.framework.mvp", fileUri);
                        }
                        PhotoUtils.takePicture(this, photoUri, 161);
                    } else {
                        stringTips = "The device does not have an SD card！";
                    }
                } else {
                    stringTips = "Please allow me to turn on the camera！！";
                }
                break;
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(this, 160);
                } else {
                    stringTips = "Allow operation SDCard！！";
                }
                break;
        }
        // Log why the request could not go on
        if (!"".equals(stringTips))
            Log.d("EditRdActivity ", stringTips);
    }

    /**
     * Receives the colour list that initViews requested through presenter.loadColorList.
     */
    @Override
    public void setColorList(List<ColorBean> colorList) {
        mAdapter.a(colorList);
    }

    @Override
    public void onThemeImageReady(byte[] data, Bitmap bitmap) {
        // A picture over 100 * 1024 = 102400 bytes is only logged as too big; the bytes still go
        // to dzManager.themeInit.
        if (data.length > 100 * 1024) {
            Logger.e("EditRdActivity " + getString(R.string.pic_to_big));
        }
        dzManager.themeInit(data);
    }

    /**
     * Both progress methods check for null and for the dialog's current state, so repeated calls
     * neither dismiss nor show it twice.
     */
    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Detaches the presenter and unregisters the receiver added in initViews, so later broadcasts
     * no longer reach the dialog.
     */
    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    /**
     * With an empty mode, a message is shown instead of the picture sheet.
     */
    public void onMBtnChooseClicked() {
        if (TextUtils.isEmpty(mode)) {
            showMessage(R.string.no_edit);
        } else {
            checkPhotoPermissionsAndShow();
        }
    }

    /**
     * Resets the preview to the starting theme and drops any chosen crop; refused with a message
     * when mode is empty.
     */
    public void onMBtnMorenClicked() {
        if (TextUtils.isEmpty(mode)) {
            showMessage(R.string.no_edit);
        } else {
            restoreEditedTheme();
        }
    }

    public void onMShangfangClicked() {
        showUpperPicker();
    }

    public void onMShijianshezhiClicked() {
        showTimePicker();
    }

    public void onMTvCancelClicked() {
        finish();
    }

    /**
     * Three outcomes. With a mode and a new crop (cropPath differs from lastCropPath), the file at
     * fileCropUri is sent and remembered; saving the same crop again stores the colour and indices
     * in the data manager and sends only the layout through editTheme. With a mode and no crop,
     * the first save sends picUrl and later saves store and push the layout. With an empty mode
     * the same URL-then-layout order applies, but nothing is stored. Example: crop, save, save
     * sends the file once, then the layout once.
     */
    public void onMTvSaveClicked() {
        if (!TextUtils.isEmpty(mode)) {
            if (cropPath != null) {
                // A new cropped picture is sent first; the layout alone once it was sent
                if (cropPath.equals(lastCropPath)) {
                    presenter.getDataManager().setThemeColor(themeColor);
                    presenter.getDataManager().setThemeLocation(timeIndex);
                    presenter.getDataManager().setThemeTopIndex(upperIndex);
                    presenter.getDataManager().setThemeBottomIndex(lowerIndex);
                    dzManager.editTheme(timeIndex, upperIndex, lowerIndex, Color.parseColor(themeColor));
                } else {
                    lastCropPath = cropPath;
                    presenter.sendThemeFile(fileCropUri, "", themeColor, timeIndex, upperIndex, lowerIndex);
                }
                // Clearing isSending here means that once restoreEditedTheme has dropped the crop,
                // the next save sends picUrl again rather than only the layout.
                isSending = false;
            } else {
                if (!isSending) {
                    presenter.sendThemeUrl("", picUrl, themeColor, timeIndex, upperIndex, lowerIndex);
                    isSending = true;
                } else {
                    presenter.getDataManager().setThemeColor(themeColor);
                    presenter.getDataManager().setThemeLocation(timeIndex);
                    presenter.getDataManager().setThemeTopIndex(upperIndex);
                    presenter.getDataManager().setThemeBottomIndex(lowerIndex);
                    dzManager.editTheme(timeIndex, upperIndex, lowerIndex, Color.parseColor(themeColor));
                }
            }
        } else {
            if (!isSending) {
                isSending = true;
                presenter.sendThemeUrl("", picUrl, themeColor, timeIndex, upperIndex, lowerIndex);
            } else {
                dzManager.editTheme(timeIndex, upperIndex, lowerIndex, Color.parseColor(themeColor));
            }
        }
    }

    public void onMXiafangClicked() {
        showLowerPicker();
    }

    /**
     * Handles the local broadcasts registered in initViews, driving the progress dialog and the
     * sending state.
     */
    private class ThemeUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // On success the progress bar is reset, and the layout and colour follow the picture
            // through editTheme.
            if (action.equals("send_theme_success")) {
                progressDialog.setProgress(0);
                hideProgress();
                dzManager.editTheme(timeIndex, upperIndex, lowerIndex, Color.parseColor(themeColor));
            } else if (action.equals("send_theme_fail")) {
                hideProgress();
                isSending = false;
                lastCropPath = null;
            } else if (action.equals("send_theme_update_max")) {
                // The max and progress values arrive as int extras and default to 0 when absent.
                progressDialog.setMax(intent.getIntExtra("send_theme_update_max_number", 0));
            } else if (action.equals("send_theme_update_progress")) {
                progressDialog.setProgress(intent.getIntExtra("send_theme_update_progress_number", 0));
            } else if (action.equals("ble_disconnecting")) {
                // A disconnect hides the dialog but leaves isSending and lastCropPath as they
                // were.
                showMessage(R.string.disconnected);
                hideProgress();
            }
        }
    }
}
