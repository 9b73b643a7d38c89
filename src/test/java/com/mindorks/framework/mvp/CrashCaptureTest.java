/*
 * Checks that an exception nobody catches on a background thread goes through the app's crash
 * handling: a log- file under DuoWear on external storage, an upload_log request to the
 * StubServer, a toast, and a process kill. The ServerSession rule logs in and binds before the
 * crash is thrown. The KilledProcess shadow replaces Process.killProcess so the kill is recorded
 * and then only the crashing thread ends, leaving the test JVM and its assertions running.
 */
package com.mindorks.framework.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.os.Process;

import com.google.gson.JsonObject;
import com.mindorks.framework.mvp.gongban.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * An uncaught exception goes to the CrashHandler that the app installs: crash file, upload, toast, exit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CrashCaptureTest.KilledProcess.class)
public class CrashCaptureTest {

    /**
     * Started once for the class; the test reads the upload_log request from it.
     */
    private static StubServer server;

    @Rule
    public final ServerSession session = new ServerSession();

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @Test
    public void uncaughtExceptionIsWrittenToFileAndUploaded() throws Exception {
        // Logged in and bound first, so the crash happens in an app with an account whose log can
        // be uploaded.
        DuoWearApp app = session.loggedInAndBound(server);

        // The thread has no handler of its own, so the exception goes to the JVM's default
        // uncaught exception handler.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("band data out of range");
        });
        crashing.start();
        // Bounded at 10 s, so a handler that hangs fails the assertions instead of blocking the
        // run.
        crashing.join(10000);

        // wasKilled holds because KilledProcess passes the call on to ShadowProcess before it
        // throws.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Only files whose names start with log- count as crash logs.
        File[] logs = new File(Environment.getExternalStorageDirectory(), "DuoWear").listFiles((dir, name) -> name.startsWith("log-"));
        assertEquals(1, logs.length);
        // The file holds the exception's class name and message.
        assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("IllegalStateException: band data out of range"));
        // The upload may come after the crashed thread has ended, so it is awaited for up to 5 s.
        assertTrue(server.await("upload_log", 1, 5000));
        JsonObject upload = server.received("upload_log").get(0).getAsJsonObject("content");
        // The upload carries the fully qualified exception name and its message.
        assertEquals("java.lang.IllegalStateException: band data out of range", upload.get("error_message").getAsString());
        assertEquals("Tester", upload.get("mac").getAsString());
        assertEquals(app.getString(R.string.sorry_exit), ShadowToast.getTextOfLatestToast());
    }

    /**
     * On Android killProcess ends the process, so nothing after it runs: here it ends the crashed thread, so that the
     * System.exit that CrashHandler calls next never ends the test JVM.
     */
    @Implements(Process.class)
    public static class KilledProcess extends ShadowProcess {
        @Implementation
        protected static void killProcess(int pid) {
            // Recorded in ShadowProcess first, which is what wasKilled checks.
            ShadowProcess.killProcess(pid);
            // Thrown from inside the crash handling, it unwinds the crashed thread, so nothing
            // after killProcess runs there.
            throw new ThreadDeath();
        }
    }
}
