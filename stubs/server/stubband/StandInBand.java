// Stands for the wristband, a Bluetooth LE device that is not here, as RxAndroidBle's RxBleDevice. It advertises as
// GB-Band (a name server-data.json allows), takes a connection on the characteristics BleImpl uses (the app writes on RX,
// the band notifies on TX) and speaks the protocol of com.example.dzsdk.ble: frames of head 0x64, command, payload length
// and payload sum (low byte first), two status bytes (0 = success), then the payload, whose first byte is the type for
// commands 0xB4 (app to band) and 0xB5 (band to app). It answers from the values a test or the start command sets:
// battery, heart rate, blood pressure and SpO2 measurements, the sync block (version, step and sleep records, read by
// ParseSyncData), self test, acknowledgements of settings, messages, watch faces and firmware; it sends live steps, sleep
// and sport blocks and key presses when told to. Everything it sends goes out in order on its own thread, as
// notifications of at most 20 bytes where a block needs several; it records every frame it receives.
package stubband;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.Timeout;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInBand implements RxBleDevice {

    public static final String NAME = "GB-Band";
    public static final String MAC = "C0:FF:EE:00:00:01";
    /** The characteristics of com.example.dzsdk.ble.Constants. */
    static final UUID RX = UUID.fromString("de5bf72a-d711-4e47-af26-65e3012a5dc7");
    static final UUID TX = UUID.fromString("de5bf729-d711-4e47-af26-65e3012a5dc7");

    private static final int HEAD = 0x64;
    private static final int CMD_APP = 0xB4, CMD_BAND = 0xB5, CMD_SYNC = 0x79, CMD_TEST = 0x78;
    private static final int CMD_THEME_INIT = 0x82, CMD_THEME_SEND = 0x83, CMD_THEME_VERIFY = 0x84;
    private static final int CMD_FIRM_INIT = 0xB6, CMD_FIRM_SEND = 0xB7, CMD_FIRM_VERIFY = 0xB8;
    private static final int HEART_MEASURE = 0x08, BLOOD_MEASURE = 0x38, OXYGEN_MEASURE = 0x39, BATTERY = 0x45, RESET = 0x0F;
    private static final int HEART = 0x18, BLOOD = 0x36, OXYGEN = 0x37, STEP = 0x21, SLEEP = 0x33;
    private static final int HISTORY_STEP = 0x16, HISTORY_SLEEP = 0x17;
    /** Notification size at the default MTU of 23. */
    private static final int PACKET = 20;

    /** The band's keys, by the type byte each sends. */
    public enum Key {
        FIND_PHONE(0x35), CAMERA(0x2C), PREVIOUS(0x2F), NEXT(0x30), PLAY_PAUSE(0x2E), END_CALL(0x3A);

        final int type;

        Key(int type) {
            this.type = type;
        }
    }

    private final String name;
    private final String mac;
    private volatile boolean inRange = true;

    private volatile int battery = 80, heartRate = 72, systolic = 120, diastolic = 80, oxygen = 98, steps;
    private volatile String version = "1.01.0.0";
    private volatile byte[] selfTest = {1, 1, 1};
    private final List<int[]> stepRecords = new CopyOnWriteArrayList<>();
    private final List<int[][]> sleepRecords = new CopyOnWriteArrayList<>();
    private final List<byte[]> frames = Collections.synchronizedList(new ArrayList<>());

    private volatile RxBleConnectionState state = RxBleConnectionState.DISCONNECTED;
    private final Subject<RxBleConnectionState> stateChanges = PublishSubject.<RxBleConnectionState>create().toSerialized();
    private volatile StandInConnection connection;
    private boolean linked;

    // on the band's thread only
    private ObservableEmitter<RxBleConnection> link;
    private Transfer themeIn, firmwareIn;
    private volatile byte[] theme, firmware;

    private final ExecutorService air;
    private int pending;

    StandInBand(String name, String mac) {
        this.name = name;
        this.mac = mac;
        air = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "band " + mac);
            t.setDaemon(true);
            return t;
        });
    }

    // ---- values it answers from ----

    public void setBattery(int percent) {
        battery = percent;
    }

    public void setHeartRate(int bpm) {
        heartRate = bpm;
    }

    public void setBloodPressure(int systolic, int diastolic) {
        this.systolic = systolic;
        this.diastolic = diastolic;
    }

    public void setOxygen(int percent) {
        oxygen = percent;
    }

    /** Today's steps, sent by reportSteps and in sport blocks. */
    public void setSteps(int steps) {
        this.steps = steps;
    }

    /** The firmware version in the sync block: four dot-separated parts (WebCommand splits it), at most 12 characters. */
    public void setVersion(String version) {
        this.version = version;
    }

    /** Results of the factory self test (heart sensor, flash, third sensor). */
    public void setSelfTest(boolean heart, boolean flash, boolean three) {
        selfTest = new byte[]{(byte) (heart ? 1 : 0), (byte) (flash ? 1 : 0), (byte) (three ? 1 : 0)};
    }

    /** A step record of the history the sync block carries: time in seconds. */
    public void addStepRecord(int time, int steps) {
        stepRecords.add(new int[]{time, steps});
    }

    /**
     * A sleep record from time (seconds): per 15-minute slot the minutes asleep and a quality, each 0 to 15. They go as
     * one byte a slot, minutes in the high nibble: the app takes that nibble for SleepData's durations in both the sync
     * block and the live block, though ParseSyncData calls it deep sleep and BleImpl light sleep.
     */
    public void addSleepRecord(int time, int[] minutes, int[] quality) {
        sleepRecords.add(new int[][]{{time}, minutes.clone(), quality.clone()});
    }

    /** Out of range the band is not found and cannot be reached; a link in place drops. */
    public void setInRange(boolean inRange) {
        this.inRange = inRange;
        if (!inRange) {
            post(() -> {
                if (link != null) link.tryOnError(new BleDisconnectedException(mac));
            });
        }
    }

    boolean isInRange() {
        return inRange;
    }

    // ---- what it sends of itself ----

    public void press(Key key) {
        post(() -> send(frame(CMD_BAND, 0, bytes(key.type))));
    }

    /** Live step count (type 0x21): steps, the time, two location bytes. */
    public void reportSteps() {
        post(() -> {
            ByteArrayOutputStream p = new ByteArrayOutputStream();
            p.write(STEP);
            int4(p, steps);
            int4(p, (int) (System.currentTimeMillis() / 1000));
            p.write(0);
            p.write(0);
            sendBlock(frame(CMD_BAND, 0, p.toByteArray()));
        });
    }

    /** The last sleep record as a live block (type 0x33), its time on UTC+8 (BleImpl takes 8 hours off). */
    public void reportSleep() {
        post(() -> {
            if (sleepRecords.isEmpty()) return;
            int[][] r = sleepRecords.get(sleepRecords.size() - 1);
            ByteArrayOutputStream p = new ByteArrayOutputStream();
            p.write(SLEEP);
            int4(p, r[0][0] + 8 * 60 * 60);
            for (int i = 0; i < r[1].length; i++) p.write(r[1][i] << 4 | r[2][i]);
            sendBlock(frame(CMD_BAND, 0, p.toByteArray()));
        });
    }

    /**
     * A sport block of type 0x19 (walk) to 0x20 (BleCommand's sport types) with the steps and heart rate set: seconds
     * since its start, whether it is the last one, and where the band is.
     */
    public void reportSport(int type, int seconds, boolean complete, float lat, float lng) {
        post(() -> {
            ByteArrayOutputStream p = new ByteArrayOutputStream();
            p.write(type);
            int4(p, steps);
            p.write(heartRate);
            int4(p, seconds);
            p.write(complete ? 1 : 0);
            int4(p, Float.floatToIntBits(lat));
            int4(p, Float.floatToIntBits(lng));
            sendBlock(frame(CMD_BAND, 0, p.toByteArray()));
        });
    }

    // ---- for tests ----

    /** Every frame the app wrote, oldest first. */
    public List<byte[]> frames() {
        synchronized (frames) {
            return new ArrayList<>(frames);
        }
    }

    /** The app's 0xB4 frames with this type byte, oldest first. */
    public List<byte[]> frames(int type) {
        List<byte[]> out = new ArrayList<>();
        for (byte[] f : frames()) if (f.length > 8 && (f[1] & 0xFF) == CMD_APP && (f[8] & 0xFF) == type) out.add(f);
        return out;
    }

    /** The text of a message frame (WeChat, QQ, SMS, system, Facebook/Twitter/Weibo, incoming call): UTF-16BE. */
    public static String text(byte[] frame) {
        int from = frame[8] == 7 ? 10 : 9; // a call has a status byte after the type
        return new String(frame, from, frame.length - from, StandardCharsets.UTF_16BE);
    }

    /** The last watch-face image that passed its check, or null. */
    public byte[] theme() {
        return theme;
    }

    /** The last firmware image that passed its check, or null. */
    public byte[] firmware() {
        return firmware;
    }

    /** Waits until the app holds a connection to the band; false on timeout. */
    public synchronized boolean awaitConnection(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        for (long left = millis; !linked; left = end - System.currentTimeMillis()) {
            if (left <= 0) return false;
            wait(left);
        }
        return true;
    }

    /** Waits until the band has sent all it was asked so far; the app has handled it then (BleImpl reads on the sender's thread). */
    public synchronized void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        for (long left = 10000; pending > 0; left = end - System.currentTimeMillis()) {
            if (left <= 0) throw new IllegalStateException("the band is still busy");
            wait(left);
        }
    }

    // ---- RxBleDevice ----

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMacAddress() {
        return mac;
    }

    @Override
    public BluetoothDevice getBluetoothDevice() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
    }

    @Override
    public RxBleConnectionState getConnectionState() {
        return state;
    }

    /** Changes only, as RxBleDevice's. */
    @Override
    public Observable<RxBleConnectionState> observeConnectionStateChanges() {
        return stateChanges.hide();
    }

    /** Connects on the band's thread; disposing it ends the link. */
    @Override
    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        return Observable.create(emitter -> post(() -> {
            if (emitter.isDisposed()) return;
            setState(RxBleConnectionState.CONNECTING);
            // autoConnect is ignored: out of range the connection fails at once, unlike
            // RxAndroidBle, where autoConnect true waits until the device can be reached.
            if (!inRange) {
                setState(RxBleConnectionState.DISCONNECTED);
                emitter.tryOnError(new BleDisconnectedException(mac));
                return;
            }
            // A second connection takes over from the first here, and the first one's cancel then
            // does nothing. RxAndroidBle instead fails a second establishConnection on a connected
            // device with BleAlreadyConnectedException.
            StandInConnection c = new StandInConnection(this);
            connection = c;
            link = emitter;
            emitter.setCancellable(() -> post(() -> drop(c)));
            setState(RxBleConnectionState.CONNECTED);
            emitter.onNext(c);
            synchronized (this) {
                linked = true;
                notifyAll();
            }
        }));
    }

    @Override
    public Observable<RxBleConnection> establishConnection(boolean autoConnect, Timeout operationTimeout) {
        throw new UnsupportedOperationException(); // not called by the app
    }

    // ---- the link ----

    private void setState(RxBleConnectionState s) {
        if (state != s) {
            state = s;
            stateChanges.onNext(s);
        }
    }

    private void drop(StandInConnection c) {
        if (connection != c) return;
        synchronized (this) {
            linked = false;
        }
        connection = null;
        link = null;
        setState(RxBleConnectionState.DISCONNECTED);
        c.tx.onError(new BleDisconnectedException(mac));
    }

    /** A write on RX from this connection: recorded and answered; false once the link is gone. */
    boolean receive(StandInConnection from, byte[] frame) {
        if (connection != from) return false;
        byte[] f = frame.clone();
        frames.add(f);
        post(() -> answer(f));
        return true;
    }

    void post(Runnable task) {
        synchronized (this) {
            pending++;
        }
        air.execute(() -> {
            try {
                task.run();
            } finally {
                synchronized (this) {
                    if (--pending == 0) notifyAll();
                }
            }
        });
    }

    private void send(byte[] packet) {
        StandInConnection c = connection;
        if (c != null) c.tx.onNext(packet);
    }

    /**
     * A block goes in packets of at most 20 bytes, a short one in one; BleImpl takes a packet that starts with 0x64 for
     * a new head, so no later packet starts so.
     */
    private void sendBlock(byte[] f) {
        for (int start = 0, end; start < f.length; start = end) {
            end = Math.min(start + PACKET, f.length);
            while (end < f.length && end > start + 1 && (f[end] & 0xFF) == HEAD) end--;
            send(Arrays.copyOfRange(f, start, end));
        }
    }

    // ---- the protocol ----

    private void answer(byte[] f) {
        if (f.length < 8 || (f[0] & 0xFF) != HEAD) return; // not a frame
        int cmd = f[1] & 0xFF;
        switch (cmd) {
            case CMD_APP:
                if (f.length < 9) return;
                int type = f[8] & 0xFF;
                if (type == BATTERY) send(frame(CMD_BAND, 0, bytes(BATTERY, battery)));
                else if (type == HEART_MEASURE) send(frame(CMD_BAND, 0, bytes(HEART, heartRate)));
                else if (type == BLOOD_MEASURE) send(frame(CMD_BAND, 0, bytes(BLOOD, systolic, diastolic)));
                else if (type == OXYGEN_MEASURE) send(frame(CMD_BAND, 0, bytes(OXYGEN, oxygen)));
                else {
                    if (type == RESET) {
                        steps = 0;
                        stepRecords.clear();
                        sleepRecords.clear();
                    }
                    send(frame(CMD_APP, 0, bytes(type))); // settings, alarms, messages, find band...: acknowledged
                }
                break;
            case CMD_SYNC:
                sendBlock(syncBlock());
                break;
            case CMD_TEST:
                send(frame(CMD_TEST, 0, selfTest));
                break;
            case CMD_THEME_INIT:
                themeIn = new Transfer(f, 0x0F); // the watch face's sum is sent as its low 4 bits
                send(frame(cmd, 0, new byte[0]));
                break;
            case CMD_FIRM_INIT:
                firmwareIn = new Transfer(f, 0xFFFF);
                send(frame(cmd, 0, new byte[0]));
                break;
            case CMD_THEME_SEND:
            case CMD_FIRM_SEND:
                Transfer t = cmd == CMD_THEME_SEND ? themeIn : firmwareIn;
                if (t != null) t.in.write(f, 16, f.length - 16); // after the MAC and the package number
                send(frame(cmd, t == null ? 1 : 0, new byte[0]));
                break;
            case CMD_THEME_VERIFY:
                theme = themeIn == null ? null : themeIn.verified();
                themeIn = null;
                send(frame(cmd, theme == null ? 1 : 0, new byte[0]));
                break;
            case CMD_FIRM_VERIFY:
                firmware = firmwareIn == null ? null : firmwareIn.verified();
                firmwareIn = null;
                send(frame(cmd, firmware == null ? 1 : 0, new byte[0]));
                break;
            default: // unknown commands go unanswered
        }
    }

    /** 7 bytes the app skips, the 12-byte version, then records of [length with these 2 bytes, type, time, data]. */
    private byte[] syncBlock() {
        ByteArrayOutputStream p = new ByteArrayOutputStream();
        p.write(new byte[7], 0, 7);
        p.write(Arrays.copyOf(version.getBytes(StandardCharsets.US_ASCII), 12), 0, 12);
        for (int[] r : stepRecords) {
            p.write(10);
            p.write(HISTORY_STEP);
            int4(p, r[0]);
            int4(p, r[1]);
        }
        for (int[][] r : sleepRecords) {
            p.write(6 + r[1].length);
            p.write(HISTORY_SLEEP);
            int4(p, r[0][0]);
            for (int i = 0; i < r[1].length; i++) p.write(r[1][i] << 4 | r[2][i]);
        }
        return frame(CMD_SYNC, 0, p.toByteArray());
    }

    private static byte[] frame(int cmd, int status, byte[] payload) {
        int sum = 0;
        for (byte b : payload) sum += b & 0xFF;
        byte[] f = Arrays.copyOf(new byte[]{(byte) HEAD, (byte) cmd, (byte) payload.length, (byte) (payload.length >> 8),
                (byte) sum, (byte) (sum >> 8), (byte) status, 0}, 8 + payload.length);
        System.arraycopy(payload, 0, f, 8, payload.length);
        return f;
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    private static void int4(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >> 8);
        out.write(v >> 16);
        out.write(v >> 24);
    }

    /** A watch face or firmware image coming in packages: its init frame gives the length and the sum it must have. */
    private static final class Transfer {
        final int length, sum, mask;
        final ByteArrayOutputStream in = new ByteArrayOutputStream();

        Transfer(byte[] init, int mask) {
            length = (init[14] & 0xFF) | (init[15] & 0xFF) << 8 | (init[16] & 0xFF) << 16 | (init[17] & 0xFF) << 24;
            sum = (init[18] & 0xFF) | (init[19] & 0xFF) << 8;
            this.mask = mask;
        }

        byte[] verified() {
            byte[] image = in.toByteArray();
            int s = 0;
            for (byte b : image) s += b & 0xFF;
            return image.length == length && (s & mask) == sum ? image : null;
        }
    }
}
