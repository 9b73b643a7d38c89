/*
 * Shows a screen with a reminder check box and two times, start and end, each held as minutes
 * since midnight in startMinutes and endMinutes. setUp loads the saved flag and both times from
 * the presenter and shows them as hh:mm. Ticking the box or picking a time saves both times
 * through the presenter and sends the flag and times to the server with uploadSitData. A box click
 * also writes them to the device through dzManagerHelper at once. When the server answers, the
 * presenter calls setRemind, which writes the device again and sets the box.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.sit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.Logger;
import com.example.dzsdk.utils.SportNumberUtils;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.ScreenUtils;
import com.mindorks.framework.mvp.widget.pickers.picker.TimePicker;

public class SitActivity extends BaseActivity implements SitMvpView {
    public static Intent newIntent(Context context) {
        return new Intent(context, SitActivity.class);
    }

    SitMvpPresenter<SitMvpView> presenter;
    DzManagerHelper dzManagerHelper;
    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.cb_remind)
    CheckBox mCbRemind;
    @BindView(R.id.gerenzhiliao)
    RelativeLayout mGerenzhiliao;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.kaishishijian)
    RelativeLayout mKaishishijian;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.jieshushijian)
    RelativeLayout mJieshushijian;
    /**
     * Minutes since midnight, for example 22:30 is 22*60+30 = 1350; loaded in setUp and replaced
     * by the pickers.
     */
    private int startMinutes;
    private int endMinutes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sit);
        // inject fills presenter and dzManagerHelper, so it must come before onAttach and setUp,
        // which use them.
        getActivityComponent().inject(this);
        // bind fills the view fields and registers the click handlers; the returned unbinder goes
        // to the base class.
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        // setUp reads the bound views, so it has to run after ButterKnife.bind.
        setUp();
    }

    /**
     * Parses the picker's strings, e.g. "08" and "05" give 8*60+5 = 485, since parseInt accepts
     * leading zeros. Saves both times, not only the end, then uploads the box's current state with
     * both times as decimal strings.
     */
    private void setEndTime(String hour, String minute) {
        mEndTime.setText(hour + ":" + minute);
        endMinutes = Integer.parseInt(hour) * 60 + Integer.parseInt(minute);
        presenter.saveStartMinutes(startMinutes);
        presenter.saveEndMinutes(endMinutes);
        Logger.i("mEndTimeInt " + endMinutes);
        presenter.uploadSitData(mCbRemind.isChecked(), startMinutes + "", endMinutes + "");
    }

    /**
     * Mirrors setEndTime for the start time and also stores the unchanged end time.
     */
    private void setStartTime(String hour, String minute) {
        mStartTime.setText(hour + ":" + minute);
        startMinutes = Integer.parseInt(hour) * 60 + Integer.parseInt(minute);
        presenter.saveStartMinutes(startMinutes);
        presenter.saveEndMinutes(endMinutes);
        Logger.i("mStartTimeInt" + startMinutes);
        presenter.uploadSitData(mCbRemind.isChecked(), startMinutes + "", endMinutes + "");
    }

    /**
     * Opens the picker preselected at the stored start, e.g. 485 selects hour 485/60 = 8 and
     * minute 485%60 = 5; the chosen strings go to setStartTime.
     */
    private void showStartTimePicker() {
        TimePicker picker = new TimePicker(this, 3);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setTitleText(R.string.kaishishijian);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setLabel(getString(R.string.shi), getString(R.string.fen_));
        picker.setOnTimePickListener((hour, minute) -> {
            SitActivity.this.setStartTime(hour, minute);
        });
        picker.setSelectedItem(startMinutes / 60, startMinutes % 60);
        picker.show();
    }

    /**
     * Same as showStartTimePicker, but seeded from endMinutes and routed to setEndTime.
     */
    private void showEndTimePicker() {
        TimePicker picker = new TimePicker(this, 3);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setTitleText(R.string.jieshushijian);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setLabel(getString(R.string.shi), getString(R.string.fen_));
        picker.setOnTimePickListener((hour, minute) -> {
            SitActivity.this.setEndTime(hour, minute);
        });
        picker.setSelectedItem(endMinutes / 60, endMinutes % 60);
        picker.show();
    }

    /**
     * Called by the presenter after the server replies; pushes the given flag with the current
     * times to the device, then syncs the box. setChecked changes the box without firing its click
     * listener, so this does not start another upload.
     */
    @Override
    public void setRemind(boolean isRemind) {
        dzManagerHelper.writeSitData(isRemind, startMinutes, endMinutes);
        mCbRemind.setChecked(isRemind);
    }

    /**
     * Only shows stored values; nothing is saved, uploaded or written to the device here.
     */
    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);
        mCbRemind.setChecked(presenter.isRemindEnabled());
        startMinutes = presenter.getStartMinutes();
        endMinutes = presenter.getEndMinutes();
        mStartTime.setText(SportNumberUtils.fillZero(startMinutes / 60) + ":" +
                SportNumberUtils.fillZero(startMinutes % 60));
        mEndTime.setText(SportNumberUtils.fillZero(endMinutes / 60) + ":" +
                SportNumberUtils.fillZero(endMinutes % 60));
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * The box has already toggled when the click arrives, so isChecked is the new state. Saves the
     * flag and both times, writes the device directly, then uploads; the reply later reaches
     * setRemind, which writes the device once more.
     */
    @OnClick(R.id.cb_remind)
    public void onMCbRemindClicked() {
        presenter.saveRemind(mCbRemind.isChecked());
        dzManagerHelper.writeSitData(mCbRemind.isChecked(), startMinutes, endMinutes);
        presenter.saveStartMinutes(startMinutes);
        presenter.saveEndMinutes(endMinutes);
        presenter.uploadSitData(mCbRemind.isChecked(), startMinutes + "", endMinutes + "");
    }

    @OnClick(R.id.jieshushijian)
    public void onMJieshushijianClicked() {
        showEndTimePicker();
    }

    @OnClick(R.id.kaishishijian)
    public void onMKaishishijianClicked() {
        showStartTimePicker();
    }
}
