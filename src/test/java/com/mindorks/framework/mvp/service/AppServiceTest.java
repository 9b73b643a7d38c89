package com.mindorks.framework.mvp.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityEvent;

import com.mindorks.framework.mvp.DuoWearApp;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.main.MainActivity;
import com.mindorks.framework.mvp.service.listener.MyAccessibilityService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubband.StandInBand;
import stubband.StandInBleClient;
import stubserver.StubServer;

/**
 * AppService connects the bound band and pushes the saved settings to it; phone
 * notifications and calls reach the band through MyAccessibilityService, PhoneStateReceiver and
 * AppService; the band's find-phone key rings the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServiceTest {

    /**
     * Started once for the class and stopped in the AfterClass step.
     */
    private static StubServer server;
    /**
     * These three fields are set again by each test's Before step and so belong to that test's
     * app.
     */
    private DataManager dataManager;
    private StandInBand band;
    private ServiceController<AppService> service;

    @BeforeClass
    public static void standIns() {
        server = StubServer.start();
        // Must be set before an app is created, so that getRxBleClient returns a StandInBleClient;
        // the cast in the Before step relies on this.
        System.setProperty("gongban.ble", StandInBleClient.class.getName());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A logged-in user with a bound band and saved band settings reaches Main, which starts the service. */
    @Before
    public void startService() throws Exception {
        DuoWearApp app = (DuoWearApp) RuntimeEnvironment.getApplication();
        dataManager = app.getDataManager();
        // The band is the one the app's own BLE client talks to, so frames the service sends land
        // here.
        band = ((StandInBleClient) app.getAppComponent().getRxBleClient()).band();
        // nanoTime makes the login code different on every run of this step.
        JSONObject user = dataManager.loginOauth("wechat", "code-" + System.nanoTime(), "Tester", "").blockingGet().getJSONObject("content");
        dataManager.setToken(user.getString("token"));
        dataManager.setUserId(user.getLong("id"));
        dataManager.setMac(StandInBand.MAC);
        // 7 × 60 + 30 = 450 minutes after midnight, which is 07:30. The alarm test reads this back
        // from the 0x2d frame.
        dataManager.setAlarmTime(7 * 60 + 30); // the alarm screen keeps the time on the phone
        Map<String, String> settings = new HashMap<>();
        settings.put("other_time_format", "1"); // 12-hour, as the band's settings screen saves it
        settings.put("remind_sit", "1");
        // blockingGet waits for the server to store the settings before Main starts loading them.
        dataManager.updateSettings(dataManager.getToken(), settings).blockingGet();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls in real time for up to 5 s, since the answer comes from the stub server. It stops
        // as soon as the saved time format reads "1".
        for (long end = System.currentTimeMillis() + 5000; !"1".equals(dataManager.getOtherTimeFormat()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20); // Main loads the user's settings from the server
        }
        // Builds the service from the intent Main passed to startService, then runs onStartCommand
        // with flags 0 and start id 1.
        service = Robolectric.buildService(AppService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Fails the setup if the band is not connected within 5000 ms.
        assertTrue(band.awaitConnection(5000));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3)); // settings go 2 s after ble_connected
        // Every step calls this before frames are read.
        band.settle();
    }

    @After
    public void stopService() {
        // Each test builds its own service in the Before step, and this ends it before the next
        // one starts.
        service.destroy();
    }

    private void notify(String packageName, String text) throws Exception {
        // The event is shaped like one the system sends for a posted notification: a
        // notification-state change whose class name is android.app.Notification.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        event.setClassName("android.app.Notification");
        event.setPackageName(packageName);
        event.getText().add(text);
        // Each call creates a new MyAccessibilityService and hands it the event directly.
        Robolectric.buildService(MyAccessibilityService.class).create().get().onAccessibilityEvent(event);
        // Runs what the services posted to the main looper, so the frame is sent before settle and
        // the assertions.
        shadowOf(getMainLooper()).idle();
        band.settle();
    }

    /** The phone's call state, as the system broadcasts it. */
    private void call(String state) throws Exception {
        // Sent as the system's phone-state broadcast, so it reaches PhoneStateReceiver through the
        // manifest. The incoming number is always the same.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13912345678"));
        shadowOf(getMainLooper()).idle();
        band.settle();
    }

    /** The last frame of this type the band received. */
    private byte[] last(int type) {
        // If the band received no frame of this type, get(-1) throws IndexOutOfBoundsException
        // rather than returning null.
        List<byte[]> frames = band.frames(type);
        return frames.get(frames.size() - 1);
    }

    private static int short2(byte[] frame, int at) {
        // Reads two bytes as an unsigned big-endian number. For example, 0x01 and 0xC2 give 256 +
        // 194 = 450, the 07:30 alarm.
        return (frame[at] & 0xFF) << 8 | frame[at + 1] & 0xFF;
    }

    @Test
    public void connectsTheBoundBandAndPushesItsSettings() throws Exception {
        assertTrue(server.await("bind", 1, 5000));
        assertEquals("Today's steps", shadowOf(service.get()).getLastForegroundNotification().extras.getString("android.title"));
        // The Before step saved other_time_format "1" on the server, and byte 9 of the 0x29 frame
        // carries it.
        assertEquals(1, last(0x29)[9]); // 12-hour clock
        byte[] sit = last(0x02);
        // remind_sit was saved as "1" in the Before step.
        assertEquals(1, sit[9]);
        // 540 and 1080 minutes are 09:00 and 18:00. The test never sets these, so they come from
        // the app's own values.
        assertEquals(9 * 60, short2(sit, 11));
        assertEquals(18 * 60, short2(sit, 13));
        assertEquals(7 * 60 + 30, short2(last(0x2d), 11)); // alarm
        // Exactly one 0x01 frame: the setting is pushed once, not on every step.
        assertEquals(1, band.frames(0x01).size()); // raise to light
    }

    @Test
    public void aMessagingAppNotificationReachesTheBand() throws Exception {
        notify("com.google.android.apps.messaging", "Ann: dinner at 7");
        // The messaging app's text arrives in a 0x05 frame with "Message from " put in front of
        // it.
        assertEquals("Message from Ann: dinner at 7", StandInBand.text(last(0x05)));
    }

    @Test
    public void otherAppsReachTheBandAndDoNotDisturbHoldsMessagesBack() throws Exception {
        notify("com.example.calendar", "Meeting at 10");
        // Another app's text arrives unchanged in a 0x2a frame, not in a 0x05 one.
        assertEquals("Meeting at 10", StandInBand.text(last(0x2a)));

        dataManager.setRemindDisturb(true);
        // A window from minute 0 to 1439 covers the whole day, so whatever the time now is falls
        // inside it.
        dataManager.setRemindDisturbStart(0);
        dataManager.setRemindDisturbEnd(24 * 60 - 1);
        notify("com.google.android.apps.messaging", "Bob: lunch?");
        // The only notification sent before this one went to 0x2a, so an empty 0x05 list shows the
        // message was held back.
        assertTrue(band.frames(0x05).isEmpty());
    }

    @Test
    public void aRingingCallReachesTheBandWhenTheCallSwitchIsOn() throws Exception {
        // With the switch off, neither ringing nor idle may produce a 0x07 frame.
        dataManager.setRemindCall(false);
        call(TelephonyManager.EXTRA_STATE_RINGING);
        call(TelephonyManager.EXTRA_STATE_IDLE);
        assertTrue(band.frames(0x07).isEmpty());

        dataManager.setRemindCall(true);
        call(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals("13912345678", StandInBand.text(last(0x07))); // no contact of that number: the number
        call(TelephonyManager.EXTRA_STATE_IDLE); // not answered
        assertEquals(0, last(0x07)[9]); // the call frame's status: hung up
    }

    @Test
    public void theFindPhoneKeyRingsThePhone() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The app's find-phone ringtone is addressed as a raw resource URI.
        Uri ringtone = Uri.parse("android.resource://" + app.getPackageName() + "/raw/find_phone");
        // Without registered media info, the shadow player has no data for this source. Here it
        // gets a 1000 ms length and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer the app creates, so the test can check the first one after
        // the key press.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0); // ringer on

        band.press(StandInBand.Key.FIND_PHONE);
        band.settle();
        assertTrue(players.get(0).isPlaying());
    }
}
