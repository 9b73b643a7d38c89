/*
 * Shows the user's alarms in a list and turns list gestures into presenter calls. Tapping the
 * checkbox sends an edited alarm, tapping a row opens NzAddActivity with that row's values, and a
 * long press asks for confirmation before a delete. The list is emptied and fetched again in every
 * onResume, so changes made on the add screen show up on return. The presenter answers through the
 * NzMvpView methods, which fill the adapter, store alarm settings through the data manager and
 * DzManagerHelper, or drop one row. The long-pressed alarm's id is kept in a field between the
 * long press and the confirm button.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.data.network.model.NzResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.dialog.CustomDialog;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddActivity;
import com.mindorks.framework.mvp.gongban.R;

import java.util.List;

public class NzActivity extends BaseActivity implements NzMvpView {

    @BindView(R.id.rv_naozhong)
    RecyclerView mRvNaozhong;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    NzMvpPresenter<NzMvpView> presenter;
    LinearLayoutManager layoutManager;
    NzAdapter adapter;
    DzManagerHelper dzManagerHelper;

    private CustomDialog dialog;
    /**
     * Id of the alarm last long-pressed, set in onItemLongClick and read when the delete is
     * confirmed; a second long press before confirming replaces it.
     */
    private String alarmId;

    /**
     * Takes no extras; the alarm list comes from the presenter, not from the intent.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, NzActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alarm);
        // Injection must run before setUp, which uses the injected adapter and layout manager.
        getActivityComponent().inject(this);
        // Binds the annotated views and click methods and hands the returned Unbinder to the base
        // activity.
        setUnBinder(ButterKnife.bind(this));

        // Attach before setUp so that any callback reaching the presenter already has a view.
        presenter.onAttach(this);

        setUp();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, such as from NzAddActivity, so the list reflects
        // what was saved there.
        reloadAlarms();
    }

    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);
        mRvNaozhong.setAdapter(adapter);
        mRvNaozhong.setLayoutManager(layoutManager);
        //监听checkBox事件
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> onCheckChanged(baseAdapter, view, position));
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        adapter.setOnItemLongClickListener((baseAdapter, view, position) -> {
            return onItemLongClick(baseAdapter, view, position);
        });
    }

    private boolean onItemLongClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Stores the id for deleteAlarm; returning true consumes the long press so no ordinary
        // click follows it.
        alarmId = adapter.getData().get(position).getId();
        showDeleteDialog(position);
        return true;
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Passes "bianji" as true; isOpen is true only when state is "1", and time goes as the
        // row's string, unlike onCheckChanged, which converts it to minutes.
        startActivity(NzAddActivity.newIntent(this)
                .putExtra("bianji", true)
                .putExtra("isOpen", adapter.getData().get(position).getState().equals("1"))
                .putExtra("type", adapter.getData().get(position).getTypeCode())
                .putExtra("time", adapter.getData().get(position).getTime())
                .putExtra("id", adapter.getData().get(position).getId()));
    }

    private void onCheckChanged(BaseQuickAdapter baseAdapter, View view, int position) {
        // Guards the cast; the CheckBox already shows its new checked state here, and that state
        // becomes "1" or "0".
        if (view instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) view;
            ArrayMap<String, String> alarm = new ArrayMap<>();
            alarm.put("id", ((NzResponse.ContentBean) adapter.getData().get(position)).getId());
            alarm.put("state", checkBox.isChecked() ? "1" : "0");
            alarm.put("type", adapter.getData().get(position).getTypeCode());
            String[] split = ((NzResponse.ContentBean) adapter.getData().get(position)).getTime().split(":");
            // Converts "HH:mm" into minutes since midnight, for example "07:30" gives 7 * 60 + 30
            // = 450, sent as "450"; a time without a colon or with non-digits throws here.
            int minutes = Integer.parseInt(split[0]) * 60 + Integer.parseInt(split[1]);
            alarm.put("time", "" + minutes);
            Logger.d(alarm.toString());
            presenter.updateAlarm(alarm);
        }
    }

    private void showDeleteDialog(int pos) {
        // A new dialog is built on each long press; the confirm button captures this row's
        // position, while the id is taken from alarmId.
        dialog = new CustomDialog.DialogBuilder(this)
                .setContentView2(R.layout.dialog_global)
                .setCancelable2(true)
                .setTitleResId(R.string.del_alarm_enter)
                .setMessageResId(R.string.del_alarm_)
                .setButtonClickListener(R.id.tv_cancel, this::dismissDialog)
                .setButtonClickListener(R.id.tv_enter, v -> deleteAlarm(pos, v))
                .build();
        dialog.show();
    }

    private void deleteAlarm(int pos, View v) {
        dialog.dismiss();
        // The position travels through the presenter and comes back in removeAlarm once the server
        // accepts the delete.
        presenter.deleteAlarm(alarmId, pos);
    }

    private void dismissDialog(View v) {
        dialog.dismiss();
    }

    private void reloadAlarms() {
        // Clearing first empties the list on screen while the request, delayed a second in the
        // presenter, is pending.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        presenter.loadAlarms();
    }

    @Override
    public void showAlarms(List<NzResponse.ContentBean> alarms) {
        // Replaces the adapter's whole list with the fetched alarms.
        adapter.setNewData(alarms);
    }

    @Override
    public void saveAlarm(boolean isOpen, int i, boolean isOnce) {
        // i is minutes since midnight, as built in onCheckChanged; the three values are stored
        // through the data manager and then passed to DzManagerHelper.addAlarm.
        presenter.getDataManager().setAlarmTime(i);
        presenter.getDataManager().setOnceAlarm(isOnce);
        presenter.getDataManager().setRemindAppAlarm(isOpen);
        dzManagerHelper.addAlarm(isOpen, i, isOnce);
    }

    @Override
    public void removeAlarm(int pos) {
        // Removes only the row at pos, without fetching the list again.
        adapter.remove(pos);
    }

    /**
     * Opens the add screen without the extras that onItemClick passes.
     */
    @OnClick(R.id.add_naozhong)
    public void onViewClicked() {
        startActivity(NzAddActivity.newIntent(this));
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedBack() {
        finish();
    }
}
