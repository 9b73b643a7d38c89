/*
 * Runs the factory flow: TestLoginActivity with the factory account, TestModelActivity showing
 * that account's batch, model and agent, a scan listing nearby bands, recording the tapped band,
 * and a report dialog with its self test results. The band's self test results are set before the
 * app logs in, so the statuses read back are known in advance. Screens are built directly with
 * Robolectric and handed to the MeUser rule, and MeUser.await waits for each asynchronous result.
 */
package com.mindorks.framework.mvp;

import static com.mindorks.framework.mvp.MeUser.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.mindorks.framework.mvp.gbui.me.test.TestLoginActivity;
import com.mindorks.framework.mvp.gbui.me.test.TestModelActivity;
import com.mindorks.framework.mvp.gongban.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubband.StandInBand;
import stubband.StandInBleClient;
import stubserver.StubServer;

/**
 * The factory test: the factory account's production data, a scan by model, the band's self test and its report.
 */
@RunWith(RobolectricTestRunner.class)
public class FactoryTest {

    /**
     * A new rule instance for each test.
     */
    @Rule
    public final MeUser user = new MeUser();

    @BeforeClass
    public static void standIns() {
        // Started for its side effect; the test keeps no reference to the server.
        StubServer.start();
        // Must be set before the Application starts so its RxBleClient is the StandInBleClient
        // cast below.
        System.setProperty("gongban.ble", StandInBleClient.class.getName());
    }

    @Test
    public void theTestedBandIsReportedWithItsResult() throws Exception {
        DuoWearApp app = (DuoWearApp) RuntimeEnvironment.getApplication();
        StandInBand band = ((StandInBleClient) app.getAppComponent().getRxBleClient()).band();
        // Set before login and scan, so the results come out mixed: the report below shows both OK
        // and NG.
        band.setSelfTest(true, false, true);
        TestLoginActivity login = user.show(Robolectric.buildActivity(TestLoginActivity.class));
        ((EditText) login.findViewById(R.id.et_user)).setText("factory");
        ((EditText) login.findViewById(R.id.et_password)).setText("factory123");
        login.findViewById(R.id.btn_login).performClick();
        // Built from the intent the login started, so it is the screen the app opened.
        TestModelActivity test = user.show(Robolectric.buildActivity(TestModelActivity.class, shadowOf(app).getNextStartedActivity()));
        // The batch arriving means the factory account's production data has loaded.
        MeUser.await(() -> text(test, R.id.tv_batch).equals("2019-A"));
        assertEquals("GB-Band", text(test, R.id.tv_xinghao));
        assertEquals("agent-east", text(test, R.id.tv_title));

        test.findViewById(R.id.btn_scan).performClick();
        RecyclerView list = (RecyclerView) test.findViewById(R.id.rv_content);
        MeUser.await(() -> list.getChildCount() > 0);
        // The first tap records the band; the toast confirms the record.
        list.getChildAt(0).performClick();
        MeUser.await(() -> "The device has been recorded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("NG", text(list.getChildAt(0), R.id.tv_status));

        // A second tap on the same row opens the report dialog.
        list.getChildAt(0).performClick();
        // Runs the main looper so the dialog is shown before its view is read.
        shadowMainLooper().idle();
        View report = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("OK", text(report, R.id.tv_heart));
        assertEquals("NG", text(report, R.id.tv_flash));
    }
}
