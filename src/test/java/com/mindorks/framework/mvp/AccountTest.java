/*
 * Drives the login, register, reset-password and guest-bind screens under Robolectric against one
 * StubServer started for the whole class. Static helpers from Screens launch the app, move to the
 * next activity, click, type and check toasts. ServerSession.pump is handed a condition and is
 * used wherever a server reply must land before the next step. smsCode and logsIn bundle the two
 * sequences that several tests repeat.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import com.mindorks.framework.mvp.gbui.main.MainActivity;
import com.mindorks.framework.mvp.gbui.me.person.PersonActivity;
import com.mindorks.framework.mvp.gbui.password.ChangeActivity;
import com.mindorks.framework.mvp.gbui.password.ResetActivity;
import com.mindorks.framework.mvp.gbui.register.RegisterActivity;
import com.mindorks.framework.mvp.gbui.youke.YoukeBindActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * From the launcher: register, forgotten password and a guest binding a phone, each with the server's
 * SMS code; then a login with what the form set.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Shared by every test, so accounts from earlier tests stay on it; each test below uses
     * different phone numbers.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    private static LoginActivity loginScreen() throws Exception {
        // A new start from the launcher on each call, which lets logsIn run twice in one test.
        launch();
        return next(LoginActivity.class);
    }

    /** Asks for the SMS code on the form and types the one the server sent. */
    private static void smsCode(Activity form, int phoneField, int getCode, int codeField, String phone) throws Exception {
        type(form, phoneField, phone);
        click(form, getCode);
        // Waits for the sent-code toast before asking the server for the code it holds for this
        // phone.
        toast("The verification code has been sent");
        type(form, codeField, server.verifyCode(phone));
    }

    /** Logs in on a new start; true when Main opens, false when the server refuses. */
    private static boolean logsIn(String phone, String password) throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.et_user, phone);
        type(login, R.id.et_password, password);
        // Cleared so the wait below cannot stop on a refusal toast left over from an earlier login
        // attempt.
        ShadowToast.reset();
        click(login, R.id.btn_login);
        // Stops once any activity has been started or the refusal toast is showing.
        ServerSession.pump(() -> !startedNone() || "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        // If no activity was started, the server refused the login; otherwise the started activity
        // must be Main, and it is finished before returning.
        if (startedNone()) return false;
        next(MainActivity.class).finish();
        return true;
    }

    @Test
    public void registerCountsDownThenLogsIntoMain() throws Exception {
        click(loginScreen(), R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        smsCode(register, R.id.registerPhone, R.id.getVerifyCode, R.id.registerVerifyCode, "13900000001");
        Button getCode = (Button) register.findViewById(R.id.getVerifyCode);
        // Waits until the button text ends in s, showing a seconds countdown, and then checks that
        // the button is disabled while it counts.
        ServerSession.pump(() -> getCode.getText().toString().endsWith("s"));
        assertFalse(getCode.isEnabled());
        type(register, R.id.registerPwd, "secret1");
        type(register, R.id.registerPwd_c, "secret1");
        click(register, R.id.register);
        next(MainActivity.class);
        // The token the server stored for the new user must be the one the app's data manager now
        // holds.
        assertEquals(server.user("13900000001").get("token").getAsString(),
                ((DuoWearApp) RuntimeEnvironment.getApplication()).getDataManager().getToken());
    }

    @Test
    public void resetPasswordLeavesOnlyTheNewOne() throws Exception {
        Screens.registered(server, "13900000002", "old-pass");
        click(loginScreen(), R.id.wan_ji_mi_ma);
        ResetActivity reset = next(ResetActivity.class);
        smsCode(reset, R.id.et_phone, R.id.tv_get_code, R.id.et_code, "13900000002");
        click(reset, R.id.btn_next);
        ChangeActivity change = next(ChangeActivity.class);
        type(change, R.id.et_new, "new-pass");
        type(change, R.id.et_enter, "new-pass");
        click(change, R.id.btn_enter);
        next(LoginActivity.class);

        // Order matters here: the refused old password starts no activity, and then the new
        // password must open Main.
        assertFalse(logsIn("13900000002", "old-pass"));
        assertTrue(logsIn("13900000002", "new-pass"));
    }

    @Test
    public void guestBindsAPhoneFromPersonAndLogsInWithIt() throws Exception {
        click(loginScreen(), R.id.tv_youke);
        MainActivity main = next(MainActivity.class);
        click(main, R.id.rb_wode);
        click(main, R.id.rl_person);
        click(next(PersonActivity.class), R.id.bangding);
        YoukeBindActivity bind = next(YoukeBindActivity.class);
        smsCode(bind, R.id.registerPhone, R.id.getVerifyCode, R.id.registerVerifyCode, "13900000003");
        type(bind, R.id.registerPwd, "guest-pass");
        type(bind, R.id.registerPwd_c, "guest-pass");
        click(bind, R.id.btn_enter);
        // Waits until the bind screen is finishing before the app's session is logged out.
        ServerSession.pump(bind::isFinishing);

        ((DuoWearApp) RuntimeEnvironment.getApplication()).getDataManager().setUserAsLoggedOut(); // as Settings logs out
        assertTrue(logsIn("13900000003", "guest-pass"));
    }

    @Test
    public void registerAndNewPasswordRefusePasswordsThatDiffer() throws Exception {
        click(loginScreen(), R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        smsCode(register, R.id.registerPhone, R.id.getVerifyCode, R.id.registerVerifyCode, "13900000004");
        type(register, R.id.registerPwd, "secret1");
        type(register, R.id.registerPwd_c, "secret2");
        click(register, R.id.register);
        toast(R.string.two_password_not_different);
        // Null means the server never created the account after the mismatch.
        assertNull(server.user("13900000004"));

        Screens.registered(server, "13900000005", "old-pass");
        click(loginScreen(), R.id.wan_ji_mi_ma);
        ResetActivity reset = next(ResetActivity.class);
        smsCode(reset, R.id.et_phone, R.id.tv_get_code, R.id.et_code, "13900000005");
        click(reset, R.id.btn_next);
        ChangeActivity change = next(ChangeActivity.class);
        type(change, R.id.et_new, "new-pass");
        type(change, R.id.et_enter, "other-pass");
        click(change, R.id.btn_enter);
        toast(R.string.password_different);
        // No screen was started, so the change form is still the one open.
        assertTrue(startedNone());
    }
}
