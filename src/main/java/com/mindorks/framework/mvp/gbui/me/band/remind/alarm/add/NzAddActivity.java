/*
 * Screen for creating a new alarm or editing an existing one: two wheels pick the hour and minute,
 * and a dialog picks the type code. Intent extras decide edit mode, the enabled flag, the type,
 * the id and the preset time, and setUp applies them to the views. Save turns the wheels into
 * minutes since midnight and hands that value to the presenter. The presenter answers
 * asynchronously through onAlarmAddedEnabled or onAlarmUpdatedState, which store the alarm in the
 * data manager, pass it to managerHelper.addAlarm and close the screen. totalMinutes is the state
 * that carries the saved value from the save click to those callbacks.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.pickers.common.LineConfig;
import com.mindorks.framework.mvp.widget.pickers.widget.WheelListView;

import java.util.ArrayList;
import java.util.List;

public class NzAddActivity extends BaseActivity implements NzAddView {
    @BindView(R.id.hourWheelView) WheelListView mHourView;
    @BindView(R.id.minWheelView) WheelListView mMinView;
    @BindView(R.id.tv_one) TextView mTvOne;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.base_toolbar) Toolbar mBaseToolbar;
    NzAddPresenter<NzAddView> presenter;
    DzManagerHelper managerHelper;
    /**
     * Minutes since midnight, in the range 0 to 1439; for example 7:30 gives 7 * 60 + 30 = 450.
     * Save sets it and the presenter callbacks read it, so a callback reports the last value
     * saved.
     */
    private int totalMinutes;
    /**
     * Parallel to choiceItems by index: the dialog's row 0 sets type "0" and row 1 sets type "1".
     * The callbacks treat "0" as a once-only alarm.
     */
    private String[] typeValues = {"0", "1"};

    private String type;
    private String typeLabel;
    private String[] choiceItems;
    private boolean isEdit;
    private boolean isOpen;
    private String alarmId;
    private String time;

    /**
     * No extras are added, so a screen opened this way is in add mode, with type "0" and the
     * wheels at 0:00.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, NzAddActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_alarm);
        // Injection has to run before onAttach, because presenter is null until the injector fills
        // it.
        getActivityComponent().inject(this);
        // Views are bound before setUp, since setUp dereferences every bound field.
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    private void onBackClicked(View view){
        finish();
    }

    @Override
    protected void setUp() {
        mBaseToolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        // The order must match typeValues, because both arrays share the dialog's row index.
        choiceItems = new String[]{getString(R.string.jinyiic), getString(R.string.meitian)};
        Intent intent = getIntent();
        if (intent != null){
            isEdit = intent.getBooleanExtra("bianji", false);
            isOpen = intent.getBooleanExtra("isOpen", false);
            type = intent.getStringExtra("type");
            // Type "0" gets the jinyiic label, and any other value or a missing extra gets the
            // meitian label. A missing type is then stored as "0".
            typeLabel = type != null ? type.equals("0") ? getString(R.string.jinyiic) : getString(R.string.meitian) : getString(R.string.meitian);
            if (type == null){
                type = "0";
            }
            alarmId = intent.getStringExtra("id");
            time = intent.getStringExtra("time");
        }
        // In add mode the title keeps the text the layout gives it.
        if (isEdit){
            mTvTitle.setText(getString(R.string.bianjinaozhong));
        }

        //线条类
        LineConfig config = new LineConfig();
        config.setColor(Color.GRAY);//线颜色
        config.setAlpha(100);//线透明度
        config.setThick(1);//线粗细
        config.setShadowVisible(false);//取消阴影


        //时间
        List<String> hourArray = new ArrayList<>();
        List<String> minArray = new ArrayList<>();

        // Wheel items are unpadded numbers, such as "7" rather than "07", so preset times are
        // read as numbers before they are selected.
        for(int i=0;i<24;i++){
            hourArray.add(""+i);
        }
        for (int i=0;i<60;i++){
            minArray.add(""+i);
        }

        //Hour
        mHourView.setOffset(1);
        mHourView.setItems(hourArray);
        // Item i holds the number i, so index 0 is hour 0 and minute 0. With looping off,
        // scrolling past 23 or 59 does not wrap around to 0.
        mHourView.setSelectedIndex(0);
        mHourView.setSelectedTextColor(Color.BLACK);
        mHourView.setCanLoop(false);
        mHourView.setUnSelectedTextColor(Color.GRAY);
        mHourView.setLineConfig(config);

        //Min
        mMinView.setOffset(1);
        mMinView.setItems(minArray);
        mMinView.setSelectedIndex(0);
        mMinView.setSelectedTextColor(Color.BLACK);
        mMinView.setCanLoop(false);
        mMinView.setUnSelectedTextColor(Color.GRAY);
        mMinView.setLineConfig(config);

        // A time such as "07:30" must split into two parts, or times[1] throws; parts are matched
        // as wheel text, so they are read as numbers first ("07" is item "7").
        if (time != null){
            String[] times = time.split(":");
            mHourView.setSelectedItem(""+Integer.parseInt(times[0]));
            mMinView.setSelectedItem(""+Integer.parseInt(times[1]));
            // The type label is shown only when a preset time was passed in; otherwise the view
            // keeps the layout's text until a choice is made.
            mTvOne.setText(typeLabel);
        }

    }
    /**
     * The presenter calls this only when the server returns code 0 for a new alarm. A new alarm is
     * always stored and sent as enabled, and it is once-only exactly when type is "0".
     */
    @Override
    public void onAlarmAddedEnabled() {
        presenter.getDataManager().setAlarmTime(totalMinutes);
        presenter.getDataManager().setOnceAlarm(type.equals("0") ? true : false);
        presenter.getDataManager().setRemindAppAlarm(true);
        managerHelper.addAlarm(true, totalMinutes, type.equals("0") ? true : false);
        finish();
    }

    /**
     * The same as the add callback, except that the enabled flag is the isOpen extra, so editing
     * keeps the alarm's previous on or off state.
     */
    @Override
    public void onAlarmUpdatedState() {
        presenter.getDataManager().setAlarmTime(totalMinutes);
        presenter.getDataManager().setOnceAlarm(type.equals("0") ? true : false);
        presenter.getDataManager().setRemindAppAlarm(isOpen ? true : false);
        managerHelper.addAlarm(isOpen ? true : false, totalMinutes, type.equals("0") ? true : false);
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void onMTvCancelClicked() {
        finish();
    }

    /**
     * The wheels give text such as "7" and "30", which parse to 450. Edit mode sends the id, the
     * time and the type as a map; add mode sends only the time and the type. The screen stays open
     * until a presenter callback succeeds.
     */
    @OnClick(R.id.tv_save)
    public void onMTvSaveClicked() {
        if (isEdit){
            totalMinutes = Integer.parseInt(mHourView.getSelectedItem()) * 60 + Integer.parseInt(mMinView.getSelectedItem());
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("id", alarmId);
            params.put("time", ""+totalMinutes);
            params.put("type", type);
            presenter.updateAlarm(params);
        }else {
            totalMinutes = Integer.parseInt(mHourView.getSelectedItem()) * 60 + Integer.parseInt(mMinView.getSelectedItem());
            // The number and the type are joined with no separator, so 450 with type "0" logs
            // "4500".
            Logger.d(totalMinutes+type);
            presenter.addAlarm(""+totalMinutes, type);
        }
    }

    @OnClick(R.id.tv_choose)
    public void onMTvChooseClicked() {
        showChoiceDialog();
    }

    private void showChoiceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Index -1 leaves no row preselected. Tapping a row applies it at once, with no confirm
        // button.
        builder.setSingleChoiceItems(choiceItems,
                -1, (dialog, which) -> onChoiceSelected(dialog, which));
        builder.create().show();
    }

    /**
     * which indexes both typeValues and choiceItems, so the stored code and the shown label stay
     * in step.
     */
    private void onChoiceSelected(DialogInterface dialog, final int which) {
        type = typeValues[which];
        mTvOne.setText(choiceItems[which]);
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down, so it stops holding this
        // view.
        presenter.onDetach();
        super.onDestroy();
    }
}
