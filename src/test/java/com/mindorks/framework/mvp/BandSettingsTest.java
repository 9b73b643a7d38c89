/*
 * Drives the band hub opened from Main's Me tab and each settings screen behind it, with the
 * BandUser rule logging in, binding the StandInBand and starting AppService afresh for every test.
 * Each test clicks through screens, then waits with ServerSession.pump or BandUser.awaitFrame
 * until the result shows up in the StubServer's copy of the account, in the DataManager, or in the
 * last frame of a given type that the band received. One StubServer serves the whole class; each
 * BandUser takes the next mobile number from its static counter, so the tests' accounts stay apart
 * on it. The gongban.ble property must name StandInBleClient before any test's Application starts,
 * and it is cleared once the class is done.
 */
package com.mindorks.framework.mvp;

import static com.mindorks.framework.mvp.BandUser.pick;
import static com.mindorks.framework.mvp.BandUser.row;
import static com.mindorks.framework.mvp.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.mindorks.framework.mvp.gbui.CameraActivity;
import com.mindorks.framework.mvp.gbui.me.band.BandActivity;
import com.mindorks.framework.mvp.gbui.me.band.other.OtherActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.RemindActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add.NzAddActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.app.AppRemindActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.disturb.DisturbActivity;
import com.mindorks.framework.mvp.gbui.me.band.remind.sit.SitActivity;
import com.mindorks.framework.mvp.gbui.me.band.remote.RemoteActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.service.listener.MyAccessibilityService;
import com.mindorks.framework.mvp.widget.pickers.widget.WheelListView;

import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubband.StandInBand;
import stubband.StandInBleClient;
import stubserver.StubServer;

/**
 * The band hub on Main's Me tab and the settings it leads to, against the server replacement and the
 * stand-in band.
 */
@RunWith(RobolectricTestRunner.class)
public class BandSettingsTest {

    /** The firmware server-data.json offers: a band on it gets no update. */
    private static final String LATEST = "1.09.9.9";
    /**
     * Shared by every test in the class and never stopped here; accounts don't collide because
     * each BandUser registers a different mobile number.
     */
    private static StubServer server;

    /**
     * A new rule instance per test; its after() destroys every screen it showed, newest first, and
     * then the AppService it started.
     */
    @Rule
    public final BandUser user = new BandUser();

    @BeforeClass
    public static void standIns() {
        // Started once, before the first test builds its app.
        server = StubServer.start();
        // BandUser.start casts the app's RxBleClient to StandInBleClient to reach the band, so
        // this must be set before the Application is created or that cast fails.
        System.setProperty("gongban.ble", StandInBleClient.class.getName());
    }

    @AfterClass
    public static void phoneBluetooth() {
        System.clearProperty("gongban.ble"); // later classes' apps take the phone's own
    }

    @Test
    public void hubShowsTheVersionAndRelaysTheServersFirmwareToTheBand() throws Exception {
        // The band reports a version below LATEST, so the server's offer makes the hub start an
        // update as soon as it opens.
        BandActivity hub = user.hub(server, "1.01.0.0");
        // The hub shows the version the band reported at connect time, not the one the server
        // offers.
        assertEquals("1.01.0.0", ((TextView) hub.findViewById(R.id.tv_version)).getText().toString());

        ServerSession.pump(hub::isFinishing); // the server offers 9.9.9: the update runs as the hub opens
        assertEquals(8, ((ProgressDialog) ShadowDialog.getLatestDialog()).getMax()); // packages of server-data.json
        // The band's copy of the image written to it during the update.
        assertEquals(2048, user.band.firmware().length);
        assertTrue(ShadowToast.showedToast(hub.getString(R.string.update_success)));
        user.band.setVersion(LATEST); // the band restarts on the new image
        user.band.settle(); // it has dropped the old link and taken the app's new one
        // Fails the test if the band has not taken the app's new link within 10 s.
        assertTrue(user.band.awaitConnection(10000));
        shadowMainLooper().idleFor(Duration.ofSeconds(1)); // BleImpl syncs 1 s after connecting
        user.band.settle();
        // Passes once the sync after reconnecting has stored the band's new version in the
        // DataManager.
        ServerSession.pump(() -> LATEST.equals(user.dataManager.getBandVersion()));
    }

    @Test
    public void otherSettingsAreWrittenToTheBand() throws Exception {
        // LATEST means the hub finds nothing to update, so no update dialog gets in the way of the
        // clicks.
        OtherActivity other = user.open(user.hub(server, LATEST), R.id.qitashezhi, OtherActivity.class);
        click(other, R.id.cb_light);
        click(other, R.id.cb_weather);
        click(other, R.id.tv_find);
        click(other, R.id.tv_format);
        // Turns the one wheel of the time format picker to index 1 and confirms.
        pick(1);

        // awaitFrame waits on the last frame of each type byte by itself, so these three waits
        // need not follow the order of the clicks.
        user.awaitFrame(0x01, 0, 0);
        user.awaitFrame(0x2B, 1);
        user.awaitFrame(0x29, 1); // picker index 1: 12 h
        assertEquals(other.getString(R.string.format12), ((TextView) other.findViewById(R.id.tv_time_format)).getText().toString());
        // One click on cb_weather is expected to leave the stored weather switch off.
        assertFalse(user.dataManager.isOtherWeather());
    }

    @Test
    public void callAndSmsRemindersAreSavedOnTheServer() throws Exception {
        RemindActivity remind = user.open(user.hub(server, LATEST), R.id.zhinengtixing, RemindActivity.class);
        click(remind, R.id.cb_laidiantixing);
        click(remind, R.id.cb_duanxintixing);
        // Both reminders start on; one click each turns them off in the DataManager before the
        // server is checked.
        ServerSession.pump(() -> !user.dataManager.isRemindCall() && !user.dataManager.isRemindSms());
        // The server keeps settings as strings, so off reads back as "0", not a number or boolean.
        assertEquals("0", user.setting(server, "remind_call"));
        assertEquals("0", user.setting(server, "remind_sms"));
    }

    @Test
    public void alarmIsAddedSwitchedEditedAndDeleted() throws Exception {
        RemindActivity remind = user.open(user.hub(server, LATEST), R.id.zhinengtixing, RemindActivity.class);
        NzActivity alarms = user.open(remind, R.id.naozhongtixing, NzActivity.class);
        // Looked up once: back() resumes this same NzActivity, so the RecyclerView stays valid
        // across the trips to the editor.
        View list = alarms.findViewById(R.id.rv_naozhong);
        // The alarm list loads behind a dialog; rows can't be pressed until it has gone.
        loaded();
        NzAddActivity add = user.open(alarms, R.id.add_naozhong, NzAddActivity.class);
        ((WheelListView) add.findViewById(R.id.hourWheelView)).setSelectedIndex(7);
        ((WheelListView) add.findViewById(R.id.minWheelView)).setSelectedIndex(30);
        click(add, R.id.tv_choose);
        // The picker is the latest dialog, opened by the tv_choose click.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // every day
        click(add, R.id.tv_save);
        // The editor finishes only once the save has gone through.
        ServerSession.pump(add::isFinishing);
        // The time bytes trace 07:30 as 7 * 60 + 30 = 450 minutes = 0x01C2, high byte first.
        user.awaitFrame(0x2D, 1, 1, 0x01, 0xC2); // on, repeating, 450 min
        // Destroys the finished editor and restarts the alarm list, which loads again behind its
        // dialog.
        user.back();

        loaded();
        assertEquals("07:30", ((TextView) row(list, 0).findViewById(R.id.tv_time)).getText().toString());
        row(list, 0).findViewById(R.id.cb_state).performClick();
        // Same time bytes as before; only the first payload byte has changed, from 1 to 0.
        user.awaitFrame(0x2D, 0, 1, 0x01, 0xC2);
        // The switch is saved on the server too, as the string "0".
        assertEquals("0", alarm().get("state").getAsString());

        loaded();
        // Pressing the row starts the editor for that alarm; show() builds whatever activity the
        // app started last.
        row(list, 0).performClick();
        NzAddActivity edit = user.show(NzAddActivity.class); // opens on the alarm's 07:30
        ((WheelListView) edit.findViewById(R.id.minWheelView)).setSelectedIndex(45);
        click(edit, R.id.tv_save);
        ServerSession.pump(edit::isFinishing);
        // 07:45 is 7 * 60 + 45 = 465 minutes, the form the server stores alarm times in.
        assertEquals(7 * 60 + 45, alarm().get("time").getAsInt());
        user.back();
        assertNull(row(list, 0)); // reloading: no stale row to press

        loaded();
        // A long press brings up the delete confirmation, whose tv_enter confirms it.
        row(list, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        // Waits until the server's alarm array is empty, not just until the list redraws.
        ServerSession.pump(() -> server.user(user.mobile).getAsJsonArray("alarms").size() == 0);
        // The band's last alarm frame after the deletion.
        user.awaitFrame(0x2D, 0, 1, 0, 0);
    }

    @Test
    public void appNotificationSwitchesAreSavedOnTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication(); // the user has turned the notification relay on
        // Marks accessibility as on in Robolectric's secure settings before any screen opens.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        // Listed as package/canonical class name, the form ENABLED_ACCESSIBILITY_SERVICES uses for
        // each component.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + MyAccessibilityService.class.getCanonicalName());
        RemindActivity remind = user.open(user.hub(server, LATEST), R.id.zhinengtixing, RemindActivity.class);
        AppRemindActivity apps = user.open(remind, R.id.apptixing, AppRemindActivity.class);
        click(apps, R.id.cb_weixin);
        click(apps, R.id.cb_tw);
        // Both switches start off; one click each turns them on before the server copy is read.
        ServerSession.pump(() -> user.dataManager.isRemindAppWechat() && user.dataManager.isRemindAppTwitter());
        assertEquals("1", user.setting(server, "remind_app_wechart"));
        assertEquals("1", user.setting(server, "remind_app_twitter"));
    }

    @Test
    public void doNotDisturbIsSavedOnTheServer() throws Exception {
        RemindActivity remind = user.open(user.hub(server, LATEST), R.id.zhinengtixing, RemindActivity.class);
        DisturbActivity quiet = user.open(remind, R.id.wuraomoshi, DisturbActivity.class);
        click(quiet, R.id.kaiguan);
        click(quiet, R.id.kaishishijian);
        // Two wheels: hour 22 and minute 30.
        pick(22, 30);
        // 22:30 is 22 * 60 + 30 = 1350 minutes; the server gets it as a string, the DataManager as
        // an int.
        ServerSession.pump(() -> "1350".equals(user.setting(server, "remind_disturb_start")));
        assertEquals("1", user.setting(server, "remind_disturb"));
        assertEquals(1350, user.dataManager.getRemindDisturbStart());
        // The screen shows the picked start time in hh:mm form.
        assertEquals("22:30", ((TextView) quiet.findViewById(R.id.start_time)).getText().toString());
    }

    @Test
    public void sedentaryReminderIsSavedAndWrittenToTheBand() throws Exception {
        RemindActivity remind = user.open(user.hub(server, LATEST), R.id.zhinengtixing, RemindActivity.class);
        SitActivity sit = user.open(remind, R.id.jiuzuotixing, SitActivity.class);
        click(sit, R.id.cb_remind);
        click(sit, R.id.jieshushijian);
        // Hour 17, minute 0 on the end time picker.
        pick(17, 0);
        // 17:00 is 17 * 60 = 1020 minutes.
        ServerSession.pump(() -> "1020".equals(user.setting(server, "remind_sit_end")));
        assertEquals("1", user.setting(server, "remind_sit"));
        // The two time pairs trace as 0x021C = 540 = 9 * 60 and 0x03FC = 1020 = 17 * 60, each high
        // byte first.
        user.awaitFrame(0x02, 1, 120, 0x02, 0x1C, 0x03, 0xFC); // 09:00 to 17:00
    }

    @Test
    public void bandShutterKeyOpensTheCameraAndTakesAPhoto() throws Exception {
        // The remote screen has to be in front before the band's camera key does anything.
        user.open(user.hub(server, LATEST), R.id.yaokonpaizhao, RemoteActivity.class);
        user.band.press(StandInBand.Key.CAMERA);
        // Lets the band's key report reach the app before the main looper runs it.
        user.band.settle();
        shadowMainLooper().idle();
        user.show(CameraActivity.class); // AppService opens it

        // With the camera screen in front, the same key now takes a photo instead of opening a
        // screen.
        user.band.press(StandInBand.Key.CAMERA);
        user.band.settle();
        shadowMainLooper().idle();
        // Photos land in the Camera folder under the public DCIM directory.
        File[] photos = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        // Exactly one file, so the first press opened the camera without taking a photo.
        assertEquals(1, photos.length);
        // The toast names the file just written.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(photos[0].getName()));
    }

    /** Waits, as the user does, until the loading dialog has gone. */
    private static void loaded() throws InterruptedException {
        // Reads the latest dialog at every turn, so a loading dialog must already have been shown
        // when this is called.
        ServerSession.pump(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The first alarm in the server's record of this account; the alarm test never holds more than
     * one at a time.
     */
    private JsonObject alarm() {
        return server.user(user.mobile).getAsJsonArray("alarms").get(0).getAsJsonObject();
    }
}
