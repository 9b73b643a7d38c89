/*
 * Keeps one Bluetooth LE link to a wristband using RxAndroidBle. It sends app commands to the band
 * and turns the band's notifications into broadcasts and DzManagerHelper uploads. connect() builds
 * a shared connection observable and watches state changes; one second after each connection it
 * bonds, subscribes to notifications on the TX characteristic and sends the language and sync
 * commands. Every outgoing command is a write to the RX characteristic through that shared
 * observable, guarded by isConnected() and held in one CompositeDisposable that reset and
 * disconnect clear. Incoming packets that start with the header byte are dispatched by command and
 * data type. Packets without it are appended to the buffer opened by the last header packet, until
 * its length and checksum match. Theme upload is an acknowledge-driven exchange: init, then one
 * 240-byte pack per acknowledgement, then verify.
 */
package com.example.dzsdk.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;

import com.jakewharton.rx.ReplayingShare;
import com.example.dzsdk.keep.DzBroadcast;
import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.keep.SleepData;
import com.example.dzsdk.keep.SportDataBean;
import com.example.dzsdk.utils.AppUtils;
import com.example.dzsdk.utils.BytesUtils;
import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 手环蓝牙通信实现
 */
public class BleImpl implements BleHelper {


    private static final String TAG = "BleImpl ";

    /**
     * 主题分包大小
     */
    private static final int SIZE = 240;
    /**
     * 包头位置
     */
    private static final int HEAD_POS = 0;
    /**
     * 命令位置
     */
    private static final int CMD_POS = 1;
    /**
     * 长度位置
     */
    private static final int LENGTH_POS = 2;
    /**
     * 校验位置
     */
    private static final int VERIFY_POS = 4;
    /**
     * 状态位置
     */
    private static final int STATUS_POS = 6;

    /**
     * 类型位置
     */
    private static final int DATA_TYPE_POS = 8;
    /**
     * 连接重试延迟时间（秒）
     */
    private static final int CONNECT_DELAY = 2;


    /**
     * 标记系统消息是否发送成功
     */
    private static boolean isSendSuccess = false;
    /**
     * 设备对象
     */
    private RxBleDevice mRxBleDevice;


    /**
     * 连接的可观察的
     */
    private io.reactivex.Observable<RxBleConnection> mConnectionObservable;
    /**
     * 断开连接触发器
     */
    private PublishSubject<Boolean> mDisconnectTriggerSubject;

    /**
     * Reassembly buffer for a sync reply (command 121). It is set by a header packet, grown by
     * continuation packets, and set back to null once verifySyncData accepts it.
     */
    private byte[] mSyncData;
    /**
     * Reassembly buffer for sleep data (command 181, type 51). It is null when no sleep transfer
     * is open, so continuation packets are dropped until a header packet arrives.
     */
    private byte[] mSleepData;
    /**
     * Reassembly buffer for sport data, meaning command 181 with any type not handled on its own.
     * It is cleared after a packet is accepted, or when its payload is too short.
     */
    private byte[] mSportData;
    /**
     * Holds every subscription this class makes: state observer, connection, notifications and
     * each write. Clearing it disposes them all but leaves the container usable for the next
     * connect().
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Theme file split into 240-byte packs by themeInit. Index n-1 holds pack number n, which is
     * sent when the band acknowledges the step before it.
     */
    private List<byte[]> mThemeBytesList = new ArrayList<>();
    private final DzManagerHelper mDzManagerHelper;
    /**
     * Track points collected from sport packets whose completion flag is not 1. They are handed
     * over as a copy and the list is emptied when a completing packet arrives.
     */
    private List<SportDataBean> mRunBeans = new ArrayList<>();
    private int lastDuration = 0;
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that built this
     * object. connect() uses it to delay the bond and notification setup by one second.
     */
    private Handler mHandler = new Handler();

    private Context mContext;
    /**
     * MAC of the current or last band. It is kept after disconnect so
     * disconnectedBleDeviceAndConnect can reconnect, and it is passed to every upload and to the
     * BleCommand builders that take it.
     */
    private String mMac;
    /**
     * 蓝牙客户
     */
    private final RxBleClient mRxBleClient;
    /**
     * 音频管理
     */
    private AudioManager mAudioManager;
    /**
     * One-based number of the next theme pack to send. resetThemeFiled sets it to 1, and it moves
     * past mThemeBytesList.size() once the last pack has gone.
     */
    private int mThemePackNum;
    /**
     * Command byte of the most recent header packet. It stays set so continuation packets, which
     * have no header, can be routed to the right buffer.
     */
    private int mCmd;
    /**
     * Data type byte of the most recent command 181 header packet. It picks between the sleep and
     * sport buffers for continuation packets.
     */
    private int mType;

    /**
     * 判断连接是否在线使用
     */
    private boolean isBleOnline = false;

    /**
     * Takes the shared RxBleClient, a Context for broadcasts and system services, and the helper
     * that receives uploads and replies. No connection is made until connect() is called.
     */
    public BleImpl(RxBleClient rxBleClient, Context context, DzManagerHelper dzManagerHelper) {
        this.mDzManagerHelper = dzManagerHelper;
        this.mRxBleClient = rxBleClient;
        this.mContext = context;
        // The AudioManager is used only by the media-key handlers, which dispatch key events and
        // check isMusicActive.
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 收集同步数据
     *
     * @param bytes 字节
     */
    private synchronized void addSyncData(byte[] bytes) {
        // A new header packet replaces any unfinished sync buffer instead of appending to it, so a
        // transfer cut off partway is dropped when the next one starts.
        mSyncData = bytes;
    }

    /**
     * 收集睡眠数据
     *
     * @param bytes 字节
     */
    private synchronized void addSleepData(byte[] bytes) {
        // Replaces rather than appends, so each sleep header packet starts a new reassembly.
        mSleepData = bytes;
    }

    /**
     * 收集运动数据
     *
     * @param bytes 字节
     */
    private synchronized void addSportData(byte[] bytes) {
        // Replaces rather than appends, so each sport header packet starts a new reassembly.
        mSportData = bytes;
    }


    /**
     * 计算包的总数
     *
     * @param length 数据长度，每包1024字节
     */
    private void calPackageCount(int length) {

        // Rounds up to whole 1024-byte packages. For example, length 2500 gives 2500 % 1024 = 452,
        // which is not 0, so num = 2 + 1 = 3; length 2048 gives exactly 2.
        int num = length % 1024 != 0 ? (length / 1024 + 1) : (length / 1024);
        DzBroadcast.firmUpdateSetMax(mContext, num);
    }

    /**
     * 处理手机app同步到手环上的数据
     *
     * @param value    值
     * @param dataType 数据类型
     */
    private synchronized void handlerAppToBandData(int value, int dataType) {
        // value is the errCode computed in receiverData, and zero means the band accepted the
        // setting. dataType 1 maps to the screen-light result and 2 to the sitting-reminder
        // result.
        switch (dataType) {
            //亮屏设置
            case 1:
                if (value != 0) {
                    DzBroadcast.setLightFail(mContext);
                } else {

                    DzBroadcast.setLightSuccess(mContext);
                }
                break;
            //久坐提醒
            case 2:
                if (value != 0) {
                    DzBroadcast.setSitFail(mContext);
                } else {

                    DzBroadcast.setSitSuccess(mContext);
                }
                break;

            default:
                // Other type codes are only logged, with no broadcast.
                Logger.i("BleImpl state=" + value + " type=" + dataType);
                break;
        }
    }

    /**
     * 前一首
     */
    private void previous() {
        // A key-down followed by a key-up gives the media session one complete press. Sending only
        // the down event would leave the key held.
        KeyEvent mKeyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        mAudioManager.dispatchMediaKeyEvent(mKeyEvent);
        mKeyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        mAudioManager.dispatchMediaKeyEvent(mKeyEvent);
    }

    /**
     * 下一首
     */
    private void next() {
        KeyEvent mKeyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);
        mAudioManager.dispatchMediaKeyEvent(mKeyEvent);
        mKeyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT);
        mAudioManager.dispatchMediaKeyEvent(mKeyEvent);
    }


    /**
     * 播放/暂停
     */
    private void playPause() {
        KeyEvent mKeyEvent;
        // Chooses pause while music is playing and play otherwise. The DOWN event is dispatched
        // inside the branch, and the matching UP event is dispatched once after it.
        if (mAudioManager.isMusicActive()) {
            mKeyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE);
            mAudioManager.dispatchMediaKeyEvent(mKeyEvent);
            mKeyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PAUSE);
        } else {
            mKeyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY);
            mAudioManager.dispatchMediaKeyEvent(mKeyEvent);
            mKeyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY);
        }
        mAudioManager.dispatchMediaKeyEvent(mKeyEvent);
    }

    /**
     * 收到数据
     *
     * @param bytes 数据
     */
    private synchronized void receiverData(byte[] bytes) {

        // Empty or null notifications are ignored before any index is read.
        if (bytes == null || bytes.length == 0)
            return;
        //验证包头
        if (bytes[HEAD_POS] == 100) {
            // The status field uses bytes 6 and 7, so a header packet needs at least 8 bytes;
            // shorter ones are logged and dropped.
            if (bytes.length <= STATUS_POS + 1) {
                Logger.e(TAG + "receiverData packet too short, length=" + bytes.length);
                return;
            }
            // Stored in a field rather than a local variable, because continuation packets that
            // follow use it to find their buffer.
            mCmd = BytesUtils.byteToUnsignedInt(bytes[CMD_POS]);
            // The two status bytes are added as signed Java bytes, and every branch below treats a
            // sum of 0 as success. For example, bytes 0x00 and 0x00 give 0, so the band accepted
            // the command.
            int errCode = bytes[STATUS_POS] + bytes[STATUS_POS + 1];
            //验证包头之后，查看命令
            switch (mCmd) {
                //手机app同步到手环上的数据
                case 180:
                    // The data type is read from byte 8, so it needs at least 9 bytes; shorter
                    // packets are skipped without notice.
                    if (bytes.length > DATA_TYPE_POS) {
                        handlerAppToBandData(errCode, bytes[DATA_TYPE_POS]);
                    }
                    break;
                //手环上报的控制与数据
                case 181:
                    if (bytes.length > DATA_TYPE_POS) {
                        // Kept in a field so continuation packets of this transfer can be told
                        // apart as sleep, battery or sport data.
                        mType = bytes[DATA_TYPE_POS];
                        switch (mType) {
                            //来电挂掉
                            case 58:
                                DzBroadcast.endCall(mContext);
                                break;
                            //查找手机
                            case 53:
                                // Plays the app's raw resource named find_phone through a
                                // Ringtone, which is set to repeat before play() starts it.
                                Uri uri = Uri.parse("android.resource://" + mContext.getPackageName() + "/raw/" + "find_phone");
                                final Ringtone ringtone = RingtoneManager.getRingtone(mContext.getApplicationContext(), uri);
                                AppUtils.setRingtoneRepeat(ringtone);
                                ringtone.play();
                                // The runnable captures the final ringtone so the delayed task can
                                // stop the same instance.
                                final Runnable mRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        ringtone.stop();
                                    }
                                };
                                //音乐循环播放5s
                                new Thread() {
                                    @Override
                                    public void run() {
                                        // A plain thread has no Looper, so one is prepared before
                                        // creating the Handler that waits 5000 ms and stops the
                                        // ringtone. Looper.loop() then keeps this thread alive to
                                        // run that task.
                                        Looper.prepare();
                                        new Handler().postDelayed(mRunnable, 5000);
                                        Looper.loop();
                                    }
                                }.start();
                                // On API 26 and above the vibration uses VibrationEffect with
                                // amplitude -1, which Android defines as the default amplitude.
                                // Older versions use the deprecated vibrate(long). Both vibrate
                                // for 5000 ms, matching the ringtone.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    ((Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE)).
                                            vibrate(VibrationEffect.createOneShot(5 * 1000,
                                                    -1));
                                } else {
                                    ((Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE)).
                                            vibrate(5 * 1000);
                                }
                                break;
                            //拍照
                            case 44:
                                DzBroadcast.openCamera(mContext);
                                break;
                            //心率
                            case 24:
                                if (bytes.length <= DATA_TYPE_POS + 1) {
                                    break;
                                }
                                // The heart value is read as an unsigned byte, so a raw 0xB4 gives
                                // 180 rather than a negative number.
                                int heart = BytesUtils.byteToUnsignedInt(bytes[DATA_TYPE_POS + 1]);
                                Logger.i("BleImpl 心率=" + heart);
                                // A single reading is uploaded, broadcast to the app and answered
                                // through heartReply with status 0, all for the current mMac.
                                mDzManagerHelper.uploadHeart(heart, mMac);
                                DzBroadcast.updateHeart(mContext, heart);
                                mDzManagerHelper.heartReply(mMac, heart, 0);
                                break;
                            //电量
                            case 34:
                            // Both type codes 34 and 69 carry battery level in the byte after the
                            // type. Type 69 is also the one sub-type whose continuation packets
                            // are not appended to the sport buffer.
                            case 69:
                                if (bytes.length <= DATA_TYPE_POS + 1) {
                                    break;
                                }
                                // Kept as a signed byte, so any value above 127 would reach
                                // updateBattery as a negative number.
                                byte battery = bytes[DATA_TYPE_POS + 1];
                                Logger.i("BleImpl 电池电量=" + battery);
                                DzBroadcast.updateBattery(mContext, battery);
                                break;
                            //血压数据
                            case 54:
                                // Blood pressure needs two value bytes after the type, so the
                                // packet must be at least 11 bytes long.
                                if (bytes.length <= DATA_TYPE_POS + 2) {
                                    break;
                                }
                                int ssy = BytesUtils.byteToUnsignedInt(bytes[DATA_TYPE_POS + 1]);
                                int szy = BytesUtils.byteToUnsignedInt(bytes[DATA_TYPE_POS + 2]);
                                // uploadBlood is passed the second value (szy) first, while
                                // updateBlood is passed the first value (ssy) first. Keep each
                                // call's order as it stands when changing either signature.
                                mDzManagerHelper.uploadBlood(szy, ssy, mMac);
                                DzBroadcast.updateBlood(mContext, ssy, szy);
                                break;
                            //血氧
                            case 55:
                                if (bytes.length <= DATA_TYPE_POS + 1) {
                                    break;
                                }
                                int oxygen = BytesUtils.byteToUnsignedInt(bytes[DATA_TYPE_POS + 1]);
                                mDzManagerHelper.uploadOxygen(oxygen, mMac);
                                DzBroadcast.updateOxygen(mContext, oxygen);
                                break;
                            //上一首
                            case 47:
                                previous();
                                break;
                            //下一首
                            case 48:
                                next();
                                break;
                            //播放/暂停
                            case 46:
                                playPause();
                                break;
                            //睡眠数据
                            case 51:
                                // Opens the sleep buffer with this header packet and tries to
                                // verify at once, so a transfer that fits in one notification is
                                // handled right away.
                                addSleepData(bytes);
                                verifySleepData();
                                break;
                            //其余类型按运动数据处理
                            default:
                                // Any data type not matched above is treated as sport data,
                                // including the normal step type 0x21 that verifySportData tells
                                // apart.
                                addSportData(bytes);
                                verifySportData();
                                break;
                        }
                    }
                    break;
                //主题初始化
                case 130:
                    // A successful init acknowledgement sends pack 1 and moves to 2. With 500
                    // theme bytes there are 3 packs, so init ack sends 1, then each send ack sends
                    // 2 and 3, and the fourth ack finds 4 > 3 and verifies.
                    if (errCode == 0) {
                        // Checks the range so a stray acknowledgement after a reset, or before any
                        // themeInit, does not index outside the list.
                        if (mThemePackNum >= 1 && mThemePackNum <= mThemeBytesList.size()) {
                            themeSendPack((short) mThemePackNum, mThemeBytesList.get(mThemePackNum - 1));
                            mThemePackNum++;
                        }
                    } else {
                        DzBroadcast.sendThemeFail(mContext);
                        Logger.e("BleImpl CMD_THEME_INIT ERROR");
                    }
                    break;
                case 131:
                    if (errCode == 0) {
                        // Once every pack is acknowledged, the verify command is sent and the pack
                        // state is reset. The result then arrives as command 132.
                        if (mThemePackNum > mThemeBytesList.size()) {
                            themeVerify();
                            resetThemeFiled();
                        } else if (mThemePackNum >= 1) {
                            themeSendPack((short) mThemePackNum, mThemeBytesList.get(mThemePackNum - 1));
                            mThemePackNum++;
                        }
                    } else {
                        DzBroadcast.sendThemeFail(mContext);
                        Logger.e("BleImpl CMD_THEME_SEND ERROR");
                    }
                    break;
                case 132:
                    if (errCode == 0) {
                        // Final theme result. Success is broadcast only here, after the band
                        // confirms verification.
                        DzBroadcast.sendThemeSuccess(mContext);
                    } else {
                        DzBroadcast.sendThemeFail(mContext);
                        Logger.e("BleImpl CMD_THEME_VERIFY ERROR");
                    }
                    break;
                //同步数据
                case 121:
                    // Starts or replaces the sync buffer with this header packet, then tries to
                    // verify in case the whole reply fit in one notification.
                    addSyncData(bytes);
                    verifySyncData();
                    break;
                //测试模式
                case 120:
                    if (errCode == 0) {
                        // On success the three test-mode values are the last three bytes of the
                        // packet, whatever its length. On failure zeros are broadcast instead.
                        DzBroadcast.setActionTestModel(mContext, bytes[bytes.length - 3], bytes[bytes.length - 2], bytes[bytes.length - 1]);
                    } else {
                        DzBroadcast.setActionTestModel(mContext, 0, 0, 0);
                        Logger.e("BleImpl CMD_TEST_MODEL ERROR");
                    }
                    break;
                // Firmware init was acknowledged. On success the helper is asked to start sending
                // packages for this MAC. On failure its counter is disposed and a failure is
                // broadcast.
                case 182:
                    if (errCode == 0) {
                        //开始发送数据
                        mDzManagerHelper.webFirmwareInit(mMac);
                    } else {
                        mDzManagerHelper.disposeCount();
                        DzBroadcast.firmUpdateFail(mContext);
                        Logger.e("BleImpl CMD_FIRM_INIT ERROR");
                    }
                    break;
                case 183:
                    if (errCode == 0) {
                        // Each package acknowledgement asks the helper for the next package. The
                        // helper, not this class, keeps track of which package number comes next.
                        mDzManagerHelper.webFirmwareSendPackage(mMac);

                    } else {
                        mDzManagerHelper.disposeCount();
                        DzBroadcast.firmUpdateFail(mContext);

                        Logger.e("BleImpl CMD_FIRM_SEND_PACK ERROR");
                    }
                    break;
                case 184:
                    // The counter is disposed before either outcome, because the CRC reply ends
                    // the firmware exchange whether it passed or failed.
                    mDzManagerHelper.disposeCount();
                    if (errCode == 0) {
                        mDzManagerHelper.webFirmwareVerify(mMac);
                        DzBroadcast.firmUpdateSuccess(mContext);
                    } else {
                        DzBroadcast.firmUpdateFail(mContext);
                        Logger.e("BleImpl CMD_FIRM_CRC ERROR");
                    }
                    break;


            }
        } else {
            //连续包，数组有后面的数据
            if (mCmd == 121) {

                // A continuation packet is appended only while a sync buffer is open. After a
                // successful verify sets it to null, extra packets are ignored until the next
                // header packet.
                if (mSyncData != null) {
                    mSyncData = BytesUtils.addBytes(mSyncData, bytes);
                    verifySyncData();
                }

            } else if (mCmd == 181) {

                // Routing uses mType from the last header packet: type 51 goes to the sleep
                // buffer, and any other type except 69 goes to the sport buffer.
                if (mType == 51) {

                    if (mSleepData != null) {
                        mSleepData = BytesUtils.addBytes(mSleepData, bytes);
                        verifySleepData();
                    }
                } else if (mType != 69) {

                    if (mSportData != null) {
                        mSportData = BytesUtils.addBytes(mSportData, bytes);
                        verifySportData();
                    }
                }

            }
        }

    }

    /**
     * 重置连接
     */
    private void reset() {
        // Signals takeUntil to end the current connection before the subscriptions are disposed,
        // then drops the device and observable so isConnected() returns false.
        if (mDisconnectTriggerSubject != null) {
            mDisconnectTriggerSubject.onNext(true);
        }
        mCompositeDisposable.clear();

        mRxBleDevice = null;
        mDisconnectTriggerSubject = null;
        mConnectionObservable = null;
    }


    /**
     * 重置主题数据
     */
    private void resetThemeFiled() {
        // Pack numbering starts at 1, so the first acknowledged init sends list index 0.
        mThemePackNum = 1;
        mThemeBytesList.clear();
    }

    /**
     * 注册通知
     */
    private synchronized void setupNotification() {
        // mConnectionObservable is only used while the device reports CONNECTED, so the flatMap
        // below runs on the live connection shared through ReplayingShare.
        if (!isConnected()) {
            return;
        }
        // Sets up notifications on the TX characteristic and flattens the inner observable, so
        // each notification reaches the subscriber as a byte array.
        Disposable disposable = mConnectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.setupNotification(Constants.TX_CHAR_UUID))
                .flatMap(notificationObservable -> notificationObservable)
                .subscribe(bytes -> {
                    String data = BytesUtils.bytesToHexStr(bytes);
                    Logger.d(TAG + "receiverData " + data + " length=" + bytes.length);
                    // Each notification is also appended as hex to the file used by the
                    // "Notification" log before it is parsed.
                    AppUtils.saveLogToFile(data + "\n", mContext, "Notification");
                    receiverData(bytes);
                }, throwable -> {
                    throwable.printStackTrace();
                    Logger.e(TAG + "receiverData " + throwable.toString());
                });
        mCompositeDisposable.add(disposable);
        // The sync request is sent only after the notification subscription is created, so the
        // reply goes to receiverData.
        syncData();
    }

    /**
     * 主题发送包
     *
     * @param packNum   主题包序号
     * @param packBytes 主题包字节
     */
    private synchronized void themeSendPack(short packNum, byte[] packBytes) {
        if (!isConnected()) {
            return;
        }
        // The pack number is broadcast as progress before the write. Together with updateThemeMax
        // this lets the UI show n out of the total.
        DzBroadcast.updateThemeProgress(mContext, packNum);
        byte[] bytes = BleCommand.getThemeSendCommand(mMac, packNum, packBytes);
        // A long write lets RxAndroidBle split the command over several writes sized to the
        // connection MTU, because a 240-byte pack plus its framing is larger than one default
        // write.
        Disposable disposable = mConnectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder()
                        .setCharacteristicUuid(Constants.RX_CHAR_UUID)
                        .setBytes(bytes)
                        .build()
                )
                .subscribe(bytes1 -> Logger.d(TAG + "themeSendPack " + BytesUtils.bytesToHex(bytes1)), throwable -> {
                    Logger.e(TAG + "themeSendPack " + throwable.toString());
                });
        mCompositeDisposable.add(disposable);

    }

    /**
     * 主题校验
     */
    private synchronized void themeVerify() {
        if (!isConnected()) {
            return;
        }
        // Sends a single verify command, built from mMac. The band answers with command 132, which
        // receiverData turns into the success or failure broadcast.
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getThemeVerifyCommand(mMac)))
                .subscribe(bytes -> Logger.d(TAG + "themeVerify " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "themeVerify " + throwable.toString()));

        mCompositeDisposable.add(disposable);
    }

    /**
     * 验证睡眠数据
     */
    private synchronized void verifySleepData() {
        Logger.i(TAG + " verifySleepData");
        // At least 9 bytes are needed before the header fields and the sum can be read;
        // continuation packets grow the buffer past this point.
        if (mSleepData == null || mSleepData.length <= DATA_TYPE_POS) {
            return;
        }
        Logger.d(TAG + "mSleepData= " + BytesUtils.bytesToHexStr(mSleepData) + " mSleepData.length=" + mSleepData.length);
        // The length field is built from byte 3 followed by byte 2, and the checksum below from
        // byte 5 followed by byte 4.
        short length = BytesUtils.getShort(new byte[]{mSleepData[LENGTH_POS + 1], mSleepData[LENGTH_POS]});
        short check = BytesUtils.getShort(new byte[]{mSleepData[VERIFY_POS + 1], mSleepData[VERIFY_POS]});

        Logger.i(TAG + "睡眠数据的长度=" + length);
        int count = 0;
        //8之后是有效的数据
        for (int i = 8; i < mSleepData.length; i++) {
            // The checksum is the unsigned sum of every byte after the 8-byte header. For example,
            // payload bytes 0x10, 0x20, 0x05 sum to 53.
            count += BytesUtils.byteToUnsignedInt(mSleepData[i]);
        }
        Logger.i(TAG + "睡眠数据的和=" + count);
        Logger.i(TAG + "睡眠数据verify=" + check);

        // The buffer is complete when the declared length equals the total minus the 8 header
        // bytes and the sums agree. A 20-byte buffer needs length 12, for instance. The 13-byte
        // minimum makes sure the 4-byte timestamp at offset 9 exists, and 8 hours (28800 s) is
        // then subtracted from it.
        if ((length == mSleepData.length - 8) && (check == count) && mSleepData.length >= 5 + DATA_TYPE_POS) {

            //秒
            int timestamp = BytesUtils.bytesToInt(mSleepData, 1 + DATA_TYPE_POS) - 8 * 60 * 60;

            List<Integer> lightMin = new ArrayList<>();
            List<Integer> deepMin = new ArrayList<>();
            List<Integer> timeStamps = new ArrayList<>();
            List<SleepData> sleepDatas = new ArrayList<>();
            timeStamps.add(timestamp);

            // Each byte from index 13 on is one sample. Its low 4 bits go to deepMin and its high
            // 4 bits to lightMin, so both lists have mSleepData.length - 13 entries.
            for (int i = 3 + 10; i < mSleepData.length; i++) {
                byte b = mSleepData[i];
                int low4 = BytesUtils.getLow4(b);
                int high4 = BytesUtils.getHigh4(b);
                deepMin.add(low4);
                lightMin.add(high4);

            }
            // All samples form a single SleepData that shares the one start timestamp.
            sleepDatas.add(new SleepData(lightMin, deepMin, timeStamps));
            //上传睡眠数据
            mDzManagerHelper.uploadSleep( timeStamps, sleepDatas,mMac);
            DzBroadcast.updateSleep(mContext, sleepDatas);

            // The buffer is cleared only after a successful verify. A failed check keeps it so
            // later continuation packets can complete it.
            mSleepData = null;

        }
    }


    /**
     * 验证运动数据
     */
    private synchronized void verifySportData() {
        if (mSportData == null || mSportData.length <= DATA_TYPE_POS) {
            return;
        }
        Logger.d(TAG + "mSportData= " + BytesUtils.bytesToHexStr(mSportData) + " mSportData.length=" + mSportData.length);
        // Same framing as sleep data: the length comes from bytes 3 and 2, the checksum from bytes
        // 5 and 4, and the sum covers bytes 8 onward.
        short length = BytesUtils.getShort(new byte[]{mSportData[LENGTH_POS + 1], mSportData[LENGTH_POS]});

        short check = BytesUtils.getShort(new byte[]{mSportData[VERIFY_POS + 1], mSportData[VERIFY_POS]});
        int count = 0;
        //8之后是有效的数据
        for (int i = 8; i < mSportData.length; i++) {
            count += BytesUtils.byteToUnsignedInt(mSportData[i]);
        }
        Logger.i(TAG + "运动数据的和=" + count + "运动verify=" + check);
        // If either check fails, the buffer is kept for more continuation packets. Nothing is
        // parsed yet.
        if ((length == mSportData.length - 8) && (check == count)) {

            byte runningOrWalk = (byte) (mSportData[STATUS_POS] & 0XFF);
            byte sportSataus = (byte) (mSportData[STATUS_POS + 1] & 0XFF);
            byte sportType = mSportData[DATA_TYPE_POS];

            Logger.i("运动校验成功完整的包");
            // Type 0x21 carries a step count. The payload starts after the type byte and needs at
            // least 10 bytes: step at offset 0, a time value at offset 4, and bytes 8 and 9 that
            // are only logged.
            if (sportType == 0X21) {
                Logger.i("BleImpl DATA_TYPE_NORMAL_STEP");
                byte[] dataPayload = BytesUtils.cutBytes(mSportData, 1 + DATA_TYPE_POS, mSportData.length);
                // A verified but too-short payload is dropped, so the next header packet starts
                // from an empty buffer.
                if (dataPayload == null || dataPayload.length < 10) {
                    mSportData = null;
                    return;
                }

                int step = BytesUtils.bytesToInt(dataPayload, 0);
                int millis = BytesUtils.bytesToInt(dataPayload, 4);
                Logger.i(TAG + "运动步数=" + step);
                Logger.i(TAG + "运动（保留的）时间=" + millis + " " + DateUtils.dateToString(new Date(millis * 1000L), DateUtils.DatePattern.ALL_TIME));
                Logger.i(TAG + "运动lat=" + (double) dataPayload[8] + "lng=" + (double) dataPayload[9]);

                // Only the step count is broadcast and uploaded for this type.
                DzBroadcast.updateStep(mContext, step);
                mDzManagerHelper.uploadStep(step, mMac);
            } else {

                Logger.i(TAG +"SPORT_DATA 41411 "+sportType);

                byte[] dataPayload = BytesUtils.cutBytes(mSportData, 1 + DATA_TYPE_POS, mSportData.length);
                // Other sport types need 18 payload bytes: step at 0, heart at 4, duration at 5 to
                // 8, completion flag at 9, and lat and lng floats at 10 and 14.
                if (dataPayload == null || dataPayload.length < 18) {
                    mSportData = null;
                    return;
                }

                int step = BytesUtils.bytesToInt(dataPayload, 0);
                int duration = BytesUtils.bytesToInt(dataPayload, 5);
                int heart = BytesUtils.byteToUnsignedInt(dataPayload[4]);
                byte isComplete = dataPayload[9];
                //秒
                long endTimestamp = System.currentTimeMillis() / 1000;
                // The start time is counted back from the phone's current time, since the packet
                // carries only a duration. For example, now = 10000 s and duration 600 gives start
                // 9400.
                long startTimestamp = endTimestamp - duration;
                float lat = BytesUtils.getFloat(dataPayload, 10);
                float lng = BytesUtils.getFloat(dataPayload, 14);

                Logger.i(TAG + "运动步数=" + step);
                Logger.i(TAG + "运动持续时长(秒)" + duration);
                Logger.i(TAG + "运动开始时间戳" + startTimestamp);
                Logger.i(TAG + "运动结束时间戳" + endTimestamp);
                Logger.i(TAG + "运动心率=" + heart);
                Logger.i(TAG + "运动lat=" + "(4个字节)" + lat + "lng=" + "(4个字节)" + lng);
                // Heart rate is broadcast and uploaded for every sport packet, whether or not it
                // completes the session.
                DzBroadcast.updateHeart(mContext, heart);
                mDzManagerHelper.uploadHeart(heart, mMac);
                // A completion flag of 1 uploads the session with a copy of the collected track
                // points and empties the list for the next session. Any other flag only stores
                // this packet's position.
                if (isComplete == 0X01) {
                    ArrayList<SportDataBean> sportDataBean = new ArrayList<>(mRunBeans);
                    mRunBeans.clear();
                    //上传运动数据
                    mDzManagerHelper.uploadBandSport(duration, step, heart, sportType, sportDataBean, mMac);
                } else {
                    //将数据存起来
                    mRunBeans.add(new SportDataBean(lat, lng, startTimestamp));
                }

            }

            // Reached for both sport types after a successful parse, which closes the current
            // sport transfer.
            mSportData = null;

        }
    }


    /**
     * 验证同步数据
     */
    private synchronized void verifySyncData() {

        // Bytes 6 and 7 must be present before the checks. Shorter buffers wait for continuation
        // packets.
        if (mSyncData == null || mSyncData.length <= STATUS_POS + 1) {
            return;
        }
        Logger.d(TAG + "mSyncData= " + BytesUtils.bytesToHexStr(mSyncData) + " mSyncData.length=" + mSyncData.length);
        short length = BytesUtils.getShort(new byte[]{mSyncData[LENGTH_POS + 1], mSyncData[LENGTH_POS]});
        short check = BytesUtils.getShort(new byte[]{mSyncData[VERIFY_POS + 1], mSyncData[VERIFY_POS]});
        Logger.i(TAG + "同步数据的长度=" + length);
        int count = 0;
        //8之后是有效的数据
        for (int i = 8; i < mSyncData.length; i++) {
            count += BytesUtils.byteToUnsignedInt(mSyncData[i]);
        }
        Logger.i(TAG + "同步数据的和=" + count);
        Logger.i(TAG + "同步数据verify=" + check);

        // Same completeness rule as the other buffers: the declared length equals the size minus 8
        // and the unsigned sum of bytes 8 onward matches the checksum.
        if ((length == mSyncData.length - 8) && (check == count)) {

            Logger.i("同步数据校验成功完整的包");

            // ParseSyncData splits the verified buffer into step and sleep series. Steps and sleep
            // are uploaded, and sleep is also broadcast.
            ParseSyncData parseSyncData = new ParseSyncData(mSyncData, mContext);
            //计步
            mDzManagerHelper.uploadStep(parseSyncData.getStepTimeStamps(), parseSyncData.getStepNums(), mMac);
            //上传睡眠数据，传模型
            mDzManagerHelper.uploadSleep(parseSyncData.getSleepTimeStamps(), parseSyncData.getSleepDatas(), mMac);
            //更新睡眠数据
            DzBroadcast.updateSleep(mContext, parseSyncData.getSleepDatas());
            // Cleared so later packets that come without a header are not appended to a sync reply
            // that is already finished.
            mSyncData = null;

        }
    }


    /**
     * Writes one alarm command built from the three arguments. It does nothing while disconnected,
     * and write errors are only logged.
     */
    @Override
    public synchronized void addAlarm(boolean isOpen, int num, boolean isOnceOpen) {

        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getAlarmCommand(isOpen, num, isOnceOpen)))
                .subscribe(bytes -> Logger.d(TAG + "addAlarm " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "addAlarm " + throwable.toString()));

        mCompositeDisposable.add(disposable);
    }

    /**
     * Ignores invalid MACs, and does nothing while the adapter is not READY. Any earlier
     * connection is torn down first, so only one device is handled at a time.
     */
    @Override
    public synchronized void connect(String mac) {

        //验证代码mac地址的合法性
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            Logger.d(TAG + "非法mac地址");
            return;
        }
        //如果手机蓝牙不能使用
        if (mRxBleClient.getState() != RxBleClient.State.READY) {
            return;
        }

        reset();

        mMac = mac;
        // The device handle is kept so isConnected(), getConnectionState() and removeBond() can
        // query it.
        mRxBleDevice = mRxBleClient.getBleDevice(mMac);
        // The state observer is added to the same disposable container, so reset and disconnect
        // also stop its broadcasts.
        mCompositeDisposable.add(mRxBleDevice.observeConnectionStateChanges().subscribe(connectionState -> {
            switch (connectionState) {
                case CONNECTING:
                    Logger.i(TAG + "连接中");
                    DzBroadcast.connecting(mContext);
                    break;
                case CONNECTED:
                    Logger.i(TAG + "连接成功");
                    AppUtils.saveLogToFile("连接状态:连接成功\n", mContext, "Notification");
                    DzBroadcast.connected(mContext);
                    // Marks that a real connection happened, so the DISCONNECTED branch reports a
                    // drop only after one.
                    isBleOnline = true;
                    mDzManagerHelper.bleState(mac, DateUtils.getNowDate(DateUtils.DatePattern.ALL_TIME), "1");
                    break;
                case DISCONNECTING:
                    break;
                case DISCONNECTED:
                    Logger.i(TAG + "连接已断开");
                    // A DISCONNECTED that arrives without a prior CONNECTED, such as a failed
                    // attempt, is only logged. It does not broadcast or report state "0".
                    if(isBleOnline){
                        AppUtils.saveLogToFile("连接状态:连接已断开\n", mContext, "Notification");
                        DzBroadcast.disconnected(mContext);
                        mDzManagerHelper.bleState(mac, DateUtils.getNowDate(DateUtils.DatePattern.ALL_TIME), "0");
                        isBleOnline = false;
                    }
                    break;
            }
        }));
        // Calling onNext on this subject ends establishConnection through takeUntil, which is how
        // reset and disconnect close the link.
        mDisconnectTriggerSubject = PublishSubject.create();
        // ReplayingShare shares one upstream connection and replays the latest RxBleConnection to
        // new subscribers. Every write method can therefore subscribe on its own and reuse the
        // same link.
        mConnectionObservable = mRxBleDevice.establishConnection(false).takeUntil(mDisconnectTriggerSubject).compose(ReplayingShare.instance());

        // On any error the chain resubscribes after CONNECT_DELAY (2 s), so a dropped or failed
        // connection keeps retrying until the disposable is cleared.
        Disposable disposable = mConnectionObservable.subscribeOn(Schedulers.io())
                .doOnError(throwable -> {
                    Logger.e(TAG + throwable.toString());
                })
                .retryWhen(throwable -> throwable.delay(CONNECT_DELAY, TimeUnit.SECONDS))
                .subscribe(rxBleConnection -> {
                    //连接后延时绑定并注册通知
                    mHandler.postDelayed(() -> {
                        // The one-second delay runs after connection. The device may have been
                        // reset in the meantime, so it is checked for null before bonding.
                        if (mRxBleDevice != null) {
                            BluetoothDevice bluetoothDevice = mRxBleDevice.getBluetoothDevice();
                            if (bluetoothDevice != null) {
                                BondUtils.createBond(bluetoothDevice.getClass(), bluetoothDevice);
                            }
                        }
                        // Notifications are registered, and a sync is requested inside
                        // setupNotification, before the phone's language is sent.
                        setupNotification();
                        writeLangData(AppUtils.getLanguageInt());
                    }, 1000);

                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Same teardown as reset(), plus reporting state "0" for the stored MAC when there is one. The
     * disconnected broadcast is sent even if nothing was connected.
     */
    @Override
    public synchronized void disconnectedBleDevice() {
        if (mDisconnectTriggerSubject != null) {
            mDisconnectTriggerSubject.onNext(true);
        }
        mCompositeDisposable.clear();

        mDisconnectTriggerSubject = null;
        mRxBleDevice = null;
        mConnectionObservable = null;
        // mMac is kept after teardown, so a later disconnectedBleDeviceAndConnect can still
        // reconnect to it.
        if (mMac != null)
            mDzManagerHelper.bleState(mMac, DateUtils.getNowDate(DateUtils.DatePattern.ALL_TIME), "0");
        DzBroadcast.disconnected(mContext);
    }

    /**
     * Tears down as disconnectedBleDevice does but without the broadcast, then calls connect with
     * the stored MAC. A null MAC is rejected by checkBluetoothAddress, so nothing reconnects.
     */
    @Override
    public synchronized void disconnectedBleDeviceAndConnect() {
        if (mDisconnectTriggerSubject != null) {
            mDisconnectTriggerSubject.onNext(true);
        }
        mCompositeDisposable.clear();

        mRxBleDevice = null;
        mDisconnectTriggerSubject = null;
        mConnectionObservable = null;
        if (mMac != null)
            mDzManagerHelper.bleState(mMac, DateUtils.getNowDate(DateUtils.DatePattern.ALL_TIME), "0");
        connect(mMac);
    }

    /**
     * Writes one theme-edit command with the four values. It is skipped while disconnected.
     */
    @Override
    public synchronized void editTheme(int id, int index, int red, int green) {

        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getThemeEditCommand(id, index, red, green)))
                .subscribe(bytes -> Logger.d(TAG + "editTheme " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "editTheme " + throwable.toString()));

        mCompositeDisposable.add(disposable);
    }

    /**
     * Writes the find-band command. Nothing comes back on the notification path, and write errors
     * are only logged.
     */
    @SuppressLint("CheckResult")
    @Override
    public synchronized void findBand() {

        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getFindBandCommand()))
                .subscribe(bytes -> Logger.d(TAG + "getFindBandCommand " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "getFindBandCommand " + throwable.toString()));

        mCompositeDisposable.add(disposable);

    }

    /**
     * Broadcasts packageCount as the progress maximum, then writes the init command built from
     * mMac, type and crc. The band's reply arrives as command 182.
     */
    @Override
    public synchronized void firmwareInit(int type, int crc, int packageCount) {

        if (!isConnected()) {
            return;
        }
        DzBroadcast.firmUpdateSetMax(mContext, packageCount);
        byte[] bytes = BleCommand.getFirmwareInitCommand(mMac, type, crc);
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, bytes))
                .subscribe(bytes1 -> Logger.d(TAG + "firmwareInit " + BytesUtils.bytesToHex(bytes1)),
                        throwable -> Logger.e(TAG + "firmwareInit " + throwable.toString()));

        mCompositeDisposable.add(disposable);
    }

    /**
     * Broadcasts the package number as progress and sends that package as a long write. The band's
     * acknowledgement arrives as command 183, and the helper then supplies the next package.
     */
    @Override
    public synchronized void firmwareSendPackage(short packageNumber, String record) {
        if (!isConnected()) {
            return;
        }
        DzBroadcast.firmUpdateCurrentNumber(mContext, packageNumber);
        byte[] bytes = BleCommand.getFirmwareSendCommand(mMac, packageNumber, record);
        Logger.i("bytes.length=" + bytes.length + ",num=" + packageNumber);
        Disposable disposable = mConnectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder()
                        .setCharacteristicUuid(Constants.RX_CHAR_UUID)
                        .setBytes(bytes)
                        .build()
                )
                .subscribe(bytes1 -> Logger.d(TAG + "firmwareSendPackage " + BytesUtils.bytesToHex(bytes1)), throwable -> {
                    Logger.e(TAG + "firmwareSendPackage " + throwable.toString());
                });
        mCompositeDisposable.add(disposable);

    }

    /**
     * Sends the firmware verify command. The band's CRC reply, command 184, decides whether
     * success or failure is broadcast.
     */
    @Override
    public synchronized void firmwareVerify() {

        if (!isConnected()) {
            return;
        }

        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getFirmwareVerifyCommand(mMac)))
                .subscribe(bytes1 -> Logger.d(TAG + "firmwareVerify " + BytesUtils.bytesToHex(bytes1)),
                        throwable -> Logger.e(TAG + "firmwareVerify " + throwable.toString()));

        mCompositeDisposable.add(disposable);


    }

    /**
     * Not synchronized, unlike the other writers. It writes the command from
     * BleCommand.getSyncData(), and the level comes back as command 181 with type 34 or 69.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getBattery() {

        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getSyncData()))
                .subscribe(bytes -> Logger.d(TAG + "getFindBandCommand " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "getFindBandCommand " + throwable.toString()));

        mCompositeDisposable.add(disposable);


    }

    /**
     * Returns DISCONNECTED when no device is set, so callers never see a null state after reset or
     * disconnect.
     */
    @Override
    public synchronized RxBleConnection.RxBleConnectionState getConnectionState() {

        if (mRxBleDevice == null) {
            return RxBleConnection.RxBleConnectionState.DISCONNECTED;
        }
        return mRxBleDevice.getConnectionState();
    }

    /**
     * Guard used by every command writer. It is false after teardown because mRxBleDevice is set
     * to null there.
     */
    @Override
    public synchronized boolean isConnected() {
        if (mRxBleDevice == null) {
            return false;
        }
        return mRxBleDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    /**
     * Has no connection guard and works from the stored device handle. After reset the handle is
     * null, so nothing is unbonded.
     */
    @Override
    public void removeBond() {
        if (mRxBleDevice != null) {
            BluetoothDevice bluetoothDevice = mRxBleDevice.getBluetoothDevice();
            if (bluetoothDevice != null) {
                BondUtils.removeBond(bluetoothDevice.getClass(), bluetoothDevice);
            }
        }
    }

    /**
     * Writes the reset command to the band. It is skipped while disconnected.
     */
    @Override
    public synchronized void resetBand() {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getResetCommand()))
                .subscribe(bytes -> Logger.d(TAG + "resetBand " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "resetBand " + throwable.toString()));

        mCompositeDisposable.add(disposable);
    }

    /**
     * Also called from setupNotification. The reply arrives as command 121 and may span several
     * notifications before verifySyncData accepts it.
     */
    @Override
    public synchronized void syncData() {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getSyncDataCommand()))
                .subscribe(bytes -> Logger.d(TAG + "syncData " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "syncData " + throwable.toString()));

        mCompositeDisposable.add(disposable);

    }

    /**
     * Writes the test-mode command. The result arrives as command 120, and its last three bytes
     * are broadcast.
     */
    @Override
    public synchronized void testModel() {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getTestModelCommand()))
                .subscribe(bytes -> Logger.d(TAG + "testModel " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "testModel " + throwable.toString()));

        mCompositeDisposable.add(disposable);
    }

    /**
     * 主题初始化->发送数据
     *
     * @param bytes 字节
     */
    @Override
    public synchronized void themeInit(byte[] bytes) {
        if (!isConnected()) {
            return;
        }
        // Clears any earlier theme packs and sets the pack counter back to 1 before splitting new
        // data.
        resetThemeFiled();
        //分包
        for (int i = 0; i < bytes.length; ) {
            int len = i + SIZE;
            // Each pack is 240 bytes except the last, which holds what is left. For 500 bytes: i=0
            // gives 240, i=240 gives 240, and i=480 gives 500-480=20. The while loop advances i,
            // so the for header has no increment. Empty input makes no packs.
            len = len > bytes.length ? (bytes.length - i) : SIZE;
            byte[] by = new byte[len];
            int j = 0;
            while (j < len) {
                by[j] = bytes[i];
                i++;
                j++;
            }
            // Packs are stored in order, and list index n-1 is pack number n as sent by
            // receiverData.
            mThemeBytesList.add(by);
        }

        //广播更新主题包数
        DzBroadcast.updateThemeMax(mContext, mThemeBytesList.size());
        // The init command is built from the whole theme byte array, not from the packs. The
        // band's acknowledgement (command 130) starts the pack transfer.
        byte[] bytesCmd = BleCommand.getThemeInitCommand(mMac, bytes);
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, bytesCmd))
                .subscribe(bytes1 -> Logger.d(TAG + "themeInit " + BytesUtils.bytesToHex(bytes1)),
                        throwable -> {
                            //写失败
                            DzBroadcast.sendThemeFail(mContext);
                            Logger.e(TAG + "themeInit " + throwable.toString());
                        });

        mCompositeDisposable.add(disposable);

    }

    /**
     * Starts a blood pressure measurement. The result comes back as command 181, type 54.
     */
    @Override
    public synchronized void writeBloodData() {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getBloodMeasureCommand()))
                .subscribe(bytes -> Logger.d(TAG + "writeBloodData " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "writeBloodData " + throwable.toString()));

        mCompositeDisposable.add(disposable);

    }

    /**
     * Writes the close-call command. The string argument is not part of the written bytes.
     */
    @Override
    public synchronized void writeCallNotReceiver(String reply) {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection ->
                        rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getCloseCallCommand()))
                .subscribe(bytes -> Logger.d(TAG + "writeCallNotReceiver " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "writeCallNotReceiver " + throwable.toString()));

        mCompositeDisposable.add(disposable);
    }

    /**
     * Sends the theme number to switch to. It is skipped while disconnected.
     */
    @Override
    public synchronized void writeChangeThemeData(int num) {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getChangeThemeCommand(num)))
                .subscribe(bytes -> Logger.d(TAG + "writeChangeThemeData " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "writeChangeThemeData " + throwable.toString()));

        mCompositeDisposable.add(disposable);
    }

    /**
     * Long write of BleCommand.getFBCommand(mInData), so text of any length is split across
     * MTU-sized writes.
     */
    @Override
    public synchronized void writeFBData(String mInData) {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder().setCharacteristicUuid(Constants.RX_CHAR_UUID).setBytes(BleCommand.getFBCommand(mInData)).build())
                .subscribe(bytes -> Logger.d(TAG + "writeFBData " + BytesUtils.bytesToHex(bytes)), throwable -> Logger.e(TAG + "writeFBData" + throwable.toString()));
        mCompositeDisposable.add(disposable);
    }

    /**
     * Starts a heart rate measurement. The reading arrives as command 181, type 24, and is
     * uploaded and answered there.
     */
    @Override
    public synchronized void writeHeartData() {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getHeartMeasureCommand()))
                .subscribe(bytes -> Logger.d(TAG + "writeHeartData " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "writeHeartData " + throwable.toString()));

        mCompositeDisposable.add(disposable);
    }

    /**
     * Writes the hour-format value to the band as given.
     */
    @Override
    public synchronized void writeHour(int isTwentyFour) {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getHourCommand(isTwentyFour)))
                .subscribe(bytes -> Logger.d(TAG + "writeHour " + BytesUtils.bytesToHex(bytes)), throwable -> Logger.e(TAG + "writeHour " + throwable.toString()));

        mCompositeDisposable.add(disposable);
    }

    /**
     * Sends incoming-call text as a long write, because the command length depends on the string.
     */
    @Override
    public synchronized void writeInCallData(String mInData) {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder().setCharacteristicUuid(Constants.RX_CHAR_UUID).setBytes(BleCommand.getInCallCommand(mInData)).build())
                .subscribe(bytes -> Logger.d(TAG + "writeInCallData " + BytesUtils.bytesToHex(bytes)), throwable -> Logger.e(TAG + "writeInCallData " + throwable.toString()));
        mCompositeDisposable.add(disposable);
    }

    /**
     * Also sent automatically after each connection, using AppUtils.getLanguageInt().
     */
    @Override
    public synchronized void writeLangData(int type) {

        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getLangCommand(type)))
                .subscribe(bytes -> Logger.d(TAG + "writeLangData " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "writeLangData " + throwable.toString()));

        mCompositeDisposable.add(disposable);

    }

    /**
     * Writes the screen-light setting. The band's result comes back as command 180, type 1, and is
     * broadcast by handlerAppToBandData.
     */
    @Override
    public synchronized void writeLightData(boolean status) {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getLightScreenCommand(status)))
                .subscribe(bytes -> Logger.d(TAG + "writeLightData " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "writeLightData " + throwable.toString()));

        mCompositeDisposable.add(disposable);
    }

    /**
     * Starts an oxygen measurement. The reading comes back as command 181, type 55.
     */
    @Override
    public synchronized void writeOxygenData() {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getOxygenMeasureCommand()))
                .subscribe(bytes -> Logger.d(TAG + "writeOxygenData " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "writeOxygenData " + throwable.toString()));

        mCompositeDisposable.add(disposable);
    }

    /**
     * Long write of BleCommand.getQqCommand(data).
     */
    @Override
    public synchronized void writeQqData(String data) {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder().setCharacteristicUuid(Constants.RX_CHAR_UUID).setBytes(BleCommand.getQqCommand(data)).build())
                .subscribe(bytes -> Logger.d(TAG + "writeQqData " + BytesUtils.bytesToHex(bytes)), throwable -> Logger.e(TAG + "writeQqData " + throwable.toString()));
        mCompositeDisposable.add(disposable);
    }

    /**
     * The result comes back as command 180, type 2. The interval passed to the command is the
     * absolute difference of the times: start 9 and end 18 give loop 9, and so do start 18 and end
     * 9.
     */
    @Override
    public synchronized void writeSitData(boolean isOpen, int startTime, int endTime) {
        if (!isConnected()) {
            return;
        }
        int loop = Math.abs(endTime - startTime);
        Disposable disposable = mConnectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(Constants.RX_CHAR_UUID, BleCommand.getSitCommand(isOpen, loop, startTime, endTime)))
                .subscribe(bytes -> Logger.d(TAG + "writeSitData " + BytesUtils.bytesToHex(bytes)),
                        throwable -> Logger.e(TAG + "writeSitData " + throwable.toString()));
        mCompositeDisposable.add(disposable);
    }

    /**
     * Sends SMS text as a long write, so a message longer than one write is split.
     */
    @Override
    public synchronized void writeSmsData(String data) {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder().setCharacteristicUuid(Constants.RX_CHAR_UUID).setBytes(BleCommand.getSmsCommand(data)).build())
                .subscribe(bytes -> Logger.d(TAG + "writeSmsData " + BytesUtils.bytesToHex(bytes)), throwable -> Logger.e(TAG + "writeSmsData " + throwable.toString()));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public synchronized void writeSystemData(String data) {
        if (!isConnected()) {
            // Unlike the other writers, this one reports failure to the helper when disconnected,
            // so the caller always gets a reply.
            mDzManagerHelper.reply("0", "SEND MESSAGE FAIL !");
            return;
        }
        // Each send clears the success flag, so the two callbacks report on this send alone.
        isSendSuccess = false;
        Disposable disposable = mConnectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder().setCharacteristicUuid(Constants.RX_CHAR_UUID).setBytes(BleCommand.getSystemMessageCommand(data)).build())
                .subscribe(bytes -> {
                    // The flag is cleared at the start of each send, so only an error after this
                    // send's success is kept from producing a failure reply.
                    isSendSuccess = true;
                    Logger.d(TAG + "writeSystemData " + BytesUtils.bytesToHex(bytes));
                    mDzManagerHelper.reply("1", "SEND MESSAGE SUCCESS !");
                }, throwable -> {
                    Logger.e(TAG + "writeSystemData " + throwable.toString());
                    // Setting the flag to false again here leaves it unchanged, because this
                    // branch only runs when it is already false.
                    if (!isSendSuccess) {
                        mDzManagerHelper.reply("0", "SEND MESSAGE FAIL !");
                        isSendSuccess = false;
                    }
                });
        mCompositeDisposable.add(disposable);

    }

    /**
     * Long write of BleCommand.getTWCommand(mInData).
     */
    @Override
    public synchronized void writeTWData(String mInData) {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder().setCharacteristicUuid(Constants.RX_CHAR_UUID).setBytes(BleCommand.getTWCommand(mInData)).build())
                .subscribe(bytes -> Logger.d(TAG + "writeTWData " + BytesUtils.bytesToHex(bytes)), throwable -> Logger.e(TAG + "writeTWData" + throwable.toString()));
        mCompositeDisposable.add(disposable);
    }

    /**
     * Long write of BleCommand.getWBCommand(mInData).
     */
    @Override
    public synchronized void writeWBData(String mInData) {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder().setCharacteristicUuid(Constants.RX_CHAR_UUID).setBytes(BleCommand.getWBCommand(mInData)).build())
                .subscribe(bytes -> Logger.d(TAG + "writeWBData " + BytesUtils.bytesToHex(bytes)), throwable -> Logger.e(TAG + "writeWBData" + throwable.toString()));
        mCompositeDisposable.add(disposable);
    }

    /**
     * Long write of BleCommand.getWxCommand(data).
     */
    @Override
    public synchronized void writeWXData(String data) {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder().setCharacteristicUuid(Constants.RX_CHAR_UUID).setBytes(BleCommand.getWxCommand(data)).build())
                .subscribe(bytes -> Logger.d(TAG + "writeWXData " + BytesUtils.bytesToHex(bytes)), throwable -> Logger.e(TAG + "writeWXData" + throwable.toString()));
        mCompositeDisposable.add(disposable);

    }

    /**
     * All seven weather values go into one command, sent as a long write. Write errors are only
     * logged, and there is no reply path.
     */
    @Override
    public synchronized void writeWeatherData(int tomorrowWeather, int postOvermorrowWeather, String tomorrowMaxTemperatureUnit, String tomorrowLetTemperatureUnit, int postOvermorrowMaxTemperature, int postOvermorrowLowTemperature, int weatherType) {
        if (!isConnected()) {
            return;
        }
        Disposable disposable = mConnectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder().setCharacteristicUuid(Constants.RX_CHAR_UUID).setBytes(BleCommand.getWeatherCommand(tomorrowWeather, postOvermorrowWeather, tomorrowMaxTemperatureUnit, tomorrowLetTemperatureUnit, postOvermorrowMaxTemperature, postOvermorrowLowTemperature, weatherType)).build())
                .subscribe(bytes -> Logger.d(TAG + "writeWeatherData " + BytesUtils.bytesToHex(bytes)), throwable -> Logger.e(TAG + "writeWeatherData " + throwable.toString()));
        mCompositeDisposable.add(disposable);
    }
}
