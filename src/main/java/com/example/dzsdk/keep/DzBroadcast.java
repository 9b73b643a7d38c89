/*
 * Static helpers that turn SDK events into Intents with fixed action strings and extra keys. The
 * events are BLE connection changes, health readings, sleep data, firmware and theme transfer
 * progress, web binding, advertisements and sit or light results. Almost every helper sends
 * through LocalBroadcastManager, so only receivers registered with that manager in the same
 * process get the event. openCamera is the one exception and uses a normal system broadcast. The
 * class holds no state, and every call builds a new Intent; receivers register for an ACTION_
 * constant and read values under the matching EXTRA_ keys.
 */
package com.example.dzsdk.keep;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.util.List;

/**
 * Each ACTION_/EXTRA_ pair is a contract with receivers. The value type the sender puts must match
 * the getter the receiver uses, for example getIntExtra for the heart value and getStringExtra for
 * the band version.
 */
public class DzBroadcast {
    //连接中
    public static final String ACTION_BLE_CONNECTING = "ble_connecting";

    //连接成功
    public static final String ACTION_BLE_CONNECTED = "ble_connected";
    //连接断开
    public static final String ACTION_BLE_DISCONNECTED = "ble_disconnecting";

    /**
     * LocalBroadcastManager.getInstance keeps one instance per process built on the application
     * context, so an Activity or a Service passed here reaches the same registered receivers.
     */
    public static void connecting(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_BLE_CONNECTING));
    }

    public static void connected(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_BLE_CONNECTED));
    }

    public static void disconnected(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_BLE_DISCONNECTED));
    }

    //更新心率
    public static final String ACTION_UPDATE_HEART = "update_heart";
    /**
     * Key for an int extra. Receivers should read it with getIntExtra and a default value, because
     * an Intent extra carries no schema.
     */
    public static final String EXTRA_UPDATE_HEART_NUMBER = "update_heart_number";

    public static void updateHeart(Context mContext, int heart) {
        // The heart value is forwarded unchanged with no range check, so a zero or negative
        // reading reaches receivers as it is.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_UPDATE_HEART).putExtra(EXTRA_UPDATE_HEART_NUMBER, heart));
    }

    //更新血压
    public static final String ACTION_UPDATE_BLOOD = "ACTION_UPDATE_BLOOD";//intent ACTION
    public static final String EXTRA_UPDATE_BLOOD_NUMBER_S = "EXTRA_UPDATE_BLOOD_NUMBER_S";//int 血压高压
    public static final String EXTRA_UPDATE_BLOOD_NUMBER_D = "EXTRA_UPDATE_BLOOD_NUMBER_D";//int 血压低压

    /**
     * Both readings travel in one Intent, so a receiver always sees a matching pair. Both
     * parameters are ints, so swapping the arguments compiles and silently swaps the two values.
     */
    public static void updateBlood(Context mContext, int systolic, int diastolic) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_UPDATE_BLOOD)
                .putExtra(EXTRA_UPDATE_BLOOD_NUMBER_S, systolic)
                .putExtra(EXTRA_UPDATE_BLOOD_NUMBER_D, diastolic));
    }

    //更新血氧
    public static final String ACTION_UPDATE_OXYGEN = "ACTION_UPDATE_OXYGEN";//intent ACTION
    public static final String EXTRA_UPDATE_OXYGEN_NUMBER = "EXTRA_UPDATE_OXYGEN_NUMBER";//int

    public static void updateOxygen(Context mContext, int oxygen) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_UPDATE_OXYGEN).putExtra(EXTRA_UPDATE_OXYGEN_NUMBER, oxygen));
    }

    //更新步数
    public static final String ACTION_UPDATE_STEP = "update_step";
    /**
     * Key for an int extra holding the step count passed to updateStep.
     */
    public static final String EXTRA_UPDATE_STEP_NUMBER = "update_step_number";

    public static void updateStep(Context mContext, int step) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_UPDATE_STEP).putExtra(EXTRA_UPDATE_STEP_NUMBER, step));
    }

    //更新电量
    public static final String ACTION_UPDATE_BATTERY = "update_battery";
    public static final String EXTRA_UPDATE_BATTERY_NUMBER = "update_battery_number";

    /**
     * level is forwarded unchanged; nothing here clamps it to 0–100.
     */
    public static void updateBattery(Context mContext, int level) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_UPDATE_BATTERY).putExtra(EXTRA_UPDATE_BATTERY_NUMBER, level));
    }

    //更新睡眠
    public static final String ACTION_UPDATE_SLEEP = "ACTION_UPDATE_SLEEP";//intent ACTION
    /**
     * The extra under this key holds a WrapSleepBean, not the List itself, so receivers must read
     * it back as a WrapSleepBean.
     */
    public static final String EXTRA_SLEEP_DATA = "EXTRA_SLEEP_DATA";

    public static void updateSleep(Context mContext, List<SleepData> sleepBeanList) {
        // Intent.putExtra has no overload for a List of arbitrary objects, and SleepData
        // implements neither Serializable nor Parcelable. That is why the list travels inside a
        // wrapper object.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_UPDATE_SLEEP)
                .putExtra(EXTRA_SLEEP_DATA, new WrapSleepBean(sleepBeanList)));
    }

    //固件升级
    public static final String ACTION_FIRM_UPDATE_NEW = "firm_update_new";//有新的固件
    public static final String ACTION_FIRM_UPDATE_FAIL = "firm_update_fail";//固件升级失败
    public static final String ACTION_FIRM_UPDATE_SET_MAX = "firm_update_set_max";//发送的包数
    public static final String ACTION_FIRM_UPDATE_SET_CURRENT = "firm_update_set_current";//目前发送的包数
    public static final String ACTION_FIRM_UPDATE_SUCCESS = "firm_update_success";

    public static final String EXTRA_FIRM_UPDATE_SET_MAX_NUMBER = "firm_update_set_max_number";//发送的包数
    public static final String EXTRA_FIRM_UPDATE_SET_CURRENT_NUMBER = "firm_update_set_current_number";//目前发送的包数

    public static void firmUpdateNew(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_FIRM_UPDATE_NEW));
    }

    public static void firmUpdateFail(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_FIRM_UPDATE_FAIL));
    }

    /**
     * max is the total number of packages. Together with the SET_CURRENT broadcasts carrying the
     * count sent so far, a receiver can show progress: 50 of 200 gives 25 percent.
     */
    public static void firmUpdateSetMax(Context mContext, int max) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_FIRM_UPDATE_SET_MAX).putExtra(EXTRA_FIRM_UPDATE_SET_MAX_NUMBER, max));
    }

    public static void firmUpdateCurrentNumber(Context mContext, int number) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_FIRM_UPDATE_SET_CURRENT).putExtra(EXTRA_FIRM_UPDATE_SET_CURRENT_NUMBER, number));
    }

    public static void firmUpdateSuccess(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_FIRM_UPDATE_SUCCESS));
    }

    public static final String ACTION_UPDATE_BAND_VERSION = "update_band_version";
    public static final String EXTRA_UPDATE_BAND_VERSION_NAME = "update_band_version_name";//String 版本名称

    //更新版本
    public static void updateBandVersion(Context mContext, String version) {
        // version may be null. In that case the extra is still present, and getStringExtra returns
        // null.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_UPDATE_BAND_VERSION).putExtra(EXTRA_UPDATE_BAND_VERSION_NAME, version));
    }

    //主题升级
    public static final String ACTION_SEND_THEME_UPDATE_MAX = "send_theme_update_max";
    /**
     * The theme max and progress extras are ints and work like the firmware pair: progress num out
     * of max, so 30 of 120 gives 25 percent.
     */
    public static final String EXTRA_SEND_THEME_UPDATE_MAX_NUMBER = "send_theme_update_max_number";
    public static final String ACTION_SEND_THEME_UPDATE_PROGRESS = "send_theme_update_progress";
    public static final String EXTRA_SEND_THEME_UPDATE_PROGRESS_NUMBER = "send_theme_update_progress_number";
    public static final String ACTION_SEND_THEME_FAIL = "send_theme_fail";
    public static final String ACTION_SEND_THEME_SUCCESS = "send_theme_success";

    public static void updateThemeMax(Context mContext, int max) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_SEND_THEME_UPDATE_MAX).putExtra(EXTRA_SEND_THEME_UPDATE_MAX_NUMBER, max));
    }

    public static void updateThemeProgress(Context mContext, int num) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_SEND_THEME_UPDATE_PROGRESS).putExtra(EXTRA_SEND_THEME_UPDATE_PROGRESS_NUMBER, num));
    }

    public static void sendThemeFail(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_SEND_THEME_FAIL));
    }

    public static void sendThemeSuccess(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_SEND_THEME_SUCCESS));
    }

    //开启相机
    public static final String ACTION_OPEN_CAMERA = "open_camera";//intent ACTION


    /**
     * Unlike every other helper here, this one uses Context.sendBroadcast, so it is a normal
     * system broadcast. Receivers registered through LocalBroadcastManager never get it; they must
     * be registered with Context.registerReceiver or in the manifest.
     */
    public static void openCamera(Context mContext) {
        mContext.sendBroadcast(new Intent(ACTION_OPEN_CAMERA));
    }

    //广告
    public static final String ACTION_ADVERTISEMENT = "ACTION_ADVERTISEMENT";
    /**
     * The content extra is stored through putExtra's Serializable overload, because
     * AdvertisementBean implements only Serializable. Receivers read it with getSerializableExtra
     * and cast it.
     */
    public static final String EXTRA_ADVERTISEMENT_CONTENT = "EXTRA_ADVERTISEMENT_CONTENT";

    //测试
    public static final String ACTION_TEST_MODEL = "ACTION_TEST_MODEL";
    public static final String EXTRA_MODEL_HEART = "EXTRA_MODEL_HEART";
    public static final String EXTRA_MODEL_FLASH = "EXTRA_MODEL_FLASH";
    public static final String EXTRA_MODEL_THREE = "EXTRA_MODEL_THREE";

    /**
     * All three values are ints under separate keys, in the order heart, flash, three. Passing
     * them in another order compiles and mislabels them.
     */
    public static void setActionTestModel(Context mContext, int heart, int flash, int three) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_TEST_MODEL)
                .putExtra(EXTRA_MODEL_HEART, heart)
                .putExtra(EXTRA_MODEL_FLASH, flash)
                .putExtra(EXTRA_MODEL_THREE, three)
        );
    }

    //绑定状态
    public static final String ACTION_WEB_BIND_USER_SUCCESS = "ACTION_WEB_BIND_USER_SUCCESS";
    public static final String EXTRA_WEB_BIND_USER_IM = "EXTRA_WEB_BIND_USER_IM";
    public static final String ACTION_WEB_BIND_USER_FAIL = "ACTION_WEB_BIND_USER_FAIL";

    /**
     * im is put as a String extra; a null im gives receivers a null from getStringExtra.
     */
    public static void setWebBindUserSuccess(Context mContext, String im) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_WEB_BIND_USER_SUCCESS)
                .putExtra(EXTRA_WEB_BIND_USER_IM, im));
    }

    public static void setActionWebBindUserFail(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_WEB_BIND_USER_FAIL));
    }

    //连接成功
    public static final String ACTION_WEB_CONNECTED = "ACTION_WEB_CONNECTED";
    //连接断开
    public static final String ACTION_WEB_DISCONNECTED = "WEB_DISCONNECTED";

    public static void setWebConnected(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_WEB_CONNECTED));
    }

    /**
     * The bean is put as one Serializable object, so the type and all DataBean fields arrive
     * together.
     */
    public static void setAdvertisement(Context mContext, AdvertisementBean bean) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_ADVERTISEMENT)
                .putExtra(EXTRA_ADVERTISEMENT_CONTENT, bean));
    }

    //挂断电话
    public static final String ACTION_END_CALL = "end_call";

    public static void endCall(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_END_CALL));
    }

    //设置坐姿数据成功或失败
    public static final String ACTION_SET_SIT_SUCCESS = "set_sit_success";
    /**
     * The sit and light results carry no extras, so receivers tell success from failure only by
     * the action string.
     */
    public static final String ACTION_SET_SIT_FAIL = "set_sit_fail";

    public static void setSitSuccess(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_SET_SIT_SUCCESS));
    }

    public static void setSitFail(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_SET_SIT_FAIL));
    }

    public static final String ACTION_SET_LIGHT_SUCCESS = "set_light_success";
    public static final String ACTION_SET_LIGHT_FAIL = "set_light_fail";

    public static void setLightSuccess(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_SET_LIGHT_SUCCESS));
    }

    public static void setLightFail(Context mContext) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(ACTION_SET_LIGHT_FAIL));
    }
}
