/*
 * Shows a settings screen for a paired band and keeps its toggles and time-format choice in the
 * stored preferences. onCreate injects the presenter and helper, binds the views, attaches the
 * presenter and then runs setUp, which fills the controls from the DataManager. User taps come
 * into onViewClicked, which saves through the presenter and, for the light toggle, band search and
 * time format, also calls DzManagerHelper. Which rows appear depends on three lock values read
 * from the DataManager.
 */
package com.mindorks.framework.mvp.gbui.me.band.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.ScreenUtils;
import com.mindorks.framework.mvp.widget.pickers.picker.SinglePicker;

import java.util.ArrayList;

import javax.inject.Inject;

public class OtherActivity extends BaseActivity implements OtherMvpView {
    /**
     * Set by OtherActivityMembersInjector during onCreate, so it is null until
     * getActivityComponent().inject(this) has run.
     */
    @Inject
    OtherMvpPresenter<OtherMvpView> presenter;
    /**
     * Injected at the same moment as the presenter; the light toggle, band search and time-format
     * choice all call it directly.
     */
    @Inject
    DzManagerHelper dzManagerHelper;
    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.cb_weather)
    CheckBox mCbWeather;
    @BindView(R.id.tv_time_format)
    TextView mTvTimeFormat;
    @BindView(R.id.cb_light)
    CheckBox mCbLight;
    @BindView(R.id.cb_heart)
    CheckBox mCbHeart;
    /**
     * Shown only when getLockSearch() returns 1; updateFeatureVisibility hides it otherwise.
     */
    @BindView(R.id.tv_find)
    RelativeLayout mTvFind;
    @BindView(R.id.tv_format)
    RelativeLayout mTvFormat;
    @BindView(R.id.tv_light)
    RelativeLayout mTvLight;

    /**
     * Carries no extras; the screen rebuilds its whole state from the DataManager in setUp.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, OtherActivity.class);
    }

    /**
     * The index is the position in the list built by showTimeFormatPicker: 0 is 24-hour, 1 is
     * 12-hour. It is stored as a string ("0" or "1") because setUp compares the stored value
     * with "0".
     */
    private void onTimeFormatPicked(int index, String item) {
        mTvTimeFormat.setText(item);
        presenter.getDataManager().setOtherTimeFormat(index + "");

        // Passes the same picker index (0 or 1) that was just saved as a string.
        dzManagerHelper.writeHour(index);
    }

    /**
     * Builds the list in the order onTimeFormatPicked and setUp depend on, so reordering the two
     * entries would swap what the stored "0" and "1" mean.
     */
    private void showTimeFormatPicker() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(getString(R.string.format24));
        arrayList.add(getString(R.string.format12));

        SinglePicker<String> picker = new SinglePicker<>(this, arrayList);
        picker.setCanLoop(false);
        picker.setLineVisible(false);
        picker.setTextSize(18);
        picker.setWheelModeEnable(true);
        picker.setTitleText(R.string.shijiangeshi);
        // The picker is 60 narrower than the width ScreenUtils reports; a width of 1080 gives
        // 1020.
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setOnItemPickListener((index, item) -> onTimeFormatPicked(index, item));
        picker.show();
    }

    /**
     * Each row is shown only for a value of exactly 1; 0 or any other value sets it to GONE.
     */
    private void updateFeatureVisibility() {
        mTvFind.setVisibility(presenter.getDataManager().getLockSearch() == 1 ? View.VISIBLE : View.GONE);
        mTvFormat.setVisibility(presenter.getDataManager().getLockFormat() == 1 ? View.VISIBLE : View.GONE);
        mTvLight.setVisibility(presenter.getDataManager().getLockScreen() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Called back by presenter.loadViewState with the stored weather flag.
     */
    @Override
    public void setWeatherChecked(boolean checked) {
        mCbWeather.setChecked(checked);
    }

    @Override
    public void setLightChecked(boolean checked) {
        mCbLight.setChecked(checked);
    }

    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);

        // Needs the presenter attached first, because loadViewState calls back into this view.
        presenter.loadViewState();
        // Any stored value other than "0", including null, shows the 12-hour label, since
        // "0".equals(null) is false.
        mTvTimeFormat.setText("0".equals(presenter.getDataManager().getOtherTimeFormat()) ? R.string.format24 : R.string.format12);

        updateFeatureVisibility();
    }

    /**
     * The order matters. Injection must come before the presenter is used, binding before any view
     * field is read, and onAttach before setUp calls back through getMvpView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_setting);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        setUp();
    }

    @Override
    protected void onDestroy() {
        // Detaches before the superclass tears down, so the presenter stops referring to this view
        // first.
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * A CheckBox toggles itself before its click listener runs, so isChecked() below already
     * returns the new state.
     */
    @OnClick({R.id.iv_back, R.id.tv_place,R.id.cb_weather, R.id.cb_light, R.id.cb_heart, R.id.tv_find, R.id.tv_format})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_weather:
                presenter.onWeatherChanged(mCbWeather.isChecked());
                break;
            case R.id.cb_light:
                presenter.onLightChanged(mCbLight.isChecked());

                // Sends the new light state to the band after the preference has been saved.
                dzManagerHelper.writeLightData(mCbLight.isChecked());
                break;
            case R.id.cb_heart:
                break;
            case R.id.tv_find:
                dzManagerHelper.findBand();
                break;
            case R.id.tv_format:
                showTimeFormatPicker();
                break;
        }
    }
}
