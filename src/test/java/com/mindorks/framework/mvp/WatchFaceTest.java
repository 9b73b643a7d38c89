package com.mindorks.framework.mvp;

import static com.mindorks.framework.mvp.BandUser.pick;
import static com.mindorks.framework.mvp.BandUser.row;
import static com.mindorks.framework.mvp.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mindorks.framework.mvp.gbui.me.band.theme.ThemeActivity;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.takephoto.ChoosePicActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubband.StandInBleClient;
import stubserver.StubServer;

/**
 * The server's watch faces; a firmware face switched on the band, a photo face and an edited face sent
 * to the band as an image in packets, then the layout command.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceTest {

    /**
     * Started once and shared by both tests; user.setting reads the saved face settings back from
     * it.
     */
    private static StubServer server;

    /**
     * The rule supplies user.app and user.band, plus the helpers that open screens, pump the
     * looper and wait for band frames.
     */
    @Rule
    public final BandUser user = new BandUser();

    @BeforeClass
    public static void standIns() {
        server = StubServer.start();
        System.setProperty("gongban.ble", StandInBleClient.class.getName());
    }

    @AfterClass
    public static void phoneBluetooth() {
        System.clearProperty("gongban.ble"); // later classes' apps take the phone's own
    }

    @Test
    public void firmwareFaceIsSwitchedAndAPhotoFaceDownloadedToTheBand() throws Exception {
        // The hub is opened for the firmware version string given here, then its biaopanzhuti
        // entry is tapped to reach the face list.
        ThemeActivity faces = user.open(user.hub(server, "1.09.9.9"), R.id.biaopanzhuti, ThemeActivity.class);
        ViewGroup groups = (ViewGroup) faces.findViewById(R.id.theme_layout);
        // The list fills in from the server's answer, so the test waits until both groups are
        // present before reading rows.
        ServerSession.pump(() -> groups.getChildCount() == 2); // server-data.json: photo faces, band faces
        ServerSession.pump(() -> ((ImageView) face(groups, 0).findViewById(R.id.iv_pic)).getDrawable() != null); // Sky's thumbnail
        // Clicking a firmware face opens a confirm dialog, and pressing tv_enter there sends the
        // switch to the band.
        face(groups, 1).performClick(); // "Digital", firmware code 1
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        user.awaitFrame(1, 1);

        face(groups, 0).performClick(); // "Sky": its image is on the server
        EditActivity edit = user.show(EditActivity.class);
        click(edit, R.id.tv_save);
        ServerSession.pump(() -> user.band.theme() != null);
        // 32 × 32 pixels at 2 bytes each is 2048 bytes, which shows the image was sent at the
        // server PNG's own size.
        assertEquals(32 * 32 * 2, user.band.theme().length); // the server's 32 px PNG, two bytes a pixel
        assertEquals("theme_sky.png", user.setting(server, "theme_picture_id"));
        user.awaitFrame(0x31, 0, 0, 1, 0xFF, 0xFF); // Sky's layout, white
    }

    @Test
    public void editedFaceWithAPickedPhotoReachesTheBandWhole() throws Exception {
        ThemeActivity faces = user.open(user.hub(server, "1.09.9.9"), R.id.biaopanzhuti, ThemeActivity.class);
        EditActivity edit = user.open(faces, R.id.btn_edit, EditActivity.class);
        // Row 2 of the colour list is the orange that later shows up as #F7AA4A.
        row(edit.findViewById(R.id.rv_color), 2).performClick(); // orange
        click(edit, R.id.shijianshezhi);
        pick(2); // time lower left
        click(edit, R.id.shangfang);
        pick(1); // date above
        click(edit, R.id.xiafang);
        pick(3); // heart rate below
        // The camera permission is granted up front so that btn_choose goes straight to its choice
        // dialog.
        shadowOf(user.app).grantPermissions(Manifest.permission.CAMERA);
        click(edit, R.id.btn_choose);
        ArrayList<View> album = new ArrayList<>();
        // The album option is found by its visible text inside the dialog's window.
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(album, edit.getString(R.string.congxiangcexuanze), View.FIND_VIEWS_WITH_TEXT);
        album.get(0).performClick();
        // Lets the click's work on the main looper run, so the chooser activity has been started
        // before user.show looks for it.
        shadowMainLooper().idle();

        ChoosePicActivity chooser = user.show(ChoosePicActivity.class); // the gallery, then its crop screen, answer
        File photo = new File(user.app.getCacheDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(480, 480, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The test plays the gallery, answering its intent with the JPEG's file URI. The chooser
        // then starts a crop intent.
        shadowOf(chooser).receiveResult(shadowOf(chooser).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(chooser).getNextStartedActivity();
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test also plays the crop app: it writes a JPEG of the outputX × outputY size the
        // crop intent asks for, at the path given in EXTRA_OUTPUT. The empty result that follows
        // leaves the chooser to read the picture from that file.
        ImageIO.write(new BufferedImage(crop.getIntExtra("outputX", 0), crop.getIntExtra("outputY", 0), BufferedImage.TYPE_INT_RGB), "jpg", new File(cropped.getPath()));
        shadowOf(chooser).receiveResult(crop, Activity.RESULT_OK, new Intent());

        click(edit, R.id.tv_save);
        ServerSession.pump(() -> user.band.theme() != null);
        // 240 × 240 × 2 is 115200 bytes.
        assertEquals(240 * 240 * 2, user.band.theme().length); // the band's screen, two bytes a pixel
        // The server keeps the uploaded image under /uploads/image/ followed by the id it stored.
        assertEquals("/uploads/image/" + user.setting(server, "theme_picture_id"), user.setting(server, "theme_picture_path"));
        assertEquals("#F7AA4A", user.setting(server, "theme_color"));
        // 2, 1 and 3 are the picks for time, date and below. #F7AA4A in RGB565 is (0xF7>>3)<<11 |
        // (0xAA>>2)<<5 | 0x4A>>3 = 30<<11 | 42<<5 | 9 = 0xF549, which gives the bytes 0xF5 and
        // 0x49.
        user.awaitFrame(0x31, 2, 1, 3, 0xF5, 0x49); // orange in RGB565
    }

    /** The first face of a group of the list. */
    private static View face(ViewGroup groups, int group) {
        // Takes row 0 of the rv_zhuti list inside the given group's view.
        return row(groups.getChildAt(group).findViewById(R.id.rv_zhuti), 0);
    }
}
