/*
 * Runs the app from launch: SplashActivity routes to LoginActivity when the stored mode is logged
 * out and, after the advert, to MainActivity when logged in. The tests cover phone and password
 * login and its refusals, guest login, Facebook and Weibo sign-in ending in the server's login,
 * and Main's start-up prompts, tabs, More dialog and back-to-exit. The Screens helpers launch the
 * app, type, click, and build whichever activity was started next, and data() reads the results
 * from the current test's DataManager. The StubServer is shared by all tests, which register
 * different phone numbers.
 */
package com.mindorks.framework.mvp;

import static com.mindorks.framework.mvp.Screens.click;
import static com.mindorks.framework.mvp.Screens.launch;
import static com.mindorks.framework.mvp.Screens.next;
import static com.mindorks.framework.mvp.Screens.startedNone;
import static com.mindorks.framework.mvp.Screens.toast;
import static com.mindorks.framework.mvp.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.DataManager.LoggedInMode;
import com.mindorks.framework.mvp.gbui.main.MainActivity;
import com.mindorks.framework.mvp.gbui.more.MoreDialog;
import com.mindorks.framework.mvp.gbui.splash.SplashActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * From the launcher: start routing, the ways to log in, and the main shell.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {

    /**
     * One server for the whole class, started before any app.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    /**
     * Fetched on every call, since each test runs with a new Application and DataManager.
     */
    private static DataManager data() {
        return ((DuoWearApp) RuntimeEnvironment.getApplication()).getDataManager();
    }

    /**
     * Asserts that launching shows the splash and that it goes on to LoginActivity, which holds
     * only while logged out.
     */
    private static LoginActivity loginScreen() throws Exception {
        assertTrue(launch() instanceof SplashActivity);
        return next(LoginActivity.class);
    }

    @Test
    public void startGoesToLoginLoggedOutAndThroughTheAdvertToMainLoggedIn() throws Exception {
        // A fresh app is logged out, so the splash goes to login.
        loginScreen();

        // With the mode set to logged in, the same launch takes the advert path instead.
        data().setLoggedInMode(LoggedInMode.LOGGED_IN_MODE_SERVER);
        SplashActivity splash = (SplashActivity) launch();
        ViewGroup frame = (ViewGroup) splash.findViewById(R.id.activity_main);
        ServerSession.pump(() -> frame.getChildCount() > 2); // the advert's image over the logo
        next(MainActivity.class);
    }

    @Test
    public void phoneAndPasswordLogIntoMain() throws Exception {
        Screens.registered(server, "13800000001", "secret1");
        LoginActivity login = loginScreen();
        type(login, R.id.et_user, "13800000001");
        type(login, R.id.et_password, "secret1");
        click(login, R.id.btn_login);

        next(MainActivity.class);
        // The mode is stored by its int value.
        assertEquals(LoggedInMode.LOGGED_IN_MODE_SERVER.getValue(), data().getLoggedInMode());
        // The token stored on the phone is the one the server issued this account.
        assertEquals(server.user("13800000001").get("token").getAsString(), data().getToken());
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAWrongPassword() throws Exception {
        Screens.registered(server, "13800000002", "secret2");
        LoginActivity login = loginScreen();
        // With both fields empty, the phone number is checked first.
        click(login, R.id.btn_login);
        toast(R.string.qing_shu_ru_shou_ji_hao);
        type(login, R.id.et_user, "13800000002");
        // With the number filled in, the empty password is refused next.
        click(login, R.id.btn_login);
        toast(R.string.qing_shu_ru_mi_ma);
        type(login, R.id.et_password, "secret3");
        click(login, R.id.btn_login);
        // The wrong password is refused with the server's message.
        toast("Wrong password");
        // None of the three attempts started another screen.
        assertTrue(startedNone());
    }

    @Test
    public void guestLogsIntoMainWithAVisitorCode() throws Exception {
        click(loginScreen(), R.id.tv_youke);

        next(MainActivity.class);
        assertEquals(LoggedInMode.LOGGED_IN_MODE_YOUKE.getValue(), data().getLoggedInMode());
        // Guest login leaves a visitor code behind.
        assertNotNull(data().getVisitorCode());
    }

    @Test
    public void facebookAndWeiboSignInsEndInTheServersOauthLogin() throws Exception {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_other);
        click(login, R.id.facebook);

        next(MainActivity.class);
        assertEquals(LoggedInMode.LOGGED_IN_MODE_SERVER.getValue(), data().getLoggedInMode());
        assertEquals("Facebook User", data().getUserAccount());

        // Logging out again makes the next launch route to login.
        data().setLoggedInMode(LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT);
        login = loginScreen();
        click(login, R.id.tv_other);
        click(login, R.id.weibo); // Weibo's profile lookup names the account

        next(MainActivity.class);
        assertEquals(LoggedInMode.LOGGED_IN_MODE_SERVER.getValue(), data().getLoggedInMode());
        // The Weibo account name comes from that profile lookup, not from the Facebook login
        // above.
        assertEquals("Weibo 40004", data().getUserAccount());
    }

    @Test
    public void mainPromptsSwitchesTabsOpensMoreAndLeavesOnTheSecondBack() throws Exception {
        // Notifications off makes Main show its prompt to enable them.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        click(loginScreen(), R.id.tv_youke);
        MainActivity main = next(MainActivity.class);

        List<Dialog> prompts = new ArrayList<>();
        // The list is rebuilt at each turn from the dialogs still showing, and passes only when
        // exactly two are up.
        ServerSession.pump(() -> { // the update prompt comes from the server
            prompts.clear();
            for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown.isShowing()) prompts.add(shown);
            return prompts.size() == 2;
        });
        // Taken in the order ShadowDialog recorded them; the titles and messages checked next
        // confirm which is which.
        Dialog notification = prompts.get(0), update = prompts.get(1);
        assertEquals(main.getString(R.string.notification_open), ((TextView) notification.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Faster sync and new watch faces.", ((TextView) update.findViewById(R.id.tv_message)).getText().toString());
        update.findViewById(R.id.tv_cancel).performClick();
        notification.findViewById(R.id.tv_cancel).performClick();
        // Each prompt closes on its own cancel button.
        assertFalse(update.isShowing() || notification.isShowing());

        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        // rb_wode shows page 1 of the pager and rb_zhuangtai page 0.
        click(main, R.id.rb_wode);
        assertEquals(1, pager.getCurrentItem());
        click(main, R.id.rb_zhuangtai);
        assertEquals(0, pager.getCurrentItem());
        click(main, R.id.btn_genduo);
        // The More dialog is found by the fragment tag MoreDialog's simple class name.
        assertTrue(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(MoreDialog.class.getSimpleName())).getDialog().isShowing());

        // The first back only shows the exit hint and leaves Main running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second back finishes Main.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
