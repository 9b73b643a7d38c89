/*
 * Lets the user turn the remind-disturb flag on or off and pick its start and end times, keeping
 * both times as minutes since midnight in startTime and endTime. On creation the presenter loads
 * the stored flag and calls back setDisturbEnabled, which sets the check box, reloads both times
 * from the data manager and fills the time labels. Choosing a time in either picker, or tapping
 * the check box, sends the flag with both times to the presenter's saveDisturb. Any reply from the
 * server, whatever its code, ends in another call to setDisturbEnabled.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.disturb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.CheckBox;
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

import javax.inject.Inject;

public class DisturbActivity extends BaseActivity implements SportView {

    @Inject
    SportPresenter<SportView> presenter;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.kaiguan)
    CheckBox mKaiguan;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;

    public static Intent newIntent(Context context) {
        return new Intent(context, DisturbActivity.class);
    }

    @Inject
    DzManagerHelper dzManagerHelper;

    /**
     * Both values are minutes since midnight, so 07:30 is 450. They start at zero until
     * setDisturbEnabled reads them from the data manager, and every save sends both as decimal
     * strings.
     */
    private int startTime, endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disturb);
        // Injection has to come before onAttach, and binding has to come before setUp. setUp leads
        // through loadDisturb to setDisturbEnabled, which writes to the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    private void onStartTimeSet(String hour, String minute) {
        mStartTime.setText(hour + ":" + minute);
        // Converts the picked time to minutes: hour "07" and minute "30" give 7 * 60 + 30 = 450.
        // The current end time is written alongside it, so the data manager holds both bounds
        // before the save is sent.
        startTime = Integer.parseInt(hour) * 60 + Integer.parseInt(minute);
        presenter.getDataManager().setRemindDisturbStart(startTime);
        presenter.getDataManager().setRemindDisturbEnd(endTime);
        Logger.d("" + startTime);
        presenter.saveDisturb(mKaiguan.isChecked(), "" + startTime, "" + endTime);
    }

    private void onEndTimeSet(String hour, String minute) {
        mEndTime.setText(hour + ":" + minute);
        endTime = Integer.parseInt(hour) * 60 + Integer.parseInt(minute);
        Logger.d("" + endTime);
        presenter.getDataManager().setRemindDisturbStart(startTime);
        presenter.getDataManager().setRemindDisturbEnd(endTime);
        presenter.saveDisturb(mKaiguan.isChecked(), "" + startTime, "" + endTime);
    }

    private void showStartTimePicker() {
        TimePicker picker = new TimePicker(this, 3);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setTitleText(R.string.kaishishijian);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setLabel(getString(R.string.shi), getString(R.string.fen_));
        picker.setOnTimePickListener(this::onStartTimeSet);
        // Splits the stored minutes back into wheel positions: 450 / 60 = 7 and 450 % 60 = 30, so
        // the picker opens at 07:30.
        picker.setSelectedItem(startTime / 60, startTime % 60);
        picker.show();
    }

    private void showEndTimePicker() {
        TimePicker picker = new TimePicker(this, 3);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setTitleText(R.string.jieshushijian);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setLabel(getString(R.string.shi), getString(R.string.fen_));
        picker.setOnTimePickListener(this::onEndTimeSet);
        picker.setSelectedItem(endTime / 60, endTime % 60);
        picker.show();
    }

    @Override
    public void setDisturbEnabled(boolean enabled) {
        mKaiguan.setChecked(enabled);
        // The times are read again from the data manager instead of kept from the picker, so the
        // labels show the stored values. For example, 65 minutes is shown as fillZero(1), a colon
        // and fillZero(5).
        startTime = presenter.getDataManager().getRemindDisturbStart();
        endTime = presenter.getDataManager().getRemindDisturbEnd();
        mStartTime.setText(SportNumberUtils.fillZero(startTime / 60) + ":" + SportNumberUtils.fillZero(startTime % 60));
        mEndTime.setText(SportNumberUtils.fillZero(endTime / 60) + ":" + SportNumberUtils.fillZero(endTime % 60));
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);
        presenter.loadDisturb();
    }

    @OnClick(R.id.kaiguan)
    public void onKaiguanViewClicked() {
        // Sends the check box state as it stands after the tap, together with the current start
        // and end times.
        presenter.saveDisturb(mKaiguan.isChecked(), "" + startTime, "" + endTime);
    }

    @OnClick(R.id.jieshushijian)
    public void onMJieshushijianClicked() {
        showEndTimePicker();
    }

    @OnClick(R.id.kaishishijian)
    public void onMKaishishijianClicked() {
        showStartTimePicker();
    }

    @OnClick(R.id.iv_back)
    public void onBackViewClicked() {
        finish();
    }
}
