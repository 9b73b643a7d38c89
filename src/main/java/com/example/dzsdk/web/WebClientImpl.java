/*
 * Keeps a WebSocket session with a server, whose URI comes from the system property "gongban.ws"
 * or a default. It turns the server's JSON messages into calls on DzManagerHelper and into
 * broadcasts, and it sends device readings back. Each incoming message goes through onMessage,
 * which reads its code and content type, then dispatches code-0 messages to success() and handles
 * non-zero OTA codes as failures. The static isConnected flag becomes true only when a code-0
 * "connect" message arrives and false in onClose, and every outgoing method checks it. While
 * offline, most upload methods store their JSON through AppUtils.saveNotUploadData, and readData
 * sends stored files after a bind reply.
 */
package com.example.dzsdk.web;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.example.dzsdk.bean.DeviceMessageBean;
import com.example.dzsdk.keep.AdvertisementBean;
import com.example.dzsdk.keep.DzBroadcast;
import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.keep.SleepData;
import com.example.dzsdk.keep.SportDataBean;
import com.example.dzsdk.utils.AppUtils;
import com.example.dzsdk.utils.BytesUtils;
import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

public class WebClientImpl extends WebSocketClient implements WebHelper {
    private static final String TAG = "WebClientImpl ";

    /**
     * These constants are values of the "type" field inside a message's "content" object, matched
     * in success() and in the failure branch of onMessage.
     */
    private static final String ADVERTISEMENT = "advertisement";

    private static final String OTA_INITIA = "ota_initia";
    private static final String OTA_UPGRATE = "ota_upgrate";
    private static final String OTA_VERIFICATION = "ota_verification";
    private static final String OTA_SEND_DATA = "ota_send_data";

    private static final String CONNECT = "connect";
    private static final String PING = "ping";
    private static final String BIND = "bind";

    private static final String SEND_MESSAGE_TO_DEVICE = "send_message_to_device";

    private static final String SEND_CMD_HEART = "cmd_heartrate_to_device";

    private final Context mContext;
    private final DzManagerHelper mDzManagerHelper;
    private final WebCommand mWebCommand = new WebCommand();

    /**
     * The flag is static, so all instances share it. onOpen does not set it; only a code-0
     * "connect" message does.
     */
    private static boolean isConnected;

    /**
     * Holds the last send_message_to_device payload, and reply() takes its id, im, mac and
     * messageType from it. A reply therefore always answers the most recent message, and reply()
     * does nothing while this is null.
     */
    private DeviceMessageBean mDeviceMessageBean;

    /**
     * Holds the package number from the last ota_upgrate message, cast to short so that only the
     * low 16 bits are kept. For example, 40000 is stored as -25536, and webFirmwareSendPackage
     * echoes it back as that string.
     */
    private short mPackNum;

    /**
     * Holds the time in seconds from DateUtils.getSeconds of the last OTA init or upgrade message,
     * or -1 before any such message. count() compares against it.
     */
    private long mReceiverTime = -1;

    /**
     * Serves as both the watchdog tick period and the staleness limit, in seconds.
     */
    private int mTimeOutTime = 30;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so reconnect
     * attempts run on that thread.
     */
    private Handler mReconnectHandler = new Handler();

    private Disposable mDisposable;

    public WebClientImpl(Context context, DzManagerHelper dzManagerHelper) {
        super(URI.create(System.getProperty("gongban.ws", "wss://web.service.example:5002")));
        this.mContext = context;
        this.mDzManagerHelper = dzManagerHelper;

        // Starts the asynchronous connect. Uploads made before the server's "connect" message
        // still take the offline path.
        connect();
    }

    /**
     * 定时检查服务器是否仍在下发数据，超时则断开并重连设备
     */
    private void count() {
        // Disposes any earlier watchdog, so only one interval runs at a time.
        disposeCount();

        // Ticks every mTimeOutTime seconds on the io scheduler, with the first tick after one full
        // period.
        mDisposable = Observable.interval(mTimeOutTime, TimeUnit.SECONDS)
                .replay(2L, TimeUnit.SECONDS)
                .refCount()
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {

                    // For example, if the last OTA message arrived at 100 s and a tick runs at 140
                    // s, time is 40, which exceeds 30, so the device is reset. At 125 s, time is
                    // 15 and the transfer counts as alive.
                    long time = DateUtils.getSeconds() - mReceiverTime;
                    if (time > mTimeOutTime) {
                        Logger.d(TAG + "服务器无数据下发");
                        // Removes the bond, then disconnects and reconnects the BLE device, and
                        // finally stops the watchdog, so a timeout acts only once.
                        mDzManagerHelper.removeBond();
                        mDzManagerHelper.disconnectedBleDeviceAndConnect();

                        disposeCount();
                    } else {
                        Logger.d(TAG + "服务器继续下发");
                    }

                }, throwable -> Logger.e(TAG + throwable.toString()));

    }

    private void ping() {

        // Answers the server's ping with a "user" ping, and sends nothing while disconnected.
        if (isConnected) {
            send(mWebCommand.ping("user"));
        }

    }

    private void readData() {

        // Returns the files holding payloads kept while offline, or null when there are none.
        File[] files = AppUtils.readData(mContext);

        if (files == null) {
            return;
        }

        for (File file : files) {

            try {
                String msg = new String(BytesUtils.readStream(file));
                Logger.d(TAG + (msg));
                // A file is deleted only after it is sent while connected. If reading fails, or
                // the session is down, the file stays for the next bind.
                if (isConnected) {
                    send(msg);
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Handles code-0 messages by type. Missing JSON keys throw, and onMessage catches and logs the
     * exception.
     */
    private void success(String type, JSONObject content) throws Exception {

        switch (type) {
            case SEND_CMD_HEART:
                mDzManagerHelper.writeHeartData();
                break;
            case CONNECT:
                // This is the only place the session becomes usable for sending, and a broadcast
                // then tells listeners.
                isConnected = true;
                DzBroadcast.setWebConnected(mContext);
                break;

            case PING:
                ping();
                break;
            case ADVERTISEMENT:

                // Deserializes the whole content object, not a nested "data" field.
                AdvertisementBean advertisementBean = new Gson().fromJson(content.toString(), AdvertisementBean.class);

                if (advertisementBean != null) {
                    DzBroadcast.setAdvertisement(mContext, advertisementBean);
                }
                break;
            case SEND_MESSAGE_TO_DEVICE:

                // Kept in a field, because reply() later needs its identifiers.
                mDeviceMessageBean = new Gson().fromJson(content.toString(), DeviceMessageBean.class);

                if (mDeviceMessageBean != null) {
                    String messageData = mDeviceMessageBean.getData().getContent();
                    mDzManagerHelper.writeSystemData(messageData);
                }

                break;

            case OTA_INITIA:

                // Reads "len", "total_package" and "crc" from content.data. Note the argument
                // order: the crc, cast to short, goes second as versionCode, and total_package
                // goes third.
                JSONObject objectData = content.getJSONObject("data");

                int length = objectData.getInt("len");
                int versionNumber = objectData.getInt("total_package");
                short versionCode = (short) objectData.getInt("crc");

                mDzManagerHelper.firmwareInit(length, versionCode, versionNumber);

                // Stamps the time before starting the watchdog, so the first tick measures from
                // the init message.
                mReceiverTime = DateUtils.getSeconds();
                count();

                break;

            // A successful send-data acknowledgement needs no action.
            case OTA_SEND_DATA:

                break;

            case OTA_UPGRATE:

                // Refreshes the timestamp on every package, so the watchdog sees progress.
                mReceiverTime = DateUtils.getSeconds();

                JSONObject object = content.getJSONObject("data");

                int mPackageNumber = object.getInt("package_number");
                this.mPackNum = (short) mPackageNumber;

                String data = object.getString("bin");
                mDzManagerHelper.firmwareSendPackage(mPackNum, data);

                break;

            case OTA_VERIFICATION:
                mDzManagerHelper.firmwareVerify();
                break;

            case BIND:

                // A bind confirmation carries "im". After broadcasting it, the data stored while
                // offline is flushed.
                String im = content.getString("im");
                Logger.i(TAG + "im= " + im);
                DzBroadcast.setWebBindUserSuccess(mContext, im);

                readData();

                break;

            // An upload acknowledgement is only logged.
            case "upload":
                String uploadType = content.getString("uploadType");
                Logger.d(TAG + uploadType);
                break;

        }

    }

    @Override
    public void bind(String im, String mac) {

        if (isConnected) {
            // Sends a bind request for role "user". It is dropped, not stored, when not connected.
            send(mWebCommand.bind(im, "user", mac));
        }

    }

    @Override
    public void bleState(String mac, String sos, String data) {
        // A null or empty mac sends nothing. The same guard opens most methods below.
        if (TextUtils.isEmpty(mac)) return;

        if (isConnected) {
            send(mWebCommand.bleState(mac, sos, data));
        }

    }

    @Override
    public void disposeCount() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * @param heart 心率值
     * @param mac   指定设备的mac地址
     */
    @Override
    public synchronized void heartReply(String mac, int heart, int advertisementId) {

        // Sends nothing when WebCommand returns null.
        if (isConnected) {
            String replyJson = mWebCommand.heartReply(mac, heart, advertisementId);

            if (replyJson != null) {
                send(replyJson);
            }

        }

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Logger.e(TAG + " Connection closed by " + (remote ? "remote peer" : "us") + " Code: "
                + code + " Reason: " + reason);

        // Clears the flag and schedules the library's reconnect() 3000 ms later on the handler's
        // thread.
        isConnected = false;

        mReconnectHandler.postDelayed(this::reconnect, 3000L);
    }

    @Override
    public void onError(Exception ex) {
        Logger.e(TAG + " onError " + ex.toString());
    }

    @Override
    public void onMessage(String message) {

        try {
            Logger.i(TAG + " onMessage " + message);

            // Appends each raw message to the "Message" log file before parsing.
            AppUtils.saveLogToFile(message + "\n", mContext, "Message");

            JSONObject jsonObject = new JSONObject(message);
            // The expected shape is {code, content:{type, ...}}. A missing key throws and ends
            // handling in the catch block.
            int code = jsonObject.getInt("code");
            JSONObject content = jsonObject.getJSONObject("content");
            String type = content.getString("type");

            if (code == 0) {
                success(type, content);
            } else {

                // For a non-zero code, only the OTA types react. A send_data failure broadcasts
                // firmUpdateNew. An init failure broadcasts a failure without touching the
                // watchdog. Upgrade and verification failures broadcast a failure and stop the
                // watchdog.
                if (type.equals(OTA_SEND_DATA)) {
                    DzBroadcast.firmUpdateNew(mContext);
                } else if (type.equals(OTA_INITIA)) {
                    DzBroadcast.firmUpdateFail(mContext);
                } else if (type.equals(OTA_UPGRATE)) {
                    DzBroadcast.firmUpdateFail(mContext);
                    disposeCount();
                } else if (type.equals(OTA_VERIFICATION)) {
                    DzBroadcast.firmUpdateFail(mContext);
                    disposeCount();
                }

            }

        } catch (Exception e) {
            // Parse and dispatch errors are only logged, and the message is dropped.
            Logger.e(TAG + e.getMessage());
        }

    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        // The open handshake alone does not enable sending. The server must still send "connect".
        Logger.i(TAG + " onOpen");
    }

    @Override
    public void reply(String content, String type) {

        // Requires both a live session and a prior device message, or it sends nothing.
        if (isConnected && mDeviceMessageBean != null) {
            String replyJson = mWebCommand.reply(mDeviceMessageBean.getData().getId(),
                    mDeviceMessageBean.getData().getIm(),
                    mDeviceMessageBean.getData().getMac(),
                    content,
                    mDeviceMessageBean.getData().getMessageType(),
                    type);
            send(replyJson);
        }

    }

    @Override
    public void uploadAppSport(String mac, int sportTime, int sportType, int steps, List<SportDataBean> dataList, String calories) {

        // Unlike most upload methods, this one has no empty-mac guard. It uses the overload that
        // takes calories as a String first.
        if (isConnected) {
            String s = mWebCommand.uploadSport(calories, mac, sportTime, sportType, steps, dataList);
            send(s);
        } else {

            AppUtils.saveNotUploadData(mWebCommand.uploadSport(calories, mac, sportTime, sportType, steps, dataList), mContext);

        }

    }

    @Override
    public void uploadBandSport(int sportTime, int sportType, int calories, int steps, List<SportDataBean> dataList, String mac) {
        if (TextUtils.isEmpty(mac)) return;

        if (isConnected) {
            // Uses the overload with integer calories, after the mac.
            send(mWebCommand.uploadSport(mac, sportTime, sportType, calories, steps, dataList));
        } else {
            AppUtils.saveNotUploadData(mWebCommand.uploadSport(mac, sportTime, sportType, calories, steps, dataList), mContext);
        }

    }

    @Override
    public void uploadBlood(int heightPressure, int lowPressure, String mac) {
        if (TextUtils.isEmpty(mac)) return;

        if (isConnected) {

            String uploadJson = mWebCommand.uploadBlood(mac, heightPressure, lowPressure);

            send(uploadJson);
        } else {
            AppUtils.saveNotUploadData(mWebCommand.uploadBlood(mac, heightPressure, lowPressure), mContext);
        }

    }

    @Override
    public synchronized void uploadHeart(int heart, String mac) {
        if (TextUtils.isEmpty(mac)) return;

        if (isConnected) {
            String uploadJson = mWebCommand.uploadHeart(mac, heart);
            send(uploadJson);
        } else {
            AppUtils.saveNotUploadData(mWebCommand.uploadHeart(mac, heart), mContext);
        }

    }

    @Override
    public void uploadLog(String deviceLog, String log, String mac, String userId, String uploadType, String errorCode) {
        if (TextUtils.isEmpty(mac)) return;

        if (isConnected) {

            // The concatenation turns a null userId into the text "null". Logs are not stored
            // while offline.
            String upload = mWebCommand.uploadLog(userId + "", uploadType, errorCode, mac, deviceLog, log);

            send(upload);
        }

    }

    @Override
    public void uploadOxygen(int oxygen, String mac) {
        if (TextUtils.isEmpty(mac)) return;

        if (isConnected) {
            String uploadJson = mWebCommand.uploadOxygen(mac, oxygen);
            send(uploadJson);
        } else {
            AppUtils.saveNotUploadData(mWebCommand.uploadOxygen(mac, oxygen), mContext);
        }

    }

    @Override
    public void uploadSleep(List<Integer> position, List<SleepData> sleepDataList, String mac) {
        if (TextUtils.isEmpty(mac)) return;

        // Builds the payload once and uses it for both branches.
        String upload = mWebCommand.uploadSleep(position, sleepDataList, mac);

        if (isConnected) {
            send(upload);
        } else {
            AppUtils.saveNotUploadData(upload, mContext);
        }

    }

    @Override
    public void uploadStep(int step, double distance, double calories, String mac) {
        if (TextUtils.isEmpty(mac)) return;

        if (isConnected) {

            // Wraps the single reading as one-element lists: the current seconds, cast to int, as
            // the position and the step count as the unit.
            List<Integer> position = new ArrayList<>();
            position.add((int) DateUtils.getSeconds());

            List<Integer> units = new ArrayList<>();
            units.add(step);

            String uploadStepJson = mWebCommand.uploadStep(position, units, mac, distance, calories);
            send(uploadStepJson);
        } else {

            List<Integer> position = new ArrayList<>();
            position.add((int) DateUtils.getSeconds());

            List<Integer> units = new ArrayList<>();
            units.add(step);

            AppUtils.saveNotUploadData(mWebCommand.uploadStep(position, units, mac, distance, calories), mContext);
        }

    }

    @Override
    public void uploadStep(int step, String mac) {
        // Has the same single-sample wrapping as the overload above, but without distance or
        // calories.
        if (TextUtils.isEmpty(mac)) return;

        if (isConnected) {

            List<Integer> position = new ArrayList<>();
            position.add((int) DateUtils.getSeconds());

            List<Integer> units = new ArrayList<>();
            units.add(step);

            String uploadStepJson = mWebCommand.uploadStep(position, units, mac);
            send(uploadStepJson);
        } else {

            List<Integer> position = new ArrayList<>();
            position.add((int) DateUtils.getSeconds());

            List<Integer> units = new ArrayList<>();
            units.add(step);

            AppUtils.saveNotUploadData(mWebCommand.uploadStep(position, units, mac), mContext);
        }

    }

    @Override
    public void uploadStep(List<Integer> position, List<Integer> units, String mac) {
        if (TextUtils.isEmpty(mac)) return;

        // Sends caller-supplied parallel lists of positions and units unchanged.
        if (isConnected) {
            String uploadStepJson = mWebCommand.uploadStep(position, units, mac);
            send(uploadStepJson);
        } else {
            AppUtils.saveNotUploadData(mWebCommand.uploadStep(position, units, mac), mContext);
        }

    }


    @Override
    public void webFirmwareInit(String mac) {
        if (TextUtils.isEmpty(mac)) return;

        // Firmware requests are not stored while offline.
        if (isConnected) {
            send(mWebCommand.firmwareUpdateInit(mac));
        }

    }

    @Override
    public void webFirmwareSendData(String mac, String progress) {
        if (TextUtils.isEmpty(mac)) return;

        if (isConnected) {

            send(mWebCommand.firmwareUpdateSendData(mac, progress));

        }

    }

    @Override
    public void webFirmwareSendPackage(String mac) {
        if (TextUtils.isEmpty(mac)) return;

        if (isConnected) {

            // Acknowledges the package number from the last ota_upgrate, or "0" before any
            // package.
            send(mWebCommand.firmwareUpdateSendPack(mac, mPackNum + ""));

        }

    }

    @Override
    public void webFirmwareVerify(String mac) {
        if (TextUtils.isEmpty(mac)) return;

        if (isConnected) {
            send(mWebCommand.firmwareUpdateVerify(mac));
        }

    }
}
