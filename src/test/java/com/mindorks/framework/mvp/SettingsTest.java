package com.mindorks.framework.mvp;

import static com.mindorks.framework.mvp.MeUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.me.about.AboutActivity;
import com.mindorks.framework.mvp.gbui.me.setting.SettingActivity;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackActivity;
import com.mindorks.framework.mvp.gbui.me.setting.feedback.HistoryActivity;
import com.mindorks.framework.mvp.gbui.me.setting.third.ThirdActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.login.LoginActivity;
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState;

import java.io.File;
import java.util.zip.ZipFile;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubband.StandInBleClient;
import stubserver.StubServer;

/**
 * Settings, feedback and its history, the WeChat sport QR code, about and the app update.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Started once for the class and shared by all four tests.
     */
    private static StubServer server;

    /**
     * The rule supplies the app, its data manager, the main screen and the band that the tests
     * use.
     */
    @Rule
    public final MeUser user = new MeUser();

    @BeforeClass
    public static void standIns() {
        server = StubServer.start();
        System.setProperty("gongban.ble", StandInBleClient.class.getName());
    }

    @Test
    public void languageClearDataResetBandAndLogOut() throws Exception {
        user.start(server, "13800000011", true);
        SettingActivity settings = user.open(user.main, R.id.rl_setting, SettingActivity.class);
        settings.findViewById(R.id.tv_lang).performClick();
        // Picks the second entry of the language list that tv_lang opens. Once the looper runs,
        // the current-language label reads "English".
        MeUser.pick(1);
        shadowMainLooper().idle();
        assertEquals("English", text(settings, R.id.tv_current_lang));

        File logs = new File(Environment.getExternalStorageDirectory(), "DuoWear");
        // The directory must exist first, so that its absence after the confirm shows that
        // clearing the phone data deleted it.
        assertTrue(logs.exists()); // the band link's log
        confirm(settings, R.id.qingchushoujishuju);
        assertFalse(logs.exists());

        confirm(settings, R.id.chongzhihsouhuan);
        user.band.settle();
        assertEquals(1, user.band.frames(0x0f).size()); // BleCommand.DATA_TYPE_RESET

        confirm(settings, R.id.btn_logout);
        // Logging out must do all of these at once: store the logged-out mode, drop the band
        // connection, start the login screen and finish settings.
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getValue(), user.dataManager.getLoggedInMode());
        assertEquals(RxBleConnectionState.DISCONNECTED, user.band.getConnectionState());
        assertEquals(LoginActivity.class.getName(), shadowOf(user.app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackSentShowsInHistory() throws Exception {
        user.start(server, "13800000012", false);
        SettingActivity settings = user.open(user.main, R.id.rl_setting, SettingActivity.class);
        FeedbackActivity feedback = user.open(settings, R.id.yijianfankui, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("The band loses steps at night");
        ((EditText) feedback.findViewById(R.id.et_phone_or_email)).setText("me@example.org");
        // Choosing the band category is what makes the server store type "1" below.
        feedback.findViewById(R.id.rb_shouhuan).performClick();
        feedback.findViewById(R.id.btn_tijiao).performClick();
        // The screen finishes only after the submission, so the server's feedback list can be read
        // right after this wait.
        MeUser.await(feedback::isFinishing);
        JsonObject sent = server.user("13800000012").getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("1", sent.get("type").getAsString());
        assertEquals("me@example.org", sent.get("contact").getAsString());

        // The first feedback screen has finished, so a fresh one is opened, and its tv_right leads
        // to the history.
        HistoryActivity history = user.open(user.open(settings, R.id.yijianfankui, FeedbackActivity.class), R.id.tv_right, HistoryActivity.class);
        RecyclerView list = (RecyclerView) history.findViewById(R.id.rv_feedback);
        // The history arrives from the server after the screen opens, so the rows are awaited.
        MeUser.await(() -> list.getChildCount() > 0);
        assertEquals("The band loses steps at night", text(list.getChildAt(0), R.id.tv_content));
        assertEquals("Band suggestion", text(list.getChildAt(0), R.id.tv_title));
        assertTrue(list.getChildAt(0).getHeight() < list.getHeight()); // a row, not a screenful
    }

    @Test
    public void wechatQrCodeIsShownAndSaved() throws Exception {
        user.start(server, "13800000013", true);
        SettingActivity settings = user.open(user.main, R.id.rl_setting, SettingActivity.class);
        ThirdActivity third = user.open(settings, R.id.disanfangjieru, ThirdActivity.class);
        third.findViewById(R.id.weixin).performClick();
        // The QR dialog is recognised by its save_tips title. Its image loads later, so the
        // drawable is awaited separately.
        MeUser.await(() -> third.getString(R.string.save_tips).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        AlertDialog qr = ShadowAlertDialog.getLatestAlertDialog();
        MeUser.await(() -> ((ImageView) shadowOf(qr).getView()).getDrawable() != null);

        // The positive button saves the image. The save_done toast marks the end of the write, and
        // only then is the PNG decoded from storage.
        qr.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MeUser.await(() -> third.getString(R.string.save_done).equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStorageDirectory(), "wxsportqrcode.png");
        assertEquals(32, BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }

    @Test
    public void aboutShowsTheServerTextAndTheUpdateDownloadsTheApk() throws Exception {
        user.start(server, "13800000014", false);
        AboutActivity about = user.open(user.main, R.id.rl_about, AboutActivity.class);
        // The text comes from the server, so the test waits until it has loaded.
        MeUser.await(() -> text(about, R.id.tv_content).startsWith("DuoWear keeps your band's steps"));
        assertTrue(about.findViewById(R.id.update_tip).isShown());

        Dialog before = ShadowDialog.getLatestDialog(); // Main offered the update too: the offer About makes comes after
        about.findViewById(R.id.rl_check).performClick();
        // The dialog must be newer than before and carry tv_enter, so the update offer that Main
        // showed earlier cannot satisfy the wait.
        MeUser.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        Intent[] install = new Intent[1];
        MeUser.await(() -> {
            // Other started activities may be queued ahead of the installer, so the loop drains
            // the whole queue and keeps the last ACTION_VIEW intent.
            for (Intent i; (i = shadowOf(user.app).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            }
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(Environment.getExternalStorageDirectory(), "gongban_1.2.9.apk");
        // The downloaded file must open as a zip holding README.txt, which shows that the whole
        // archive was written.
        assertNotNull(new ZipFile(apk).getEntry("README.txt"));
    }

    /** Clicks the view and confirms the dialog it opens. */
    private static void confirm(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Confirming takes whatever dialog is latest, so the looper must run first, or the click's
        // dialog may not exist yet.
        shadowMainLooper().idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        // Runs the work the confirmed action posts, so the caller's checks see its effects.
        shadowMainLooper().idle();
    }
}
