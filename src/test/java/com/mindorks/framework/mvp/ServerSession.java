package com.mindorks.framework.mvp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;

import com.example.dzsdk.keep.DzBroadcast;
import com.example.dzsdk.keep.DzManager;
import com.mindorks.framework.mvp.data.DataManager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.java_websocket.client.WebSocketClient;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.StubServer;

/**
 * The running app as the WebSocket jobs find it on a phone: storage mounted and granted, a user logged in on the
 * server replacement (stored as the login screen stores it), the socket bound as AppService binds it (at its start
 * and again on each ACTION_WEB_CONNECTED). As a JUnit rule it unregisters that receiver after the test: LocalBroadcastManager
 * outlives the test's app, and a later app's broadcast must not bind this one's socket.
 */
final class ServerSession extends ExternalResource {

    private BroadcastReceiver binder;

    DuoWearApp loggedInAndBound(StubServer server) throws Exception {
        DuoWearApp app = (DuoWearApp) RuntimeEnvironment.getApplication();
        // Logging needs mounted storage and both storage permissions, as on a phone.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        DataManager dataManager = app.getDataManager();
        // The OAuth code is new on each call.
        JSONObject user = dataManager.loginOauth("wechat", "code-" + System.nanoTime(), "Tester", "").blockingGet().getJSONObject("content");
        dataManager.setToken(user.getString("token"));
        dataManager.setUserId(user.getLong("id"));
        dataManager.setUserName(user.getString("username"));
        // This is registered before the explicit bind, so a reconnect during the test binds the
        // socket again.
        binder = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                app.dzManagerHelper.bind(dataManager.getUserId() + "", dataManager.getToken());
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(binder, new IntentFilter(DzBroadcast.ACTION_WEB_CONNECTED));
        // WebClientImpl's connected flag is static, so an earlier app's may still be set: bind once this app's socket is open
        Field web = DzManager.class.getDeclaredField("mWebHelper");
        web.setAccessible(true);
        // Binding before this app's socket is open would rely on a connected flag left by an
        // earlier app.
        pump(((WebSocketClient) web.get(app.dzManagerHelper))::isOpen);
        // Bind requests are counted first, so the wait below ends on this bind and not on an
        // earlier one.
        int binds = server.received("bind").size();
        app.dzManagerHelper.bind(dataManager.getUserId() + "", dataManager.getToken());
        pump(() -> server.received("bind").size() > binds);
        return app;
    }

    @Override
    protected void after() {
        // binder stays null when the test never called loggedInAndBound.
        if (binder != null) LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(binder);
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    static void pump(BooleanSupplier done) throws InterruptedException {
        // done is checked before each idle, so this returns at once if it already holds; it polls
        // every 10 ms.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowMainLooper().idle();
        }
    }
}
