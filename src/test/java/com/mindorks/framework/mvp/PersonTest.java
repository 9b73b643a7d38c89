/*
 * Robolectric tests of the Personal info screen and the screens it opens, each logging a new
 * account in through MeUser and opening Personal info from the Me tab. The weight test turns a
 * picker wheel and expects the value to reach the server and the label. The avatar part answers
 * the camera and crop requests by writing a JPEG to the output each names, then waits for the
 * upload. The nickname test hands NickNameActivity's result back to Personal info by hand. The
 * password test checks the local field checks by their toasts and the server's rejection of a
 * wrong old password. It then proves the change by logging in with the new password.
 */
package com.mindorks.framework.mvp;

import static com.mindorks.framework.mvp.MeUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.mindorks.framework.mvp.gbui.me.person.PersonActivity;
import com.mindorks.framework.mvp.gbui.me.person.nickname.NickNameActivity;
import com.mindorks.framework.mvp.gbui.me.person.password.ChangePasswordActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.takephoto.ChoosePicActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubband.StandInBleClient;
import stubserver.StubServer;

/**
 * Personal info (a picker, the avatar), the nickname, and changing the password.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {

    /**
     * Held in a constant because the server record of this account is read several times.
     */
    private static final String MOBILE = "13800000021";

    /**
     * Shared by all tests; each test uses a distinct mobile number, so their profiles do not
     * interfere.
     */
    private static StubServer server;

    @Rule
    public final MeUser user = new MeUser();

    @BeforeClass
    public static void standIns() {
        server = StubServer.start();
        // Must be set before the first start, which casts the BLE client to StandInBleClient.
        System.setProperty("gongban.ble", StandInBleClient.class.getName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command draws
    public void pickerChangeReachesTheProfileAndTheAvatarIsUploaded() throws Exception {
        user.start(server, MOBILE, false);
        PersonActivity person = user.open(user.main, R.id.rl_person, PersonActivity.class);
        user.mainScreen.pause().stop();
        // A new account's profile arrives with 60 kg, loaded asynchronously.
        MeUser.await(() -> text(person, R.id.tv_weight).equals("60 kg"));
        person.findViewById(R.id.rl_weight).performClick();
        MeUser.pick(71); // the wheel runs from 1 kg
        // Index 71 on a wheel starting at 1 kg is 72, which the server stores as "72"; the label
        // set locally reads "72kg" with no space, unlike the loaded "60 kg".
        MeUser.await(() -> "72".equals(server.user(MOBILE).get("weight").getAsString()));
        assertEquals("72kg", text(person, R.id.tv_weight));

        // Granted before the click so the take-photo entry goes straight on to the camera request.
        shadowOf(user.app).grantPermissions(Manifest.permission.CAMERA);
        person.findViewById(R.id.rl_head).performClick();
        shadowMainLooper().idle();
        // The sheet's root under the dialog's content; its first child's first child is the
        // take-photo entry.
        ViewGroup sheet = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) sheet.getChildAt(0)).getChildAt(0).performClick(); // take a photo
        ChoosePicActivity choose = Robolectric.buildActivity(ChoosePicActivity.class, shadowOf(user.app).getNextStartedActivity()).setup().get();
        answer(choose); // the camera
        answer(choose); // the crop
        // A new account's user_avatar starts empty, so a non-empty value marks the finished
        // upload.
        MeUser.await(() -> !server.user(MOBILE).get("user_avatar").getAsString().isEmpty());
        String avatar = server.user(MOBILE).get("user_avatar").getAsString();
        // DataManager keeps the server's file name prefixed with "avatar/".
        assertEquals("avatar/" + avatar, user.dataManager.getAvatar());
        assertTrue(user.dataManager.getAvatar().endsWith(".jpg"));

        // Back on the same Main, the Me page shows it, and so does Personal info opened again
        person.finish();
        // Returns Main to resumed so the Me page reloads and shows the new avatar.
        user.mainScreen.restart().start().resume();
        MeUser.await(() -> ((ImageView) user.main.findViewById(R.id.iv_head)).getDrawable() != null);
        PersonActivity again = user.open(user.main, R.id.rl_person, PersonActivity.class);
        MeUser.await(() -> ((ImageView) again.findViewById(R.id.cv_head)).getDrawable() != null);
    }

    @Test
    public void nicknameShowsOnPerson() throws Exception {
        user.start(server, "13800000022", false);
        PersonActivity person = user.open(user.main, R.id.rl_person, PersonActivity.class);
        // A new account's user name is its mobile number.
        MeUser.await(() -> text(person, R.id.tv_userName).equals("13800000022"));
        person.findViewById(R.id.rl_name).performClick();
        // Personal info starts the nickname screen for a result, so that result is delivered by
        // hand with receiveResult below.
        Intent started = shadowOf(person).getNextStartedActivityForResult().intent;
        NickNameActivity nickname = Robolectric.buildActivity(NickNameActivity.class, started).setup().get();
        ((EditText) nickname.findViewById(R.id.et_name)).setText("Runner");
        nickname.findViewById(R.id.btn_enter).performClick();
        // Passes the code and Intent that NickNameActivity set on enter back to Personal info, as
        // the system would.
        shadowOf(person).receiveResult(started, shadowOf(nickname).getResultCode(), shadowOf(nickname).getResultIntent());
        shadowMainLooper().idle();

        assertEquals("Runner", text(person, R.id.tv_userName));
        // The local label changes first; the server update is awaited separately.
        MeUser.await(() -> "Runner".equals(server.user("13800000022").get("username").getAsString()));
    }

    @Test
    public void passwordChangeChecksTheFieldsAndTheOldPassword() throws Exception {
        user.start(server, "13800000023", false);
        PersonActivity person = user.open(user.main, R.id.rl_person, PersonActivity.class);
        ChangePasswordActivity change = user.open(person, R.id.rl_change, ChangePasswordActivity.class);
        // An empty old password is rejected locally with its own toast, before any server call.
        submit(change, "", "secret2", "secret2");
        assertEquals(change.getString(R.string.input_old_password_), ShadowToast.getTextOfLatestToast());
        // New and repeated passwords differ ("secret2" vs "secret3"), so the mismatch toast shows.
        submit(change, "secret1", "secret2", "secret3");
        assertEquals(change.getString(R.string.password_different), ShadowToast.getTextOfLatestToast());

        // Passes the local checks, so the server answers; its toast arrives asynchronously and the
        // screen stays open.
        submit(change, "wrong1", "secret2", "secret2");
        MeUser.await(() -> "Wrong old password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        submit(change, "secret1", "secret2", "secret2");
        MeUser.await(change::isFinishing);
        // MeUser registered with "secret1"; code 0 for "secret2" shows the change reached the
        // server.
        assertEquals(0, user.dataManager.login("13800000023", "secret2", "en").blockingGet().getInt("code"));
    }

    /**
     * Fills all three fields and submits; the idle lets the local checks post their toast.
     */
    private static void submit(ChangePasswordActivity change, String old, String password, String again) {
        ((EditText) change.findViewById(R.id.et_old)).setText(old);
        ((EditText) change.findViewById(R.id.et_new)).setText(password);
        ((EditText) change.findViewById(R.id.et_enter_new)).setText(again);
        change.findViewById(R.id.btn_enter).performClick();
        shadowMainLooper().idle();
    }

    /** Answers the picture screen's request as the camera or the crop app does: a photo in the file it names. */
    private static void answer(Activity choose) throws Exception {
        // Takes the latest request started for a result: the first call gets the camera's, the
        // second the crop's.
        Intent request = shadowOf(choose).getNextStartedActivityForResult().intent;
        // A 64×64 bitmap in one solid colour, written below as a JPEG at quality 90.
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(output.getPath()); // the crop app's; the camera's is the FileProvider's (xml/file_paths)
        // A content Uri's path starts with "/external", which maps to the external storage root;
        // for example "/external/Pictures/a.jpg" becomes "<external storage>/Pictures/a.jpg".
        if ("content".equals(output.getScheme())) file = new File(Environment.getExternalStorageDirectory(), output.getPath().replaceFirst("^/external", ""));
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The photo travels only in the named file; the result Intent carries nothing.
        shadowOf(choose).receiveResult(request, Activity.RESULT_OK, new Intent());
    }
}
