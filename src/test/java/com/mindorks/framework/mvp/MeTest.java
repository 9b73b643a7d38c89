/*
 * Robolectric tests of the Me tab, each driven through a MeUser rule that logs a phone account
 * into a StubServer shared by the class and opens Main on the Me tab. The first test starts with
 * StandInBand already bound. It checks the account and band details, refreshes the battery by
 * pulling down, and reopens Main to see the kept level. It then unbinds through the confirm dialog
 * and checks the server, the stored mac, the views, the band link and the Bluetooth settings
 * launch. The second test starts unbound, scans, clicks the first device found and checks that the
 * bind reached both the server and DataManager.
 */
package com.mindorks.framework.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.mindorks.framework.mvp.MeUser.text;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.mindorks.framework.mvp.gbui.main.MainActivity;
import com.mindorks.framework.mvp.gbui.me.scan.ScanActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubband.StandInBand;
import stubband.StandInBleClient;
import stubserver.StubServer;

/**
 * The Me page with its bound band and unbind, and binding the band from the scan screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Static, so one server serves every test in the class; each test uses its own mobile number
     * because start registers only when server.user(mobile) is null, and bound and unbound
     * accounts must not mix.
     */
    private static StubServer server;

    /**
     * A new MeUser per test, so its after() tears down only the screens and service that this test
     * built.
     */
    @Rule
    public final MeUser user = new MeUser();

    @BeforeClass
    public static void standIns() {
        server = StubServer.start();
        // MeUser.start casts the app's RxBleClient to StandInBleClient, so this must be set before
        // any test calls start.
        System.setProperty("gongban.ble", StandInBleClient.class.getName());
    }

    @Test
    public void mePageShowsTheBoundBandAndUnbindClearsIt() throws Exception {
        // true binds StandInBand on the server and in DataManager before Main opens, which is why
        // the band row shows and the scan row is GONE.
        user.start(server, "13800000001", true);
        assertEquals("13800000001", text(user.main, R.id.tv_account));
        assertEquals("GB-Band", text(user.main, R.id.tv_band_name));
        assertEquals("Version 1.01.0.0", text(user.main, R.id.tv_band_version));
        assertEquals(View.GONE, user.main.findViewById(R.id.rl_scan).getVisibility());
        // The band picture loads asynchronously, so it is polled rather than asserted.
        MeUser.await(() -> ((ImageView) user.main.findViewById(R.id.iv_band)).getDrawable() != null); // the server's band picture
        // The level is changed after start, so the 64% seen below can only come from a fresh query
        // to the band.
        user.band.setBattery(64);
        Screens.pullDown(user.main.findViewById(R.id.swlayout)); // the State tab pulled down asks the band
        MeUser.await(() -> text(user.main, R.id.tv_battery).equals("Battery 64%"));
        // This second Main is never pulled down, so its 64% must be the level kept from the
        // earlier read; show also registers it for destruction after the test.
        MainActivity again = user.show(Robolectric.buildActivity(MainActivity.class)); // the app opened again
        again.findViewById(R.id.rb_wode).performClick();
        shadowMainLooper().idle();
        assertEquals("Battery 64%", text(again, R.id.tv_battery)); // the band's last level

        // Unbind first opens a confirm dialog; the idle lets it appear, and tv_enter confirms it.
        user.main.findViewById(R.id.tv_unbind).performClick();
        shadowMainLooper().idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        // A null stored mac marks the end of the unbind, so the asserts below run only after it.
        MeUser.await(() -> user.dataManager.getMac() == null);

        assertFalse(server.user("13800000001").has("mac"));
        assertEquals(View.GONE, user.main.findViewById(R.id.ll_band).getVisibility());
        assertEquals(View.VISIBLE, user.main.findViewById(R.id.rl_scan).getVisibility());
        assertEquals(RxBleConnectionState.DISCONNECTED, user.band.getConnectionState());
        // After unbinding, the app starts the system Bluetooth settings screen.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(user.app).getNextStartedActivity().getAction());
    }

    @Test
    public void scanFindsTheBandAndBindsIt() throws Exception {
        // false leaves no band bound, so the scan row is visible and clickable.
        user.start(server, "13800000002", false);
        ScanActivity scan = user.open(user.main, R.id.rl_scan, ScanActivity.class);
        RecyclerView list = (RecyclerView) scan.findViewById(R.id.rv_content);
        // Rows arrive as scan results come in, so the list is polled until it has one.
        MeUser.await(() -> list.getChildCount() > 0);
        assertEquals(StandInBand.NAME, text(list.getChildAt(0), R.id.dev_name));

        list.getChildAt(0).performClick();
        // The scan screen finishes itself once the bind completes.
        MeUser.await(scan::isFinishing);

        assertEquals(StandInBand.MAC, server.user("13800000002").get("mac").getAsString());
        assertEquals(StandInBand.MAC, user.dataManager.getMac());
        // LockThird is stored from the bind answer; 1 for StandInBand.
        assertEquals(1, user.dataManager.getLockThird());
        // Lets Main's Me page pick up the new band before its texts are read.
        shadowMainLooper().idle();
        assertEquals("GB-Band", text(user.main, R.id.tv_band_name));
        assertEquals("Version 1.01.0.0", text(user.main, R.id.tv_band_version));
    }
}
