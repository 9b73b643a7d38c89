/*
 * Runs the app's BLE path against the StandInBleClient named in the gongban.ble property, and
 * against StubServer. A local broadcast receiver records every battery and heart intent in arrival
 * order, so the first entry must be the battery reply and the second the heart rate the server
 * asked for. The test connects, waits for the connection, requests the battery, then polls the
 * server until it can request a heart rate. It checks both the broadcast and the upload.
 */
package com.mindorks.framework.mvp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.example.dzsdk.keep.DzBroadcast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubband.StandInBand;
import stubband.StandInBleClient;
import stubserver.StubServer;

/**
 * The band stand-in where the app gets its RxBleClient (gongban.ble): the app's own BLE code connects to it, reads its
 * battery, and a heart-rate measurement the server asks for reaches the app's broadcast and the server's uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class BandLinkTest {

    private static StubServer server;

    @BeforeClass
    public static void standIns() {
        server = StubServer.start();
        // Set in @BeforeClass so the property exists before Robolectric creates the app for the
        // test.
        System.setProperty("gongban.ble", StandInBleClient.class.getName());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void batteryAndHeartRateComeFromTheBand() throws Exception {
        DuoWearApp app = (DuoWearApp) RuntimeEnvironment.getApplication();
        // The component's client is cast to the class named in the property; that client holds the
        // band whose values the test sets.
        StandInBand band = ((StandInBleClient) app.getAppComponent().getRxBleClient()).band();
        band.setBattery(57);
        band.setHeartRate(88);
        List<Intent> broadcasts = new ArrayList<>();
        IntentFilter filter = new IntentFilter(DzBroadcast.ACTION_UPDATE_BATTERY);
        filter.addAction(DzBroadcast.ACTION_UPDATE_HEART);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter);

        app.dzManagerHelper.connect(StandInBand.MAC);
        assertTrue(band.awaitConnection(10000));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // BleImpl sets up notifications 1 s after connecting
        app.dzManagerHelper.getBattery();
        band.settle();
        // After band.settle(), idling the main looper runs the work queued on it, so the battery
        // broadcast is recorded before the assertion.
        shadowOf(getMainLooper()).idle();
        assertEquals(57, broadcasts.get(0).getIntExtra(DzBroadcast.EXTRA_UPDATE_BATTERY_NUMBER, 0));

        // Up to 200 tries 50 ms apart, about 10 s in all; each time requestHeartRate returns 0 the
        // loop tries again.
        for (int i = 0; i < 200 && server.requestHeartRate(StandInBand.MAC) == 0; i++) {
            Thread.sleep(50); // until the app's WebSocket is open
        }
        assertTrue(server.await("cmd_heartrate_from_device", 1, 10000));
        band.settle();
        shadowOf(getMainLooper()).idle();
        // Index 1 relies on the battery broadcast having arrived first.
        assertEquals(88, broadcasts.get(1).getIntExtra(DzBroadcast.EXTRA_UPDATE_HEART_NUMBER, 0));
        assertEquals("88", server.uploads("heartrate").get(0).getAsJsonArray("data").get(0).getAsJsonObject().get("heartrate").getAsString());
    }
}
