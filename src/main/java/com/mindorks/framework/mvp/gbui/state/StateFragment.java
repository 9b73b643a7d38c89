/*
 * Android fragment for a dashboard of step, sleep, blood pressure, fatigue, heart rate, oxygen,
 * weather and band connection data. Values arrive by two paths. The presenter calls back
 * showIndex, showSleep, showWeather and showLoading after refreshIndex or loadIndex, while the
 * inner StateReceiver handles local broadcasts and updates single cards in place. onCreateView
 * injects dependencies, binds views and attaches the presenter, setUp registers the receiver and
 * starts the first refresh, and onDestroyView detaches and unregisters. Static fields keep the
 * latest sleep minutes, heart rate, step count, weather and coordinates where any code in the
 * process can read them.
 */
package com.mindorks.framework.mvp.gbui.state;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.AppUtils;
import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;
import com.example.dzsdk.utils.SportNumberUtils;
import com.mindorks.framework.mvp.data.network.model.IndexBeanResponse;
import com.mindorks.framework.mvp.data.network.model.WeatherResponse;
import com.mindorks.framework.mvp.di.ActivityInjector;
import com.mindorks.framework.mvp.gbui.base.BaseFragment;
import com.mindorks.framework.mvp.gbui.state.blood.BloodActivity;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatigueActivity;
import com.mindorks.framework.mvp.gbui.state.heart.HeartActivity;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenActivity;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepActivity;
import com.mindorks.framework.mvp.gbui.state.step.StepActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.service.AppService;
import com.mindorks.framework.mvp.util.WeekUtils;
import com.mindorks.framework.mvp.widget.BatteryView;
import com.mindorks.framework.mvp.widget.ColorfulProcessBar;
import com.mindorks.framework.mvp.widget.SleepView;

import java.util.Date;

public class StateFragment extends BaseFragment implements StateView {
    /**
     * Shared by every instance and kept as strings. They read "0" until set: sleepMinute by
     * showSleep, heartRate by showIndex and updateHeartRate, and stepCount only by
     * updateStepCount, not by showIndex.
     */
    public static String sleepMinute = "0";
    public static String heartRate = "0";
    public static String stepCount = "0";
    /**
     * Set only when a non-null weather arrives, so it stays null before that and keeps the last
     * good value after a failure.
     */
    public static WeatherResponse weatherInfo;
    /**
     * Written only from a location whose error code is 0; until then both read 0.0.
     */
    public static double latitude;
    public static double longitude;

    /**
     * ButterKnife fills these in onCreateView, and only when an injector was available, so they
     * are unusable before that.
     */
    @BindView(R.id.iv_connect_state)
    ImageView mIvConnectState;
    @BindView(R.id.tv_connect_state)
    TextView mTvConnectState;
    @BindView(R.id.tv_dianliang)
    TextView mTvDianliang;
    @BindView(R.id.batteryView)
    BatteryView mBatteryView;
    @BindView(R.id.swlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.bushu)
    TextView mBushu;
    @BindView(R.id.mubiaobushu)
    TextView mMubiaobushu;
    @BindView(R.id.duosaomi)
    TextView mDuosaomi;
    @BindView(R.id.duosaoqianka)
    TextView mDuosaoqianka;
    @BindView(R.id.duosaofenzhong)
    TextView mDuosaofenzhong;
    @BindView(R.id.yueri)
    TextView mYueri;
    @BindView(R.id.xingqiji)
    TextView mXingqiji;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.didian)
    TextView mDidian;
    @BindView(R.id.tianqi)
    TextView mTianqi;
    @BindView(R.id.bushu_riqi)
    TextView mBushuRiqi;
    @BindView(R.id.cv_bushu)
    CardView mBushuCard;
    @BindView(R.id.shuimianzhiliang)
    TextView mShuimianzhiliang;
    @BindView(R.id.sleepView)
    SleepView mSleepView;
    @BindView(R.id.tv_left_time)
    TextView mLeftTime;
    @BindView(R.id.tv_right_time)
    TextView mRightTime;
    @BindView(R.id.shuimianshichang)
    TextView mShuimianshichang;
    @BindView(R.id.cv_shuimian)
    CardView mShuimianCard;
    @BindView(R.id.xueyazhi)
    TextView mXueyazhi;
    @BindView(R.id.xueya_riqi)
    TextView mXueyaRiqi;
    @BindView(R.id.cv_xueya)
    CardView mXueyaCard;
    @BindView(R.id.pilao_riqi)
    TextView mPilaoRiqi;
    @BindView(R.id.pilaozhuangtai)
    TextView mPilaozhuangtai;
    @BindView(R.id.cv_pilao)
    CardView mPlCard;
    @BindView(R.id.xinlv_riqi)
    TextView mXinlvRiqi;
    @BindView(R.id.xinlvnum)
    TextView mXinlvnum;
    @BindView(R.id.cv_xinlv)
    CardView mXinlvCard;
    @BindView(R.id.xinlv_bar)
    ColorfulProcessBar mXinlvBar;
    @BindView(R.id.xueyang_bar)
    ColorfulProcessBar mXueyangBar;
    @BindView(R.id.xueya_bar2)
    ColorfulProcessBar mDiastolicBar;
    @BindView(R.id.xueya_bar1)
    ColorfulProcessBar mSystolicBar;
    @BindView(R.id.pilao_bar)
    ColorfulProcessBar mPilaoBar;
    @BindView(R.id.xueyang_riqi)
    TextView mXueyangRiqi;
    @BindView(R.id.xueyangbaifenbi)
    TextView mXueyangbaifenbi;
    @BindView(R.id.cv_xueyang)
    CardView mXueyangCard;

    /**
     * Both are filled by injector.inject in onCreateView. Every refresh, broadcast case and
     * callback relies on them.
     */
    DzManagerHelper dzManager;
    StatePresenter<StateView> presenter;

    /**
     * One receiver per fragment. It is registered in setUp and unregistered in onDestroyView,
     * so both calls must keep using this same instance.
     */
    private StateReceiver receiver = new StateReceiver();

    /**
     * A zero in either value means no reading, and nothing changes. For example, 120 and 80 show
     * "120/80" with both bars on a fixed 0 to 150 scale, set without animation, unlike the
     * animated bars in showIndex.
     */
    private void updateBloodPressure(int systol, int dias) {
        if (systol != 0 && dias != 0) {
            mXueyaRiqi.setText(DateUtils.dateToString(new Date(), DateUtils.DatePattern.ALL_TIME));
            mXueyazhi.setText(systol + "/" + dias);
            mSystolicBar.setProcessNoAnimation(0, 150, systol);
            mDiastolicBar.setProcessNoAnimation(0, 150, dias);
        }
    }

    /**
     * Local broadcast, delivered only inside this process. A registered StateReceiver answers it
     * with presenter.refreshIndex.
     */
    public static void sendBindBandSuccess(Context context) {
        Intent intent = new Intent("BIND_BAND_SUCCESS");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * AMapLocation is Parcelable, so it travels as an extra. The receiver reads it back under the
     * same key and passes it to handleLocation.
     */
    public static void broadcastLocation(Context context, AMapLocation location) {
        Intent intent = new Intent("get_weather");
        intent.putExtra("get_weather_location", location);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Error code 0 counts as success: the coordinates are stored and sent as strings with the app
     * language to requestWeather. A null location, or any other code after it is logged, goes
     * straight to showWeather(null) so the failure text replaces the spinner.
     */
    private void handleLocation(AMapLocation location) {
        if (location != null) {
            if (location.getErrorCode() == 0) {
                StateFragment.latitude = location.getLatitude();
                StateFragment.longitude = location.getLongitude();
                presenter.requestWeather(StateFragment.latitude + "", StateFragment.longitude + "", AppUtils.getLanguage2());
                return;
            }
            Logger.e("StateFragment startLocation Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
        }
        showWeather(null);
    }

    /**
     * Zero counts as no reading. The bar uses a fixed 0 to 100 scale and animates.
     */
    private void updateOxygen(int number) {
        if (number == 0) return;
        mXueyangRiqi.setText(DateUtils.dateToString(new Date(), DateUtils.DatePattern.ALL_TIME));
        mXueyangbaifenbi.setText(number + "");
        mXueyangBar.setProcess(0, 100, number);
    }

    /**
     * Zero is ignored, so a missing extra leaves the last reading. Any other value sets the time
     * to now, a 0 to 130 bar without animation, and the shared heartRate.
     */
    private void updateHeartRate(int num) {
        if (num == 0) return;
        mXinlvRiqi.setText(DateUtils.dateToString(new Date(), DateUtils.DatePattern.ALL_TIME));
        mXinlvnum.setText(num + "");
        mXinlvBar.setProcessNoAnimation(0, 130, num);
        StateFragment.heartRate = num + "";
    }

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static StateFragment newInstance() {
        Bundle args = new Bundle();
        StateFragment fragment = new StateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must pass the same receiver object that registerBroadcast registered.
     * LocalBroadcastManager.getInstance gives the one manager of the application.
     */
    private void unregisterBroadcast() {
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(receiver);
    }

    /**
     * Each action here needs a matching case in StateReceiver.onReceive, and the strings must
     * match the senders exactly.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_step");
        intentFilter.addAction("update_heart");
        intentFilter.addAction("ACTION_UPDATE_OXYGEN");
        intentFilter.addAction("ACTION_UPDATE_BLOOD");
        intentFilter.addAction("get_weather");
        intentFilter.addAction("BIND_BAND_SUCCESS");
        intentFilter.addAction("ACTION_UPDATE_SLEEP");
        intentFilter.addAction("ble_connected");
        intentFilter.addAction("ble_connecting");
        intentFilter.addAction("ble_disconnecting");
        intentFilter.addAction("update_battery");
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void setUp(View view) {
        // Registered first, so the receiver is already active when the first refresh starts.
        registerBroadcast();
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getBaseActivity(), R.color.bushu_color));
        // Pull-to-refresh runs refreshData. The spinner stops only when showLoading(false) is
        // called.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshData());
        mYueri.setText(DateUtils.dateToString(new Date(), DateUtils.DatePattern.ONLY_DAY));
        mXingqiji.setText(WeekUtils.getWeekName());
        // Gives the bars their shape and colors before any value is drawn on them.
        initProgressBars();
        presenter.refreshIndex();
    }

    private void initProgressBars() {
        // Only the heart-rate bar gets the width held in its own mWidth8 field.
        mXinlvBar.setWidth(mXinlvBar.mWidth8);
        mXinlvBar.setRoundSize(20);
        mXueyangBar.setRoundSize(20);
        mXueyangBar.setXueyangColor();
        mSystolicBar.setRoundSize(20);
        mSystolicBar.setXueyaColor();
        mDiastolicBar.setRoundSize(20);
        mDiastolicBar.setXueyaColor();
        mPilaoBar.setRoundSize(20);
        mPilaoBar.setPilaoColor();
    }

    /**
     * Asks for three things at once: the presenter reloads the index, dzManager asks the band for
     * its battery level, and AppService.sendLocationPermSuccess is called with the activity.
     */
    private void refreshData() {
        presenter.refreshIndex();
        dzManager.getBattery();
        AppService.sendLocationPermSuccess(getBaseActivity());
    }

    @Override
    public void showSleep(IndexBeanResponse.SleepBean sleep) {
        // A null sleep bean changes nothing on the card.
        if (sleep != null) {
            mShuimianshichang.setText(getString(R.string.shui_mian_shi_chang, sleep.getTotal()));
            // A null minute string keeps the previous shared value instead of clearing it.
            if (sleep.getMinute() != null) StateFragment.sleepMinute = sleep.getMinute();

            mShuimianzhiliang.setText(sleep.getQuality());
            mLeftTime.setText(sleep.getStart());
            // The end label is always "08:00", whatever the data holds.
            mRightTime.setText("08:00");
            // INVISIBLE rather than GONE keeps the chart's space, so the card height does not
            // change when there are no segments.
            if (sleep.getData() != null && sleep.getData().size() != 0) {
                mSleepView.setVisibility(View.VISIBLE);
                mSleepView.addRectf(sleep.getData());
            } else
                mSleepView.setVisibility(View.INVISIBLE);

            // Only a lock flag of exactly 1 shows the card; any other value removes it with GONE.
            // The other cards follow the same rule with their own flags.
            mShuimianCard.setVisibility(presenter.getDataManager().getLockSleep() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showIndex(IndexBeanResponse index) {
        // A null index leaves every card showing its previous values.
        if (index == null) return;

        IndexBeanResponse.StepBean step = index.getStep();
        IndexBeanResponse.BloodBean blood = index.getBlood();
        IndexBeanResponse.FatigueBean fatigue = index.getFatigue();
        IndexBeanResponse.HeartrateBean heartrate = index.getHeartrate();
        IndexBeanResponse.OxygenBean oxygenBean = index.getOxygen();
        IndexBeanResponse.SleepBean sleep = index.getSleep();
        // Date and weekday labels are rewritten on each index load, so they follow the current
        // day.
        mXingqiji.setText(WeekUtils.getWeekName());
        mYueri.setText(DateUtils.dateToString(new Date(), DateUtils.DatePattern.ONLY_DAY));

        if (step != null) {
            // count must be a decimal integer string, or parseInt throws NumberFormatException.
            // The parsed value is stored in the data manager, but the shared stepCount is not
            // changed here.
            int count = Integer.parseInt(step.getCount());
            presenter.getDataManager().setStep(count);
            mBushuRiqi.setText(step.getTime());
            mMubiaobushu.setText(getString(R.string.mu_biao_bu_shu, step.getSports_plan()));
            mBushu.setText(count + "");
            // Distance comes from SportNumberUtils.getMeter and is shown with a "km" suffix;
            // calories also come from the step count.
            mDuosaomi.setText(SportNumberUtils.doubleToString(SportNumberUtils.getMeter(count)) + "km");
            mDuosaoqianka.setText(getString(R.string.qian_ka, SportNumberUtils.getkCal(count) + ""));
            mDuosaofenzhong.setText(step.getContinue_());
            mBushuCard.setVisibility(presenter.getDataManager().getLockStep() == 1 ? View.VISIBLE : View.GONE);
        }

        if (blood != null) {
            mXueyaRiqi.setText(blood.getCreated_at());
            // Both nested beans must be non-null, because their getters are chained straight after
            // the outer getters.
            int systolic = blood.getSystolic().getSystolic();
            int diastolic = blood.getDiastolic().getDiastolic();
            mXueyazhi.setText(systolic + "/" + diastolic);
            // Uses the animated setProcess, unlike updateBloodPressure, on the same 0 to 150
            // scale.
            mSystolicBar.setProcess(0, 150, systolic);
            mDiastolicBar.setProcess(0, 150, diastolic);
            mXueyaCard.setVisibility(presenter.getDataManager().getLockBlood() == 1 ? View.VISIBLE : View.GONE);
        }

        if (fatigue != null) {
            mPilaoRiqi.setText(fatigue.getCreated_at());
            mPilaozhuangtai.setText(fatigue.getScore());
            // The bar's range comes from the server's min and max, not from a fixed scale.
            mPilaoBar.setProcess(fatigue.getMin(), fatigue.getMax(), fatigue.getFatigue());
            mPlCard.setVisibility(presenter.getDataManager().getLockFatigue() == 1 ? View.VISIBLE : View.GONE);
        }

        if (heartrate != null) {
            int heart = heartrate.getHeartrate();
            // Stored even when it is 0, unlike updateHeartRate, which skips zero.
            StateFragment.heartRate = heart + "";
            mXinlvRiqi.setText(heartrate.getCreated_at());
            mXinlvnum.setText(heart + "");
            mXinlvBar.setProcess(0, 130, heart);
            mXinlvCard.setVisibility(presenter.getDataManager().getLockHeart() == 1 ? View.VISIBLE : View.GONE);
        }

        if (oxygenBean != null) {
            mXueyangRiqi.setText(oxygenBean.getCreated_at());
            mXueyangbaifenbi.setText(oxygenBean.getDensity() + "");
            mXueyangBar.setProcess(oxygenBean.getMin(), oxygenBean.getMax(), oxygenBean.getDensity());
            mXueyangCard.setVisibility(presenter.getDataManager().getLockOxygen() == 1 ? View.VISIBLE : View.GONE);
        }

        // Passed even when null; showSleep handles that case.
        showSleep(sleep);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void showWeather(WeatherResponse weather) {
        // On failure only the place text and spinner change; mTianqi and weatherInfo keep whatever
        // they held.
        if (weather == null) {
            mDidian.setText(R.string.loading_fail);
            mProgressBar.setVisibility(View.GONE);
        } else {
            StateFragment.weatherInfo = weather;
            mDidian.setText(weather.getCity());
            mTianqi.setText(getString(R.string.tian_qi, weather.getTemperature() + "", weather.getWeather()));
            mProgressBar.setVisibility(View.GONE);
            // Sends the weather on to the band. The temperature string must parse as an integer,
            // or this throws after the labels have already been updated.
            dzManager.writeWeatherData(weather.getCode(), Integer.parseInt(weather.getTemperature()),
                    weather.getCity(), weather.getWeather(), weather.getQltyCode(), weather.getForecastTmpMin(), weather.getForecastTmpMax());
        }
    }

    @Override
    public void showLoading(boolean isRefreshing) {
        // True shows the swipe spinner and false hides it.
        mSwipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @SuppressLint("StringFormatInvalid")
    public void updateStepCount(int step) {
        mBushuRiqi.setText(DateUtils.dateToString(new Date(), DateUtils.DatePattern.ALL_TIME));
        mMubiaobushu.setText(getString(R.string.mu_biao_bu_shu, presenter.getDataManager().getGoal() + ""));
        mBushu.setText(step + "");
        mDuosaomi.setText(SportNumberUtils.doubleToString(SportNumberUtils.getMeter(step)) + "km");
        mDuosaoqianka.setText(getString(R.string.qian_ka, SportNumberUtils.getkCal(step) + ""));
        mDuosaofenzhong.setText(getString(R.string.fen_zhong, 0 + ""));
        StateFragment.stepCount = step + "";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection, binding and presenter attach all depend on a non-null injector. Without it
        // the inflated view is still returned, with fields unbound.
        View view = inflater.inflate(R.layout.fragment_state, container, false);
        ActivityInjector injector = getActivityComponent();
        if (injector != null) {
            injector.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first, then the view is torn down, then the receiver is
        // removed.
        presenter.onDetach();
        super.onDestroyView();
        // Pairs with registerBroadcast in setUp. It uses the same activity context and the
        // same receiver.
        unregisterBroadcast();
    }

    /**
     * Each card click opens the detail screen for that metric, using the fragment's context.
     */
    @OnClick(R.id.cv_bushu)
    public void onMCvBushuClicked() {
        startActivity(StepActivity.newIntent(getContext()));
    }

    /**
     * Opens the sleep detail screen.
     */
    @OnClick(R.id.cv_shuimian)
    public void onMCvShuimianClicked() {
        startActivity(SleepActivity.getStartIntent(getContext()));
    }

    /**
     * Opens the blood pressure detail screen.
     */
    @OnClick(R.id.cv_xueya)
    public void onMCvXueyaClicked() {
        startActivity(BloodActivity.createIntent(getContext()));
    }

    /**
     * Opens the heart rate detail screen.
     */
    @OnClick(R.id.cv_xinlv)
    public void onMCvXinlvClicked() {
        startActivity(HeartActivity.newIntent(getContext()));
    }

    /**
     * Opens the fatigue detail screen.
     */
    @OnClick(R.id.cv_pilao)
    public void onMCvPilaoClicked() {
        startActivity(FatigueActivity.newIntent(getContext()));
    }

    /**
     * Opens the oxygen detail screen.
     */
    @OnClick(R.id.cv_xueyang)
    public void onMCvXueyangClicked() {
        startActivity(OxygenActivity.newIntent(getContext()));
    }

    /**
     * A non-static inner class, so it reaches the fragment's views and presenter directly.
     * LocalBroadcastManager delivers to it on the main thread, so view updates here are allowed.
     */
    private class StateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A null action is dropped, and actions with no case fall through the switch without
            // effect.
            if (action == null) return;
            switch (action) {
                case "update_step":
                    // A missing extra gives 0, which is still stored and shown, unlike heart and
                    // oxygen, where 0 is skipped.
                    int step = intent.getIntExtra("update_step_number", 0);
                    presenter.getDataManager().setStep(step);
                    updateStepCount(step);
                    break;
                case "update_heart":
                    int heart = intent.getIntExtra("update_heart_number", 0);
                    updateHeartRate(heart);
                    break;
                case "ACTION_UPDATE_OXYGEN":
                    int oxygen = intent.getIntExtra("EXTRA_UPDATE_OXYGEN_NUMBER", 0);
                    updateOxygen(oxygen);
                    break;
                case "ACTION_UPDATE_BLOOD":
                    // Either value missing gives 0, which makes updateBloodPressure skip the
                    // update.
                    int systol = intent.getIntExtra("EXTRA_UPDATE_BLOOD_NUMBER_S", 0);
                    int dias = intent.getIntExtra("EXTRA_UPDATE_BLOOD_NUMBER_D", 0);
                    updateBloodPressure(systol, dias);
                    break;
                case "get_weather":
                    // A missing extra gives null, which handleLocation shows as a weather failure.
                    AMapLocation location = intent.getParcelableExtra("get_weather_location");
                    handleLocation(location);
                    break;
                case "BIND_BAND_SUCCESS":
                    presenter.refreshIndex();
                    break;
                case "ACTION_UPDATE_SLEEP":
                    // A sleep update calls loadIndex instead of refreshIndex.
                    presenter.loadIndex();
                    break;
                case "ble_connected":
                    mTvConnectState.setText(R.string.yilianjie);
                    // Reads the last battery level stored by the update_battery case. For example,
                    // 75 shows "75%" and a power of 0.75.
                    int count = presenter.getDataManager().getBattery();
                    mTvDianliang.setText(count + "%");
                    mBatteryView.setPower((float) (count / 100.00));
                    mIvConnectState.setImageResource(R.drawable.yilianjie);
                    break;
                case "update_battery":
                    // Despite the variable name, this is the battery percent. It is stored so a
                    // later ble_connected event can show it.
                    int step2 = intent.getIntExtra("update_battery_number", 0);
                    presenter.getDataManager().setBattery(step2);
                    mTvDianliang.setText(step2 + "%");
                    mBatteryView.setPower((float) (step2 / 100.00));
                    break;
                // Connecting and disconnecting both show the unconnected state, with "--" and an
                // empty battery icon.
                case "ble_connecting":
                case "ble_disconnecting":
                    mTvConnectState.setText(R.string.weilianjie);
                    mTvDianliang.setText("--");
                    mBatteryView.setPower(0);
                    mIvConnectState.setImageResource(R.drawable.weilianjie);
                    break;
            }
        }
    }
}
