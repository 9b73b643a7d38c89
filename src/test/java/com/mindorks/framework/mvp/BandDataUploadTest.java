/*
 * With a logged-in, bound session, checks that a heart upload reaches StubServer. It then stops
 * the server's socket, uploads steps while the app is disconnected, and restarts the socket. Kept
 * uploads are counted as files under DZSDK on external storage. The test ends once the step
 * arrives at the server and that folder is empty.
 */
package com.mindorks.framework.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.os.Environment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import com.example.dzsdk.web.WebClientImpl;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Band data goes to the server over the WebSocket; what the band sends while the socket is down is kept and
 * replayed once the app has reconnected and bound.
 */
@RunWith(RobolectricTestRunner.class)
public class BandDataUploadTest {

    private static final String MAC = "C0:FF:EE:00:00:01";
    private static StubServer server;

    @Rule
    public final ServerSession session = new ServerSession();

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @Test
    public void uploadsReachServerAndThoseSentWhileDownAreReplayedAfterBind() throws Exception {
        DuoWearApp app = session.loggedInAndBound(server);

        app.dzManagerHelper.uploadHeart(72, MAC);
        assertTrue(server.await("upload", 1, 5000));
        assertEquals("72", data(server.uploads("heartrate")).get("heartrate").getAsString());

        server.stopSocket();
        // the app has seen the socket close (its own flag, set on the socket's thread)
        Field connected = WebClientImpl.class.getDeclaredField("isConnected");
        // The flag is private and static, so it is read by reflection with a null instance.
        connected.setAccessible(true);
        ServerSession.pump(() -> !getBoolean(connected));
        app.dzManagerHelper.uploadStep(1234, MAC);
        // One file on disk holds the step that could not be sent.
        assertEquals(1, kept().length);

        server.startSocket();
        // Moves the main looper's clock 3 seconds ahead so that work scheduled on it up to then
        // gets to run.
        shadowMainLooper().idleFor(Duration.ofSeconds(3));
        ServerSession.pump(() -> server.uploads("step").size() == 1 && kept().length == 0);
        assertEquals("1234", data(server.uploads("step")).get("step").getAsString());
    }

    private static boolean getBoolean(Field field) {
        try {
            return field.getBoolean(null);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static File[] kept() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "DZSDK").listFiles();
        // listFiles returns null when the folder does not exist, and that counts as nothing kept.
        return files == null ? new File[0] : files;
    }

    private static JsonObject data(List<JsonObject> uploads) {
        // There must be exactly one upload of that kind, from this MAC; the first entry of its
        // data array is returned.
        assertEquals(1, uploads.size());
        assertEquals(MAC, uploads.get(0).get("mac").getAsString());
        return uploads.get(0).getAsJsonArray("data").get(0).getAsJsonObject();
    }
}
