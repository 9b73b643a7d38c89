package com.mindorks.framework.mvp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.main.MainActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.service.AppService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubband.StandInBand;
import stubband.StandInBleClient;
import stubserver.StubServer;

/**
 * A user of the Me tab: a phone account registered on the server replacement and logged in (stored as the login
 * screen stores it), the stand-in band bound on the server and stored as the bind screen stores it (if asked), Main
 * started with the AppService it starts, and the Me tab chosen. Needs gongban.ble set to the stand-in band.
 * As a JUnit rule it destroys the screens and the service after the test: their receivers sit in LocalBroadcastManager,
 * which outlives the test's app, and must not answer a later app's broadcasts; and it empties FileProvider's cache of
 * roots, which would send a later test's files to this one's storage.
 */
final class MeUser extends ExternalResource {

    DuoWearApp app;
    DataManager dataManager;
    StandInBand band;
    MainActivity main;
    ActivityController<MainActivity> mainScreen;
    /**
     * Newest first, so after() destroys screens in the reverse order they were shown.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private ServiceController<AppService> service;

    void start(StubServer server, String mobile, boolean bound) throws Exception {
        app = (DuoWearApp) RuntimeEnvironment.getApplication();
        dataManager = app.getDataManager();
        band = ((StandInBleClient) app.getAppComponent().getRxBleClient()).band();
        // Screens that write pictures need mounted external storage and its permissions granted
        // before they run.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The server outlives the test, so an account left by an earlier test is logged into
        // rather than registered twice.
        if (server.user(mobile) == null) {
            dataManager.sendVerificationCode(mobile, "1", "en", "sign").blockingGet();
            // The verification code is read back from the server, since no message is really sent.
            dataManager.register(mobile, "secret1", "secret1", server.verifyCode(mobile), "en").blockingGet();
        }
        JSONObject user = dataManager.login(mobile, "secret1", "en").blockingGet().getJSONObject("content");
        dataManager.setToken(user.getString("token"));
        dataManager.setUserId(user.getLong("id"));
        dataManager.setUserName(user.getString("username"));
        dataManager.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
        if (bound) {
            // The band is bound on the server first, then stored locally as the bind screen does.
            JSONObject band = dataManager.bindDevice(user.getString("token"), StandInBand.MAC, "1.0").blockingGet().getJSONObject("content");
            dataManager.setMac(StandInBand.MAC);
            dataManager.setBandName(band.getString("devicename"));
            dataManager.setBandImage(band.getString("image"));
            dataManager.setLockThird(band.getInt("LockThird"));
        }
        main = show(mainScreen = Robolectric.buildActivity(MainActivity.class));
        // Robolectric does not run started services, so AppService is built from the intent Main
        // started, and it must exist before anything waits on the band.
        service = Robolectric.buildService(AppService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        if (bound) {
            // A stored band version shows that the service has connected and read the band.
            await(() -> dataManager.getBandVersion() != null);
            shadowMainLooper().idleFor(Duration.ofSeconds(3)); // AppService writes the stored settings 2 s after connecting
            band.settle();
        }
        main.findViewById(R.id.rb_wode).performClick();
        shadowMainLooper().idle();
    }

    /** Clicks the view and shows the screen it starts. */
    <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        shadowMainLooper().idle();
        return show(Robolectric.buildActivity(screen, shadowOf(app).getNextStartedActivity()));
    }

    /** Shows the screen; it is destroyed after the test. */
    <T extends Activity> T show(ActivityController<T> screen) {
        // Inserted at the front so that after() tears down the last shown screen first.
        screens.add(0, screen);
        return screen.setup().get();
    }

    @Override
    protected void after() {
        // Each screen goes through pause and stop before destroy, so its receivers come off
        // LocalBroadcastManager.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        if (service != null) service.destroy();
        try { // FileProvider keeps the roots it resolved (this test's external storage) in a static cache
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A FileProvider without this field fails every test instead of silently leaking roots
            // into the next one.
            throw new IllegalStateException(e);
        }
    }

    /** Turns the wheel of the picker dialog on screen to the value and confirms. */
    static void pick(int value) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0)).setValue(value);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Runs the app (its clock and the servers' answers) until done holds; fails after 10 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Ends after 10 s of real time. Each round sleeps 10 ms so the server threads can answer
        // and moves the app's clock by 100 ms, so 1000 rounds advance it by up to 100 s.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
    }

    static String text(Activity screen, int id) {
        // Searches the whole window, not only the content view.
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
