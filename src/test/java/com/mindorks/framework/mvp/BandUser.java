package com.mindorks.framework.mvp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.main.MainActivity;
import com.mindorks.framework.mvp.gbui.me.band.BandActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.gbui.splash.SplashActivity;
import com.mindorks.framework.mvp.service.AppService;
import com.mindorks.framework.mvp.widget.pickers.widget.WheelListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubband.StandInBand;
import stubband.StandInBleClient;
import stubserver.StubServer;

/**
 * The app of a user with a bound band: registered and logged in on the server replacement, the stand-in band bound
 * there and stored as the bind screen stores it, Main started (it starts AppService, which connects the band, reads
 * its version and binds the WebSocket) and its Me tab chosen. Needs gongban.ble set to the stand-in before the
 * Application starts. As a JUnit rule it destroys what it started: LocalBroadcastManager outlives the test's app.
 */
final class BandUser extends ExternalResource {

    /**
     * Static, so every test in the JVM gets its own number. The first mobile is "139" + 10000001 =
     * "13910000001".
     */
    private static int users;
    private final List<ActivityController<? extends Activity>> shown = new ArrayList<>();
    private ServiceController<AppService> service;
    /**
     * Eleven digits while fewer than 90000000 users have been made.
     */
    final String mobile = "139" + (10000000 + ++users);
    DuoWearApp app;
    DataManager dataManager;
    StandInBand band;

    /** Main on its Me tab, the band reporting this firmware version. */
    MainActivity start(StubServer server, String firmware) throws Exception {
        app = (DuoWearApp) RuntimeEnvironment.getApplication();
        dataManager = app.getDataManager();
        band = ((StandInBleClient) app.getAppComponent().getRxBleClient()).band();
        // Set before the service connects, because the version is read on connecting.
        band.setVersion(firmware);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Granted up front so Main's permission request does not stop the flow.
        shadowOf(app).grantPermissions(SplashActivity.PERMISSIONS); // what Main asks for
        Screens.registered(server, mobile, "secret");
        // Logged in through DataManager rather than the login screen. The stored fields below are
        // what the app reads once Main starts.
        JSONObject user = dataManager.login(mobile, "secret", "en").blockingGet().getJSONObject("content");
        dataManager.setToken(user.getString("token"));
        dataManager.setUserId(user.getLong("id"));
        dataManager.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
        JSONObject bound = dataManager.bindDevice(user.getString("token"), StandInBand.MAC, "1.0").blockingGet().getJSONObject("content");
        dataManager.setMac(StandInBand.MAC);
        dataManager.setBandName(bound.getString("devicename"));
        dataManager.setScreenWidth(bound.getInt("screen_width"));
        dataManager.setScreenHeight(bound.getInt("screen_height"));
        shown.add(Robolectric.buildActivity(MainActivity.class).setup());
        // Bind messages counted before the service starts, so the pump below waits for a new bind
        // and not an earlier test's.
        int binds = server.received("bind").size();
        // Robolectric only records the start Main asks for. Here the service is built from that
        // intent and run.
        service = Robolectric.buildService(AppService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(band.awaitConnection(10000));
        shadowMainLooper().idleFor(Duration.ofSeconds(1)); // BleImpl sets up notifications and syncs 1 s after connecting
        band.settle();
        // Done once the band's version is known and the WebSocket has bound.
        ServerSession.pump(() -> dataManager.getBandVersion() != null && server.received("bind").size() > binds);
        // Without this wait, the settings write would arrive during the test and mix into the
        // frames it checks.
        shadowMainLooper().idleFor(Duration.ofSeconds(2)); // AppService writes the stored settings 2 s after connecting
        band.settle();
        MainActivity main = (MainActivity) shown.get(0).get();
        // Clicked on the view itself, so the Me tab is shown before any screen is opened from it.
        main.findViewById(R.id.rb_wode).performClick();
        shadowMainLooper().idle();
        return main;
    }

    /** The band hub, opened from Main's Me tab. */
    BandActivity hub(StubServer server, String firmware) throws Exception {
        return open(start(server, firmware), R.id.rl_band, BandActivity.class);
    }

    /** Clicks the view on the screen in front and shows the screen it starts. */
    <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        Screens.click(from, id);
        // The screen underneath is paused and stopped as Android would do when another screen
        // covers it.
        shown.get(shown.size() - 1).pause().stop();
        return show(screen);
    }

    /** Closes the screen in front (it has finished) and brings back the one below. */
    void back() {
        // Needs at least two screens shown. The top one is destroyed and the one below returns
        // through restart and resume.
        shown.remove(shown.size() - 1).destroy();
        shown.get(shown.size() - 1).restart().resume();
    }

    /** Shows the screen the app started last. */
    <T extends Activity> T show(Class<T> screen) {
        // Throws if the app started no activity since the last one taken.
        ActivityController<T> controller = Robolectric.buildActivity(screen, shadowOf(app).getNextStartedActivity()).setup();
        shown.add(controller);
        return controller.get();
    }

    /** In the picker dialog on top, turns its wheels to these positions and confirms. */
    static void pick(int... positions) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheels sit in the first child of the dialog's custom view.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        // Only WheelListView children take positions, in order. positions needs one entry per
        // wheel, or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0, w = 0; i < wheels.getChildCount(); i++) {
            if (wheels.getChildAt(i) instanceof WheelListView) ((WheelListView) wheels.getChildAt(i)).setSelectedIndex(positions[w++]);
        }
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
    }

    /** The row at this position of a list on screen, once the list has been laid out. */
    static View row(View list, int position) {
        // 100 ms of looper time lets the RecyclerView lay out. The result is null when that
        // position has no view.
        shadowMainLooper().idleFor(Duration.ofMillis(100));
        return ((RecyclerView) list).getLayoutManager().findViewByPosition(position);
    }

    /** Waits until the last frame of its type that the band received has this payload (type byte first). */
    void awaitFrame(int... payload) throws InterruptedException {
        byte[] expected = new byte[payload.length];
        for (int i = 0; i < payload.length; i++) expected[i] = (byte) payload[i];
        ServerSession.pump(() -> {
            List<byte[]> frames = band.frames(payload[0]);
            // The first 8 bytes of a frame come before the payload. Only the newest frame of the
            // type counts, so an older matching frame is not enough.
            return !frames.isEmpty() && Arrays.equals(expected, Arrays.copyOfRange(frames.get(frames.size() - 1), 8, frames.get(frames.size() - 1).length));
        });
    }

    /** The server's copy of this account's settings. */
    String setting(StubServer server, String key) {
        // Throws if the server has no such key: Gson returns null for it.
        return server.user(mobile).getAsJsonObject("settings").get(key).getAsString();
    }

    @Override
    protected void after() {
        // Top screen first, then the service, so nothing still registered with
        // LocalBroadcastManager outlives the test.
        for (int i = shown.size() - 1; i >= 0; i--) shown.get(i).destroy();
        if (service != null) service.destroy();
    }
}
