package com.mindorks.framework.mvp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.splash.SplashActivity;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The screens as a user goes through them: the launcher first, then each screen the app starts, typed into and
 * clicked; the app's answers (toasts, next screens) awaited with ServerSession.pump.
 */
final class Screens {

    /** The launcher's screen, on a phone where the user has granted what Main asks for (else AndPermission's screen opens). */
    static Activity launch() throws Exception {
        // This is granted before the launch, or the splash opens AndPermission's screen instead of
        // going on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.PERMISSIONS);
        // The launcher activity is resolved through the manifest, so the test follows whichever
        // screen is declared there.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(intent);
    }

    /** Waits for the screen the app starts next, checks it is the expected one and opens it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> expected) throws Exception {
        // The next screen is often started from a server callback, so the main looper is pumped
        // until a start is queued.
        ServerSession.pump(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, so the next call sees the start
        // after this one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (T) open(intent);
    }

    /**
     * Peeking leaves the queue as it is.
     */
    static boolean startedNone() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * A pull on the dashboard. SwipeRefreshLayout calls its listener when its spinner's view animation ends, which
     * Robolectric doesn't run to the end, so the pull ends in that call.
     */
    static void pullDown(View layout) throws Exception {
        // The private field is read by its name and breaks if the support library renames it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        MeUser.await(() -> !((SwipeRefreshLayout) layout).isRefreshing()); // the index has come
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowMainLooper().idle(); // ButterKnife takes the next click once the main looper has run
    }

    /** Waits for the toast with the text of the string resource or the server's message. */
    static void toast(Object message) throws InterruptedException {
        // Only an Integer resource id or a String is accepted; anything else throws
        // ClassCastException.
        String text = message instanceof Integer ? RuntimeEnvironment.getApplication().getString((Integer) message) : (String) message;
        ServerSession.pump(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An account made on the server as the register screen makes one. */
    static void registered(StubServer server, String phone, String password) {
        DataManager data = ((DuoWearApp) RuntimeEnvironment.getApplication()).getDataManager();
        // The stub issues the code here, and verifyCode reads it back below, so this call must
        // come first.
        data.sendVerificationCode(phone, "1", "en", "sign").blockingGet();
        data.register(phone, password, password, server.verifyCode(phone), "en").blockingGet();
    }

    private static Activity open(Intent intent) throws Exception {
        // resolveActivity returns null when nothing matches the intent, which ends in a
        // NullPointerException here.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // setup drives the activity through create, start and resume, as a launch would.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }
}
