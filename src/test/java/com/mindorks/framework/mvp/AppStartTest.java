/*
 * Starts the app's real DuoWearApp under Robolectric and checks which implementations it wired in,
 * and that the data manager writes through to shared preferences. The server addresses are pointed
 * at a loopback port in @BeforeClass, which runs before Robolectric creates the Application for
 * the test.
 */
package com.mindorks.framework.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.example.dzsdk.keep.DzManager;
import com.mindorks.framework.mvp.data.AppDataManager;
import com.mindorks.framework.mvp.data.preferences.AppPreferences;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Application that the manifest names starts with its real component.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void localServers() {
        System.setProperty("gongban.api", "http://127.0.0.1:9");
        System.setProperty("gongban.ws", "ws://127.0.0.1:9");
    }

    @Test
    public void startInjectsTheRealDataManagerAndBandManager() {
        DuoWearApp app = (DuoWearApp) RuntimeEnvironment.getApplication();

        assertSame(AppDataManager.class, app.getDataManager().getClass());
        assertSame(DzManager.class, app.dzManagerHelper.getClass());
        // The component must hand out the very instance the app exposes, not a second one.
        assertSame(app.getDataManager(), app.getAppComponent().getDataManager());
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

        app.getDataManager().setMac("C0:FF:EE:00:00:01");
        // A fresh AppPreferences on the file named gb_pref reads the MAC back, so setMac wrote to
        // that file and not only to memory.
        assertEquals("C0:FF:EE:00:00:01", new AppPreferences(app, "gb_pref").getMac());
    }
}
