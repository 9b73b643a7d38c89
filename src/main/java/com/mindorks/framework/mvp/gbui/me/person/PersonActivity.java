/*
 * Runs the user's profile editing screen. On creation it injects and attaches a presenter and asks
 * it to load the user. The presenter's showUserInfo callback then fills both the on-screen labels
 * and a set of private fields: sex, birthday, height, weight, sports plan, and sleep and wake
 * minutes. Each row click opens a wheel picker or another activity; a picked value updates its
 * field and label, then updateUserInfo sends all fields to presenter.updateUser, so every single
 * edit saves the whole profile. A new avatar goes through a permission check, a one-image crop
 * picker and presenter.uploadHead, and onHeadUploaded then shows the image and saves the profile
 * again.
 */
package com.mindorks.framework.mvp.gbui.me.person;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;
import com.example.dzsdk.utils.SportNumberUtils;
import com.mindorks.framework.mvp.util.ImageLoader;
import com.mindorks.framework.mvp.util.ScreenUtils;
import com.mindorks.framework.mvp.data.network.model.UserResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNameActivity;
import com.mindorks.framework.mvp.gbui.me.person.password.ChangePasswordActivity;
import com.mindorks.framework.mvp.gbui.youke.YoukeBindActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.RoundedImageView;
import com.mindorks.framework.mvp.widget.pickers.picker.DatePicker;
import com.mindorks.framework.mvp.widget.pickers.picker.SinglePicker;
import com.mindorks.framework.mvp.widget.pickers.picker.TimePicker;
import com.mindorks.framework.mvp.widget.takephoto.ChoosePicUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PersonActivity extends BaseActivity implements PersonMvpView {

    private static final String TAG = "PersonActivity";

    /**
     * Builds an explicit intent with no extras; the screen fetches its own data through the
     * presenter in setUp, so callers pass nothing.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, PersonActivity.class);
        return  intent;
    }

    /**
     * Filled by the inject call in onCreate, which must run before onAttach and setUp touch this
     * field.
     */
    @Inject
    PersonMvpPresenter<PersonMvpView> presenter;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.cv_head)
    RoundedImageView mCvHead;
    @BindView(R.id.rl_name)
    RelativeLayout mRlName;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.rl_sex)
    RelativeLayout mRlSex;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.rl_change)
    RelativeLayout mRlChange;
    @BindView(R.id.rl_date)
    RelativeLayout mRlDate;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_shengao)
    TextView mTvShengao;
    @BindView(R.id.rl_weight)
    RelativeLayout mRlWeight;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.rl_yundonmubiao)
    RelativeLayout mRlYundonmubiao;
    @BindView(R.id.tv_bushu)
    TextView mTvBushu;
    @BindView(R.id.rl_rumian_time)
    RelativeLayout mRlRumianTime;
    @BindView(R.id.tv_rumian_time)
    TextView mTvRumianTime;
    @BindView(R.id.rl_xinglai_time)
    RelativeLayout mRlXinglaiTime;
    @BindView(R.id.tv_xinglai_time)
    TextView mTvXinglaiTime;
    @BindView(R.id.youkeXian)
    View mYoukeXian;
    @BindView(R.id.bangding)
    RelativeLayout mBangding;

    /**
     * Local file path of the last photo picked for the avatar; set in onPhotoChosen just before
     * the upload starts and read again in onHeadUploaded to show the new image without another
     * fetch.
     */
    private String avatarPath = "";

    /**
     * Sex code: 0 for the undisclosed label and 1 and 2 for the other two; it also serves as the
     * index into the sex picker's list, whose order is built to match.
     */
    private int sex;
    /**
     * Kept as "year-month-day" text, the format both the birthday picker callback writes and
     * showBirthdayPicker splits on "-".
     */
    private String birthday = "";
    /**
     * Height and weight keep the text from the server or the picker; the pickers truncate them
     * through Float.parseFloat to find a wheel entry, so "170.5" preselects 170.
     */
    private String height = "";
    private String weight = "";
    private String sportsPlan = "";
    /**
     * Sleep and wake times are minutes since midnight, e.g. 1350 means 22:30 since 1350/60 is 22
     * and 1350%60 is 30.
     */
    private int sleepTime;
    private int wakeTime;
    /**
     * Last "hour:minute" text chosen in each time picker, built from the picker's own strings.
     */
    private String sleepTimeText = "";
    private String wakeTimeText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must exist before ButterKnife binds views, injection must come
        // before the presenter is attached, and attaching must come before setUp asks for the
        // user.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);

        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(PersonActivity.this);

        setUp();
    }

    @OnClick(R.id.rl_change)
    public void onMRlChangeClicked() {
        startActivity(ChangePasswordActivity.newIntent(this));
    }

    @OnClick(R.id.rl_date)
    public void onMRlDateClicked() {
        showBirthdayPicker();
    }

    @OnClick(R.id.rl_head)
    public void onMRlHeadClicked() {
        checkPermissionsThenPickPhoto();
    }

    @OnClick(R.id.rl_name)
    public void onMRlNameClicked() {
        // Sends the current name under "name" with request code 16; the edited name comes back in
        // onActivityResult, which checks result code 17.
        startActivityForResult(NickNameActivity.newIntent(this)
                .putExtra("name",mTvUserName.getText().toString()), 16);
    }

    @OnClick(R.id.rl_rumian_time)
    public void onMRlRumianTimeClicked() {
        showSleepTimePicker();
    }

    @OnClick(R.id.rl_sex)
    public void onMRlSexClicked() {
        showSexPicker();
    }

    /**
     * Opens the height picker from the height row.
     */
    @OnClick(R.id.rl_top)
    public void onMRlTopClicked() {
        showHeightPicker();
    }

    @OnClick(R.id.rl_weight)
    public void onMRlWeightClicked() {
        showWeightPicker();
    }

    @OnClick(R.id.rl_xinglai_time)
    public void onMRlXinglaiTimeClicked() {
        showWakeTimePicker();
    }

    @OnClick(R.id.rl_yundonmubiao)
    public void onMRlYundonmubiaoClicked() {
        showSportsPlanPicker();
    }

    @OnClick(R.id.bangding)
    public void onViewClicked() {
        startActivity(YoukeBindActivity.getStartIntent(this));
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedBack() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void onViewClickedRight() {
        // Builds the same key set as updateUserInfo and saves the current fields when the
        // toolbar's right action is tapped.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("username",mTvUserName.getText().toString());
        params.put("sex",""+sex);
        params.put("birthday",birthday);
        params.put("height",height);
        params.put("weight",weight);
        params.put("sports_plan",sportsPlan);
        params.put("sleep_time",sleepTime+"");
        params.put("wake_time",wakeTime+"");
        presenter.updateUser(params);
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void showUserInfo(UserResponse userInfo) {
        // Fields are copied first so that later pickers preselect, and later saves resend, the
        // server's values for anything the user leaves alone.
        weight = userInfo.getWeight();
        sportsPlan = userInfo.getSports_plan();
        height = userInfo.getHeight();
        birthday = userInfo.getBirthday();
        sleepTime = userInfo.getSleep_time();
        wakeTime = userInfo.getWake_time();
        ImageLoader.loadHeadImage(this, userInfo.getAvatar(), mCvHead);
        // Any code other than 1 or 2 falls back to 0, which keeps sex within the sex picker's
        // indexes 0 to 2.
        int userSex = userInfo.getSex();
        if (userSex == 1 ) {
            mTvSex.setText(R.string.person_nan);
            sex = 1;
        } else if (userSex == 2){
            mTvSex.setText(R.string.person_nv);
            sex = 2;
        } else {
            mTvSex.setText(R.string.baomi);
            sex = 0;
        }
        mTvUserName.setText(userInfo.getUsername());
        // Splits stored minutes into hours and minutes, e.g. 425 gives 7 and 5, each passed
        // through SportNumberUtils.fillZero before being joined with a colon.
        mTvRumianTime.setText(SportNumberUtils.fillZero(sleepTime/60) + ":" + SportNumberUtils.fillZero(sleepTime%60));
        mTvXinglaiTime.setText(SportNumberUtils.fillZero(wakeTime/60) + ":" + SportNumberUtils.fillZero(wakeTime%60));
        mTvDate.setText(birthday);
        // Height, weight and step goal are passed unchanged as arguments to unit format strings.
        mTvShengao.setText(getString(R.string.shengao_cm,height));
        mTvWeight.setText(getString(R.string.person_kg,weight));
        mTvBushu.setText(getString(R.string.person_bu,sportsPlan));
    }

    /**
     * Nothing is refreshed after a save, because each label was already set when its value was
     * picked.
     */
    @Override
    public void onUpdateSuccess() {
    }

    @Override
    public void onHeadUploaded() {
        // Shows the image from the local path rather than reloading it from the server, then saves
        // the whole profile.
        ImageLoader.loadImage(this,avatarPath,mCvHead);
        updateUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 17 with data counts as an edited name; any other result, such as a
        // plain back press, keeps the old name.
        if (resultCode == 17 && data != null) {
            String name = data.getStringExtra("name");
            mTvUserName.setText(name);
            updateUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the view attached in onCreate, pairing the two presenter calls over the
        // activity's life.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showYoukeView() {
        mYoukeXian.setVisibility(View.VISIBLE);
        mBangding.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setUp() {
        // The toolbar is set up before loading starts; the user's data arrives later through
        // showUserInfo.
        setupToolbar(mToolbarLayout);
        presenter.loadUserInfo();
    }

    /**
     * 选择性别
     */
    private void showSexPicker() {

        // The list order is tied to the sex codes: index 0 is undisclosed, then codes 1 and 2, so
        // setSelectedIndex(sex) marks the current value and a picked index can be stored as the
        // code directly.
        List<String> dataSources = new ArrayList<>();
        dataSources.add(getString(R.string.baomi));
        dataSources.add(getString(R.string.person_nan));
        dataSources.add(getString(R.string.person_nv));
        SinglePicker<String> picker = new SinglePicker<>(this, dataSources);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(false);//不显示横线
        picker.setTextSize(18);
        picker.setWheelModeEnable(true);
        picker.setTitleText(R.string.person_sex);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setGravity(Gravity.CENTER_VERTICAL);//居中对齐
        picker.setOnItemPickListener((index, item) -> {
            updateSex(index, item);
        });
        picker.setSelectedIndex(sex);
        picker.show();
    }

    /**
     * 更新性别
     */
    private void updateSex(int index, String item) {
        mTvSex.setText(item);
        // The picked index becomes the new code and the item text becomes the label, e.g. picking
        // index 2 stores sex 2.
        sex = index;
        Logger.i(TAG + sex);
        updateUserInfo();
    }

    /**
     * 选择运动目标
     */
    private void showSportsPlanPicker() {
        List<String> dataSources = new ArrayList<>();
        // Fifteen step goals from 1000 to 15000 in steps of 1000, stored as text.
        for (int i = 1; i < 16; i++) {
            dataSources.add(i*1000 + "");
        }
        SinglePicker<String> picker = new SinglePicker<>(this, dataSources);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(false);//不显示横线
        picker.setTextSize(18);
        picker.setWheelModeEnable(true);
        picker.setTitleText(R.string.bu_shu);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setGravity(Gravity.CENTER_VERTICAL);//居中对齐
        picker.setOnItemPickListener((index, item) -> {
            updateSportsPlan(index, item);
        });
        // Skips preselection while no plan is stored, so the wheel starts at its first entry.
        if (!sportsPlan.equals("")) {
            picker.setSelectedItem(sportsPlan);
        }
        picker.show();
    }

    /**
     * 更新运动目标
     */
    private void updateSportsPlan(int index, String item) {
        // The chosen text replaces the stored plan and is shown through the same format string
        // showUserInfo uses.
        sportsPlan = item;
        mTvBushu.setText(getString(R.string.person_bu,sportsPlan));
        updateUserInfo();
    }

    /**
     * 选择身高
     */
    private void showHeightPicker() {
        List<String> dataSources = new ArrayList<>();
        // Offers 190 whole heights from 60 to 249 cm as text.
        for (int i = 60; i < 250; i++) {
            dataSources.add(i + "");
        }
        SinglePicker<String> picker = new SinglePicker<>(this, dataSources);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(false);//不显示横线
        picker.setTextSize(18);
        picker.setWheelModeEnable(true);
        picker.setLabel("cm");
        picker.setTitleText(R.string.shengao);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setGravity(Gravity.CENTER_VERTICAL);//居中对齐
        picker.setOnItemPickListener((index, item) -> {
            updateHeight(index, item);
        });
        if (!height.equals("")) {
            // A stored "172.8" is parsed, cast to 172 and turned back into "172" to match a wheel
            // entry.
            picker.setSelectedItem(((int) Float.parseFloat(height)) + "");
        }
        picker.show();
    }

    /**
     * 更新身高
     */
    private void updateHeight(int index, String item) {
        // Stores the wheel text as the new height and shows it with a cm suffix.
        height = item;
        mTvShengao.setText(item + "cm");
        updateUserInfo();
    }

    /**
     * 选择体重
     */
    private void showWeightPicker() {
        List<String> dataSources = new ArrayList<>();
        // Offers 199 whole weights from 1 to 199 kg as text.
        for (int i = 1; i < 200; i++) {
            dataSources.add(i + "");
        }
        SinglePicker<String> picker = new SinglePicker<>(this, dataSources);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(false);//不显示横线
        picker.setTextSize(18);
        picker.setWheelModeEnable(true);
        picker.setLabel("kg");
        picker.setTitleText(R.string.tizhong);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setGravity(Gravity.CENTER_VERTICAL);//居中对齐
        picker.setOnItemPickListener((index, item) -> {
            updateWeight(index, item);
        });
        if (!weight.equals("")) {
            picker.setSelectedItem(((int) Float.parseFloat(weight)) + "");
        }
        picker.show();
    }

    /**
     * 更新体重
     */
    private void updateWeight(int index, String item) {
        // Stores the wheel text as the new weight and shows it with a kg suffix.
        weight = item;
        mTvWeight.setText(weight + "kg");
        updateUserInfo();
    }


    private void showWakeTimePicker() {
        TimePicker picker = new TimePicker(this, 3);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setTitleText(R.string.person_xinglai_time);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setLabel(getString(R.string.shi), getString(R.string.fen_));
        picker.setWheelModeEnable(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // The label shows the picker's own strings, while the stored value is computed as
                // minutes.
                wakeTimeText = hour + ":" + minute;
                mTvXinglaiTime.setText(wakeTimeText);
                // Converts the picked time to minutes, e.g. "07" and "30" give 7*60+30 = 450.
                wakeTime = Integer.parseInt(hour)*60 + Integer.parseInt(minute);
                updateUserInfo();
            }
        });
        Logger.d(wakeTime/60 + " --- " + wakeTime%60 + " ");
        // Preselects the stored time split back into hours and minutes; a wakeTime of 0 opens at
        // 00:00.
        picker.setSelectedItem(wakeTime/60, wakeTime%60);
        picker.show();
    }

    private void showSleepTimePicker() {
        TimePicker picker = new TimePicker(this, 3);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setTitleText(R.string.person_rumian_time);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setLabel(getString(R.string.shi), getString(R.string.fen_));
        picker.setWheelModeEnable(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // The label shows the picker's own strings, while the stored value is computed as
                // minutes.
                sleepTimeText = hour + ":" + minute;
                mTvRumianTime.setText(sleepTimeText);
                // Converts the picked time to minutes, e.g. "22" and "15" give 22*60+15 = 1335.
                sleepTime = Integer.parseInt(hour)*60 + Integer.parseInt(minute);
                updateUserInfo();
            }
        });
        Logger.d(sleepTime/60 + " --- " + sleepTime%60 + " ");
        // Preselects the stored sleep time split into hours and minutes, e.g. 1335 gives 22 and
        // 15.
        picker.setSelectedItem(sleepTime/60, sleepTime%60);
        picker.show();
    }

    /**
     * 选择生日
     */
    private void showBirthdayPicker() {
        DatePicker picker = new DatePicker(this, 0);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setTitleText(R.string.shengri);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day));
        // Dates run from 1945-01-01 through today, and 1990-01-01 is preselected until a stored
        // birthday replaces it below.
        picker.setRangeStart(1945, 1, 1);
        picker.setRangeEnd(DateUtils.getNowYear(), DateUtils.getNowMonth(), DateUtils.getNowDay());
        picker.setSelectedItem(1990, 1, 1);
        picker.setWheelModeEnable(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picked parts with dashes, the same layout the split below reads back.
                birthday = year + "-" + month + "-" + day;
                mTvDate.setText(birthday);
                updateUserInfo();
            }
        });
        // A stored "1988-06-15" splits into 1988, 6 and 15 and is preselected; if any part parses
        // to 0, the 1990-01-01 default stays.
        if (!TextUtils.isEmpty(birthday)) {
            String[] date = birthday.split("-");
            int y = Integer.parseInt(date[0]);
            int m = Integer.parseInt(date[1]);
            int d = Integer.parseInt(date[2]);
            if (y != 0 && m != 0 && d != 0) {
                picker.setSelectedItem(y, m, d);
            }
        }
        picker.show();
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo() {
        // Every field is sent on each edit, so a single change saves the whole profile; the
        // username comes from its label because no field holds it.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("username",mTvUserName.getText().toString());
        params.put("sex",""+sex);
        params.put("birthday",""+birthday);
        params.put("height",height);
        params.put("weight",weight);
        params.put("sports_plan",sportsPlan);
        params.put("sleep_time",""+sleepTime);
        params.put("wake_time",""+wakeTime);
        presenter.updateUser(params);
    }

    private void checkPermissionsThenPickPhoto() {
        // Checks camera and external-storage read access together; if either is missing, it
        // requests the camera and storage groups, and the picker opens only from onGranted, so a
        // denial opens nothing.
        boolean hasCamera = AndPermission.hasPermissions(this, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!hasCamera) {
            AndPermission.with(this).runtime()
                    .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                    .onGranted(list -> onPermissionGranted(list)).start();
        } else {
            openPhotoPicker();
        }
    }

    /**
     * The granted list is not inspected; being called is enough to open the picker.
     */
    private void onPermissionGranted(List permissions) {
        openPhotoPicker();
    }

    private void openPhotoPicker() {
        // Asks for one image with cropping, and the result callback receives a list of paths.
        new ChoosePicUtil.Builder(this)
                .setMultiple(false)
                .setCrop(true)
                .setResultCallback(result -> onPhotoChosen(result))
                .create().show();
    }

    private void onPhotoChosen(List<String> urls) {
        // Only the first path is used, since the picker was set to single selection.
        Logger.i(urls.get(0));
        File file = new File(urls.get(0));
        Logger.i(" file " + file.getAbsolutePath());
        Logger.i(" file " + file.getPath());
        // The path is stored before the upload so that onHeadUploaded can show this file once the
        // presenter reports success.
        avatarPath = file.getPath();
        presenter.uploadHead(file);
    }
}
