/*
 * Runs as a long-lived foreground service that keeps a Bluetooth wristband connected and synced,
 * forwards phone alerts to it, tracks location and handles APK downloads. Local broadcasts come
 * into BleCommandReceiver, which checks the reminder and do-not-disturb settings in DataManager
 * before writing to the band. System broadcasts come into NotificationActionReceiver. onCreate
 * injects the dependencies, registers both receivers, creates the location client and subscribes
 * to adapter state. When the adapter reports READY, connectBleDevice runs again. onStartCommand
 * promotes the service with the step notification (ID 2) and then connects, binds and uploads the
 * user's language; onDestroy undoes the registrations and subscriptions.
 */
package com.mindorks.framework.mvp.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.DownloadListener;
import com.example.dzsdk.keep.AdvertisementBean;
import com.example.dzsdk.keep.DzBroadcast;
import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.AppUtils;
import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.DuoWearApp;
import com.mindorks.framework.mvp.di.ServiceComponentImpl;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.CameraActivity;
import com.mindorks.framework.mvp.gbui.html.HtmlActivity2;
import com.mindorks.framework.mvp.gbui.splash.SplashActivity;
import com.mindorks.framework.mvp.gbui.state.StateFragment;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.NotificationHelper;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;

import javax.inject.Inject;

/**
 * Started-only service that is also the AMap location listener, so every location fix arrives in
 * onLocationChanged on this instance.
 */
public class AppService extends Service implements AMapLocationListener {
    /**
     * The three fields below are null until the inject call in onCreate, so nothing may touch them
     * before it.
     */
    @Inject
    DzManagerHelper bleManager;
    @Inject
    RxBleClient bleClient;
    @Inject
    DataManager dataManager;
    /**
     * Each receiver is a single instance created with the service, so the same object is
     * registered in registerReceivers and unregistered in unregisterReceivers.
     */
    private BleCommandReceiver bleCommandReceiver = new BleCommandReceiver();
    private NotificationActionReceiver notificationActionReceiver = new NotificationActionReceiver();
    private NotificationManager notificationManager;
    /**
     * stepNotificationBuilder stays null until onStartCommand builds it, and
     * updateStepNotification relies on that. downloadNotificationBuilder is created lazily on the
     * first download progress callback.
     */
    private Notification.Builder stepNotificationBuilder, downloadNotificationBuilder;
    /**
     * Set before a network download starts and cleared on its completion or error, so downloadApk
     * ignores any request that arrives meanwhile.
     */
    private boolean isDownloading = false;
    /**
     * Created while the service is constructed, which happens on the main thread, so posted work
     * runs on the main looper.
     */
    private Handler mainHandler = new Handler();
    /**
     * Static so that stopLocating can reach it without an instance; it is only non-null after
     * initLocationClient has run in onCreate.
     */
    private static AMapLocationClient locationClient;
    private Disposable bleStateDisposable;

    /**
     * Used as the switchMap function over adapter state changes; only side effects matter here,
     * since it always returns an empty observable. Any state other than the two handled ones falls
     * through with no action.
     */
    private ObservableSource handleBleState(RxBleClient.State state) throws Exception {
        switch (state) {
            case READY:
                Logger.i("AppService 准备就绪");
                connectBleDevice();
                break;
            // With the adapter off the link cannot survive, so the band is disconnected on purpose
            // and reconnected later, when READY comes back.
            case BLUETOOTH_NOT_ENABLED: //蓝牙适配器未打开 则无法进行扫描和连接设备
                Logger.i("AppService 蓝牙适配器未打开 扫描和连接设备将不起作用");
                bleManager.disconnectedBleDevice();
                break;
        }
        return Observable.empty();
    }


    /**
     * Registered only with LocalBroadcastManager, so it sees broadcasts from inside this process
     * alone. Most cases forward a notification text to the band, but only when its reminder switch
     * is on and do-not-disturb is not currently in effect.
     */
    private class BleCommandReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts without an action are dropped before the string switch, which would throw
            // on null.
            if (action == null) return;
            Logger.i("AppService " + action);

            switch (action) {
                case "ble_connected":
                    // Waits 2000 ms on the main looper after connection before writing the
                    // settings, so the sync does not run at the moment the link comes up.
                    mainHandler.postDelayed(() -> syncDeviceData(), 2000);
                    break;
                case "update_step":
                    updateStepNotification();
                    break;
                case "update_band_version":
                    // The version string goes straight from the extra into the stored settings,
                    // without being checked.
                    String bandVersion = intent.getStringExtra("update_band_version_name");
                    Log.d("AppService ", bandVersion );
                    dataManager.setBandVersion(bandVersion);
                    break;
                case "write_ble_data_qq":
                    String qqContent = intent.getStringExtra("write_ble_data_qq_content");
                    // Skipped when the QQ reminder is off, or when do-not-disturb is on and
                    // isInDate puts the current time inside the stored start..end window in HH:mm.
                    // The cases that follow repeat this check, each with its own reminder switch.
                    // Calls share the call switch.
                    if (dataManager.isRemindAppQq() && !(dataManager.isRemindDisturb() && DateUtils.isInDate(new Date(), DateUtils.getHourMin(dataManager.getRemindDisturbStart()), DateUtils.getHourMin(dataManager.getRemindDisturbEnd()), "HH:mm"))) {
                        bleManager.writeQqData(qqContent);
                    }
                    break;
                case "write_ble_data_wechart":
                    String weChartContent = intent.getStringExtra("write_ble_data_wechart_content");
                    if (dataManager.isRemindAppWechat() && !(dataManager.isRemindDisturb() && DateUtils.isInDate(new Date(), DateUtils.getHourMin(dataManager.getRemindDisturbStart()), DateUtils.getHourMin(dataManager.getRemindDisturbEnd()), "HH:mm")))
                        bleManager.writeWXData(weChartContent);
                    break;
                case "write_ble_data_incall":
                    String inCallContent = intent.getStringExtra("write_ble_data_content_in_call");
                    if (dataManager.isRemindCall() && !(dataManager.isRemindDisturb() && DateUtils.isInDate(new Date(), DateUtils.getHourMin(dataManager.getRemindDisturbStart()), DateUtils.getHourMin(dataManager.getRemindDisturbEnd()), "HH:mm")))
                        bleManager.writeInCallData(inCallContent);
                    break;
                case "write_ble_data_call_not_receiver":
                    String notReceiverContent = intent.getStringExtra("write_ble_data_content_not_call");
                    if (dataManager.isRemindCall() && !(dataManager.isRemindDisturb() && DateUtils.isInDate(new Date(), DateUtils.getHourMin(dataManager.getRemindDisturbStart()), DateUtils.getHourMin(dataManager.getRemindDisturbEnd()), "HH:mm")))
                        bleManager.writeCallNotReceiver(notReceiverContent);
                    break;
                case "write_ble_data_sms":
                    String smsContent = intent.getStringExtra("write_ble_data_content_sms");
                    if (dataManager.isRemindSms() && !(dataManager.isRemindDisturb() && DateUtils.isInDate(new Date(), DateUtils.getHourMin(dataManager.getRemindDisturbStart()), DateUtils.getHourMin(dataManager.getRemindDisturbEnd()), "HH:mm")))
                        bleManager.writeSmsData(smsContent);
                    break;
                case "WRITE_BLE_FB":
                    String fbContent = intent.getStringExtra("WRITE_BLE_FB_CONTENT");
                    if (dataManager.isRemindAppFacebook() && !(dataManager.isRemindDisturb() && DateUtils.isInDate(new Date(), DateUtils.getHourMin(dataManager.getRemindDisturbStart()), DateUtils.getHourMin(dataManager.getRemindDisturbEnd()), "HH:mm")))
                        bleManager.writeFBData(fbContent);
                    break;
                case "WRITE_BLE_WB":
                    String wbContent = intent.getStringExtra("WRITE_BLE_WB_CONTENT");
                    if (dataManager.isRemindAppWb() && !(dataManager.isRemindDisturb() && DateUtils.isInDate(new Date(), DateUtils.getHourMin(dataManager.getRemindDisturbStart()), DateUtils.getHourMin(dataManager.getRemindDisturbEnd()), "HH:mm")))
                        bleManager.writeWBData(wbContent);
                    break;
                case "WRITE_BLE_TW":
                    String twCotent = intent.getStringExtra("WRITE_BLE_TW_CONTENT");
                    if (dataManager.isRemindAppTwitter() && !(dataManager.isRemindDisturb() && DateUtils.isInDate(new Date(), DateUtils.getHourMin(dataManager.getRemindDisturbStart()), DateUtils.getHourMin(dataManager.getRemindDisturbEnd()), "HH:mm")))
                        bleManager.writeTWData(twCotent);
                    break;
                case "WRITE_BLE_SYS":
                    String sysContent = intent.getStringExtra("WRITE_BLE_SYS_CONTENT");
                    // This case has no per-app switch; only the do-not-disturb window can suppress
                    // it.
                    if (!dataManager.isRemindDisturb() || !DateUtils.isInDate(new Date(), DateUtils.getHourMin(dataManager.getRemindDisturbStart()), DateUtils.getHourMin(dataManager.getRemindDisturbEnd()), "HH:mm"))
                        bleManager.writeTWData(sysContent);
                    break;
                // Re-binds the band session with the current user id and token. When a MAC is
                // stored, it also reports the connection state, stamped with the current time, as
                // "1" or "0".
                case "ACTION_WEB_CONNECTED":
                    bleManager.bind(dataManager.getUserId() + "", dataManager.getToken());
                    if (!TextUtils.isEmpty(dataManager.getMac()))
                        bleManager.bleState(dataManager.getMac(), DateUtils.getNowDate(DateUtils.DatePattern.ALL_TIME), bleManager.isConnected() ? "1" : "0");
                    break;
                // Restarts location updates once sendLocationPermSuccess announces that the
                // permission was granted.
                case "ACTION_LOCATION_PREM_SUCCESS":
                    restartLocating();
                    break;
                case "ACTION_ADVERTISEMENT":
                    showAdvertisementNotification((AdvertisementBean) intent.getSerializableExtra("EXTRA_ADVERTISEMENT_CONTENT"));
                    break;
                // Extras come from sendDownloadApkBroadcast, which uses the same "apkUrl" and
                // "apkName" keys.
                case "ACTION_DOWNLOAD_APK":
                    String apkUrl = intent.getStringExtra("apkUrl");
                    String apkName = intent.getStringExtra("apkName");
                    downloadApk(apkUrl, apkName);
                    break;
                default:
                    break;
            }

        }

        /**
         * Pushes the stored band settings in a fixed order: the alarm, sit reminder, hour format
         * and wrist-light setting, then weather if some screen has already loaded it.
         */
        private void syncDeviceData() {
            // A stored alarm time of -1 means no alarm, so no alarm command is sent.
            if (dataManager.getAlarmTime() != -1) {
                bleManager.addAlarm(dataManager.isRemindAppAlarm(), dataManager.getAlarmTime(), dataManager.isOnceAlarm());
            }
            bleManager.writeSitData(dataManager.isRemindSit(), dataManager.getRemindSitStart(), dataManager.getRemindSitEnd());
            // The stored time format must be a numeric string, because Integer.parseInt throws
            // NumberFormatException otherwise, and here that would happen in a posted Runnable.
            bleManager.writeHour(Integer.parseInt(dataManager.getOtherTimeFormat()));
            bleManager.writeLightData(dataManager.isOtherWristsLight());
            // The weather comes from a static field on StateFragment and is skipped while it is
            // null; the temperature must also parse as an int.
            if (StateFragment.weatherInfo != null)
                bleManager.writeWeatherData(StateFragment.weatherInfo.getCode(), Integer.parseInt(StateFragment.weatherInfo.getTemperature()), StateFragment.weatherInfo.getCity(), StateFragment.weatherInfo.getWeather(), StateFragment.weatherInfo.getQltyCode(), StateFragment.weatherInfo.getForecastTmpMin(), StateFragment.weatherInfo.getForecastTmpMax());

        }
    }


    /**
     * Registered with the real Context, unlike the BLE receiver, so that it can receive the system
     * locale-change broadcast along with the camera and cancel actions.
     */
    private class NotificationActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) return;
            Logger.i("AppService " + intent.getAction());
            switch (intent.getAction()) {
                case "open_camera":
                    // If the camera screen is already open, a photo is taken in place. Otherwise
                    // the activity is launched with NEW_TASK, which starting an activity from a
                    // service requires.
                    if (CameraActivity.isRunning)
                        CameraActivity.takePhoto(AppService.this);
                    else {
                        Intent intent1 = new Intent(AppService.this, CameraActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent1);
                    }
                    break;
                // On a locale change, the new language code goes to the band and the new language
                // string to the server through uploadUserInfo.
                case Intent.ACTION_LOCALE_CHANGED:
                    bleManager.writeLangData(AppUtils.getLanguageInt());

                    uploadUserInfo();
                    break;
                // Cancels ID 2, the same ID used for the foreground step notification and for
                // updateStepNotification.
                case "ACTION_CANCEL_NOTIFICATION":
                    notificationManager.cancel(2);
                    break;
            }
        }
    }


    /**
     * Must mirror registerReceivers, since unregistering a receiver that was never registered
     * throws IllegalArgumentException. It is only called from onDestroy, after onCreate registered
     * both receivers.
     */
    private void unregisterReceivers() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bleCommandReceiver);
        unregisterReceiver(notificationActionReceiver);
    }

    /**
     * Any action the BLE receiver's switch handles must also be added here, or its broadcasts
     * never arrive.
     */
    private void registerReceivers() {
        IntentFilter bleFilter = new IntentFilter();
        bleFilter.addAction("write_ble_data_qq");
        bleFilter.addAction("write_ble_data_wechart");
        bleFilter.addAction("write_ble_data_incall");
        bleFilter.addAction("write_ble_data_call_not_receiver");
        bleFilter.addAction("write_ble_data_sms");
        bleFilter.addAction("WRITE_BLE_FB");
        bleFilter.addAction("WRITE_BLE_WB");
        bleFilter.addAction("WRITE_BLE_TW");
        bleFilter.addAction("WRITE_BLE_SYS");
        bleFilter.addAction("ACTION_WEB_CONNECTED");
        bleFilter.addAction("ACTION_ADVERTISEMENT");
        bleFilter.addAction("update_band_version");
        bleFilter.addAction("update_step");
        bleFilter.addAction("ble_connected");
        bleFilter.addAction("ACTION_LOCATION_PREM_SUCCESS");
        bleFilter.addAction("ACTION_DOWNLOAD_APK");
        LocalBroadcastManager.getInstance(this).registerReceiver(bleCommandReceiver, bleFilter);


        IntentFilter notificationFilter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        notificationFilter.addAction("open_camera");
        notificationFilter.addAction("ACTION_CANCEL_NOTIFICATION");

        // This registration is the one that needs the system unregisterReceiver call, not the
        // LocalBroadcastManager one.
        registerReceiver(notificationActionReceiver, notificationFilter);
    }


    /**
     * Sends the token and current language to the server on an io-scheduler thread. A success is
     * only logged, and a failure is silently ignored, so callers get no result.
     */
    private synchronized void uploadUserInfo() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", dataManager.getToken());
        map.put("lang", AppUtils.getLanguage2());
        dataManager.editUser(map).subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<ResultResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ResultResponse resultResponse) {
                        Logger.d("AppService " + resultResponse.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * Called from onStartCommand and from the READY state. It connects to the stored MAC only when
     * the band is DISCONNECTED, re-announces an existing connection, and only logs the
     * transitional states.
     */
    private synchronized void connectBleDevice() {// 检查连接状态 不是disconnect状态则不连接
        if (bleManager.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED) {
            DzBroadcast.connected(this);
        } else if (bleManager.getConnectionState() == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
            bleManager.connect(dataManager.getMac());
        } else if (bleManager.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTING) {
            Logger.d("AppService CONNECTING");
        } else if (bleManager.getConnectionState() == RxBleConnection.RxBleConnectionState.DISCONNECTING) {
            Logger.d("AppService DISCONNECTING");
        }
    }


    /**
     * Helper for other components: it triggers restartLocating through BleCommandReceiver without
     * holding a reference to the service.
     */
    public static void sendLocationPermSuccess(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACTION_LOCATION_PREM_SUCCESS"));
    }

    /**
     * The URL and name travel as extras and are read back in the ACTION_DOWNLOAD_APK case, then
     * passed to downloadApk.
     */
    public static void sendDownloadApkBroadcast(Context context, String url, String apkName) {
        Intent intent = new Intent("ACTION_DOWNLOAD_APK");
        intent.putExtra("apkUrl", url);
        intent.putExtra("apkName", apkName);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    /**
     * Only configures the client. Updates do not begin until restartLocating calls startLocation.
     */
    private void initLocationClient() {
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClient.setLocationListener(this);
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 1000 * 1800 ms = 1,800,000 ms, so a fix every 30 minutes while locating.
        locationClientOption.setInterval(1000 * 1800);
        locationClientOption.setMockEnable(true);
        locationClient.setLocationOption(locationClientOption);
    }


    /**
     * Stopping first makes a restart safe whether or not the client was already running, and the
     * permission-granted path depends on that.
     */
    private void restartLocating() {
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    /**
     * Throws NullPointerException if called before any AppService instance has run onCreate.
     */
    public static void stopLocating() {
        locationClient.stopLocation();
    }


    /**
     * Builds the ongoing step notification and keeps its builder in stepNotificationBuilder, so
     * that later updates can reuse it. For example, with goal 8000 and 5000 steps, the text shows
     * 3000 remaining; with 9000 steps it shows the goal-reached text with 9000.
     */
    private Notification buildStepNotification(Context context) {
        int goalSteps = dataManager.getGoal();
        int nowSteps = dataManager.getStep(0);
        // On O and later, the builder comes from NotificationHelper. Below O, the priority is set
        // directly on a plain builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stepNotificationBuilder = NotificationHelper.createBuilder(context);
        } else {
            stepNotificationBuilder = new Notification.Builder(context);
            stepNotificationBuilder.setPriority(Notification.PRIORITY_MAX);
        }
        stepNotificationBuilder.setProgress(goalSteps, nowSteps, false)
                .setContentText(nowSteps >= goalSteps ? getString(R.string.goal_reached_notification, nowSteps + "") : getString(R.string.notification_text, (goalSteps - nowSteps) + ""));

        int requestId = 7;
        // Tapping the notification opens the splash screen; FLAG_UPDATE_CURRENT replaces the
        // intent of any earlier PendingIntent with the same request code.
        PendingIntent intent = PendingIntent.getActivity(context, requestId, SplashActivity.createIntent(this), PendingIntent.FLAG_UPDATE_CURRENT);
        stepNotificationBuilder
                .setShowWhen(true)

                .setContentTitle(getString(R.string.notification_title))
                .setContentIntent(intent)
                .setSmallIcon(R.drawable.qitongtubiao)
                .setOngoing(true);
        return stepNotificationBuilder.build();
    }

    /**
     * Refreshes the progress bar and text of the foreground notification. It does nothing until
     * onStartCommand has created the builder.
     */
    private void updateStepNotification() {
        if (null == stepNotificationBuilder) return;
        int goalSteps = dataManager.getGoal();
        int nowSteps = dataManager.getStep(0);
        stepNotificationBuilder.setProgress(goalSteps, nowSteps, false)
                .setContentText(nowSteps >= goalSteps ? getString(R.string.goal_reached_notification, nowSteps + "") : getString(R.string.notification_text, (goalSteps - nowSteps) + ""));
        // Posting under ID 2 replaces the foreground notification in place rather than adding a
        // second one.
        notificationManager.notify(2, stepNotificationBuilder.build());
    }


    /**
     * Posts a tap-to-install notification under ID 3, the ID the download progress notification
     * also uses, so it takes that one's place.
     */
    private void showInstallNotification(File file) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationHelper.createBuilder(this);
        } else
            builder = new Notification.Builder(this);
        builder
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setShowWhen(true)
                .setSmallIcon(R.drawable.qitongtubiao)
                .setOngoing(false);

        // The file is exposed through the app's FileProvider authority as a content URI, and the
        // read grant lets the installer open it.
        Intent installIntent = new Intent("android.intent.action.INSTALL_PACKAGE", FileProvider.getUriForFile(this, "com.mindorks.framework.fileProvider", file));
        installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        builder.setContentIntent(PendingIntent.getActivity(this, 3, installIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        builder.setContentText(getString(R.string.click_install));
        builder.setContentTitle(getString(com.example.dzsdk.R.string.app_name) + getString(R.string.downloaded));
        builder.setAutoCancel(true);
        notificationManager.notify(3, builder.build());
    }

    /**
     * Shows a notification that opens HtmlActivity2, adding a large icon fetched over the network
     * when the fetch succeeds.
     */
    private void showAdvertisementNotification(AdvertisementBean bean) {
        Notification.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationBuilder = NotificationHelper.createBuilder(this);
        else
            notificationBuilder = new Notification.Builder(this);
        // The PendingIntent below carries no extras, so the jump URL is handed over only through
        // this static field; a later advertisement overwrites it.
        HtmlActivity2.url = bean.getData().getJump_url();
        PendingIntent intent = PendingIntent.getActivity(this, 32, new Intent(this, HtmlActivity2.class), PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setSmallIcon(R.drawable.qitongtubiao)
                .setContentTitle(bean.getData().getMessage())
                .setContentText(bean.getData().getJump_url())
                .setAutoCancel(true)

                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(intent);
        // The image base comes from the "gongban.api" system property, with a default when it is
        // not set, followed by "/" and the bean's source path.
        AndroidNetworking.get(System.getProperty("gongban.api", "https://media.example") + "/" + bean.getData().getSource_url())
                .setTag("AppService ")
                .setPriority(Priority.MEDIUM)
                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                .build()
                .getAsBitmap(new BitmapRequestListener() {
                    @Override
                    public void onResponse(Bitmap response) {
                        Logger.i("AppService " + response);
                        notificationBuilder.setLargeIcon(response);
                        notificationManager.notify(33, notificationBuilder.build());
                    }

                    @Override
                    public void onError(ANError anError) {
                        Logger.e("AppService " + anError.toString());
                        // On failure the notification is still posted under ID 33, just without
                        // the large icon.
                        notificationManager.notify(33, notificationBuilder.build());
                    }
                });
    }


    /**
     * Binding is not supported; the service only works when it is started.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d("AppService onCreate");
        // Dependency injection must come first, since registering receivers and observing state
        // both use the injected fields.
        ServiceComponentImpl.builder()
                .appComponent(((DuoWearApp) getApplication()).getAppComponent())
                .build()
                .inject(this);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        registerReceivers();
        initLocationClient();
        observeBleState();
    }

    /**
     * The disposable is kept so that onDestroy can end the subscription.
     */
    private void observeBleState() {
        bleStateDisposable = bleClient.observeStateChanges().switchMap(state -> handleBleState(state)).subscribe();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d("AppService onStartCommand");
        // The service becomes foreground under ID 2 on every start command, which rebuilds the
        // step notification builder each time.
        startForeground(2, buildStepNotification(this));
        connectBleDevice();
        bleManager.bind(dataManager.getUserId() + "", dataManager.getToken());
        uploadUserInfo();
        // START_STICKY asks the system to re-create the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Returns the explicit intent, for callers that start or stop the service themselves.
     */
    public static Intent createStartIntent(Context context) {
        return new Intent(context, AppService.class);
    }

    public static void startAppService(Context context) {
        context.startService(new Intent(context, AppService.class));
    }


    /**
     * Releases everything onCreate and onStartCommand set up: receivers, the state subscription,
     * the location client and the BLE link.
     */
    @Override
    public void onDestroy() {
        unregisterReceivers();
        if (bleStateDisposable != null) bleStateDisposable.dispose();
        locationClient.stopLocation();
        locationClient.onDestroy();
        bleManager.disconnectedBleDevice();
        super.onDestroy();
    }

    /**
     * Treats the file as installable only when PackageManager can parse it as a package archive.
     * Any exception is swallowed and counts as invalid.
     */
    private boolean isApkArchiveValid(String mApkFile) {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo info = pm.getPackageArchiveInfo(mApkFile, PackageManager.GET_ACTIVITIES);
            return null != info;
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Progress only comes while isDownloading is set, so it never installs: the completion does, once.
     */
    private void onDownloadProgress(long now, long total) {
        Logger.i("AppService current=" + now + "total=" + total);
        // The byte counts are narrowed to int for the progress bar. For example, now=512000 and
        // total=2048000 give setProgress(2048000, 512000).
        updateDownloadProgress(null, (int) total, (int) now);
    }

    /**
     * The first call only creates the builder with the downloading title and posts it. Later calls
     * set the progress and, when given a file, switch the notification to tap-to-install.
     */
    private void updateDownloadProgress(File apkFile, int max, int progress) {
        if (null == downloadNotificationBuilder) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                downloadNotificationBuilder = NotificationHelper.createBuilder(this);
            else
                downloadNotificationBuilder = new Notification.Builder(this);
            downloadNotificationBuilder
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setShowWhen(true)
                    .setContentTitle(getString(com.example.dzsdk.R.string.app_name) + getString(R.string.downloading2))
                    .setSmallIcon(R.drawable.qitongtubiao)
                    .setOngoing(false);
        } else {
            if (null != apkFile) {
                Intent installIntent = new Intent("android.intent.action.INSTALL_PACKAGE", FileProvider.getUriForFile(this, "com.mindorks.framework.fileProvider", apkFile));
                installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PendingIntent intentForInstall = PendingIntent.getActivity(this, 3, installIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                downloadNotificationBuilder.setContentIntent(intentForInstall);
                downloadNotificationBuilder.setContentText(getString(R.string.click_install));
                downloadNotificationBuilder.setContentTitle(getString(com.example.dzsdk.R.string.app_name) + getString(R.string.downloaded));
                downloadNotificationBuilder.setAutoCancel(true);
            }
            downloadNotificationBuilder.setProgress(max, progress, false);
        }
        // Shares ID 3 with showInstallNotification, so progress and the install prompt occupy one
        // notification slot.
        notificationManager.notify(3, downloadNotificationBuilder.build());
    }

    /**
     * Saves to the root of external storage as fileName + ".apk"; for example, name "app" gives
     * "<external root>/app.apk".
     */
    private void downloadApk(String url, final String fileName) {
        if (!isDownloading) {
            File mApkFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), fileName + ".apk");
            // An existing file that parses as a package is reused: the install prompt and the
            // installer open without downloading again.
            if (mApkFile.exists() && isApkArchiveValid(mApkFile.getAbsolutePath())) {
                showInstallNotification(mApkFile);
                installApk(mApkFile);
            } else {
                isDownloading = true;
                AppService service = this;

                AndroidNetworking.download(url, Environment.getExternalStorageDirectory().getAbsolutePath(), fileName + ".apk")
                        .setTag("DuoWear")
                        .setPriority(Priority.HIGH)
                        .build()
                        .setDownloadProgressListener((l, l1) -> service.onDownloadProgress(l, l1))
                        .startDownload(new DownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                // The File is rebuilt from the same directory and name that the
                                // download request was given.
                                File mApkFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), fileName + ".apk");
                                showInstallNotification(mApkFile);
                                installApk(mApkFile);
                                // Cleared only after the installer has been launched, so a request
                                // arriving in between is still ignored.
                                isDownloading = false;
                            }

                            @Override
                            public void onError(ANError error) {
                                // Clearing the flag on error allows a later ACTION_DOWNLOAD_APK to
                                // try again.
                                isDownloading = false;
                                error.printStackTrace();
                            }
                        });
            }
        }
    }

    /**
     * Opens the system installer for the file. It starts the activity from the application context
     * with NEW_TASK, because a service has no activity task.
     */
    protected void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getApplicationContext(), "com.mindorks.framework.fileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        this.getApplicationContext().startActivity(intent);
    }

    /**
     * Each fix is passed on through StateFragment.broadcastLocation.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        StateFragment.broadcastLocation(this, aMapLocation);
    }
}
