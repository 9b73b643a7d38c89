/*
 * Logs in through the login screen and checks Main's State tab and each health detail screen
 * against data the StandInBand holds or measures and the app uploads to a StubServer.
 * @LazyApplication holds back the Application until loggedIn first uses it, after @Before has
 * started that test's own server. loggedIn sets the band's history, registers and binds an
 * account, logs in, starts AppService and waits for the connection and a sleep upload; until then
 * drives the main looper 100 ms at a time against a 10 s wall-clock limit. The
 * LocalBroadcastManager singleton is reset before and after every test.
 */
package com.mindorks.framework.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.chart.view.ChartView;
import com.db.chart.view.LineChartView;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.main.MainActivity;
import com.mindorks.framework.mvp.gbui.calendar.CalendarActivity;
import com.mindorks.framework.mvp.gbui.state.blood.BloodActivity;
import com.mindorks.framework.mvp.gbui.state.blood.measure.BloodMeasureActivity;
import com.mindorks.framework.mvp.gbui.state.fatigue.FatigueActivity;
import com.mindorks.framework.mvp.gbui.state.heart.HeartActivity;
import com.mindorks.framework.mvp.gbui.state.heart.measure.HeartMeasureActivity;
import com.mindorks.framework.mvp.gbui.state.oxygen.OxygenActivity;
import com.mindorks.framework.mvp.gbui.state.oxygen.measure.OxygenMeasureActivity;
import com.mindorks.framework.mvp.gbui.state.record.RecordActivity;
import com.mindorks.framework.mvp.gbui.state.sleep.SleepActivity;
import com.mindorks.framework.mvp.gbui.state.step.StepActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.login.LoginActivity;
import com.mindorks.framework.mvp.service.AppService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import stubband.StandInBand;
import stubband.StandInBleClient;
import stubserver.StubServer;

/**
 * A user logs in on the login screen, Main's State tab shows the dashboard, each card opens its detail screen.
 * The data is what the stand-in band measured or synced and the app uploaded to the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app starts after its server, on its first use
public class HealthScreensTest {

    /**
     * A new server for each test, set in newServer.
     */
    private StubServer server;
    /**
     * Set by loggedIn from the current app's StandInBleClient.
     */
    private StandInBand band;

    @BeforeClass
    public static void standInBand() {
        // Set once, before any test's app is created.
        System.setProperty("gongban.ble", StandInBleClient.class.getName());
    }

    @AfterClass
    public static void phoneBluetooth() {
        System.clearProperty("gongban.ble");
    }

    /** A server of its own for each test's app: all of them bind the same band, whose data the server keeps. */
    @Before
    public void newServer() throws Exception {
        // Started before the lazily created app exists.
        server = StubServer.start();
        // Also reset before a test, so a receiver left by an earlier test class can't reach this
        // app.
        newBroadcastManager();
    }

    /**
     * LocalBroadcastManager is a static singleton: it would keep a test's app, with the receivers of its screens and
     * service, for the apps after it.
     */
    @After
    public void newBroadcastManager() throws Exception {
        // Nulling the static field makes the next LocalBroadcastManager.getInstance create a fresh
        // instance.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void dashboardShowsIndexLiveStepsBatteryAndWeather() throws Exception {
        // One step record timestamped now, added before login so the first sync carries it.
        MainActivity main = loggedIn(() -> band.addStepRecord(now(), 4321));
        assertEquals("Connected", text(main, R.id.tv_connect_state));
        band.setBattery(57);
        Screens.pullDown(main.findViewById(R.id.swlayout)); // the index again, now with what the band synced; the battery; the location
        // 4321 is the synced record; 57% is the battery just set.
        until(() -> text(main, R.id.bushu).equals("4321") && text(main, R.id.tv_dianliang).equals("57%"));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(114.06);
        // Stamped now, so each simulated fix is current.
        here.setTime(System.currentTimeMillis());
        LocationManager gps = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        until(() -> { // a fix now and then, as a phone gets them, until the weather for it is shown
            shadowOf(gps).simulateLocation(here);
            return text(main, R.id.didian).equals("Shenzhen");
        });
        assertEquals("26°C Cloudy", text(main, R.id.tianqi));
        until(() -> !band.frames(0x06).isEmpty());
        // awaitFrame skips 8 header bytes, so index 10 is the third payload byte after type and
        // code.
        assertEquals(26, band.frames(0x06).get(0)[10]); // the weather frame: type, code, temperature...

        band.setSteps(5000);
        // The band reports its new total without a sync.
        band.reportSteps();
        until(() -> text(main, R.id.bushu).equals("5000"));
        // 5000 steps show as 3.75 km, the same 0.75 m per step as 6000 steps shown as 4.50 km
        // below.
        assertEquals("3.75km", text(main, R.id.duosaomi));
    }

    @Test
    public void stepDayPickedOnTheCalendar() throws Exception {
        // The 1st of this month and the 15th of last month each get a step record.
        LocalDate first = LocalDate.now().withDayOfMonth(1), lastMonth = first.minusMonths(1).withDayOfMonth(15);
        MainActivity main = loggedIn(() -> {
            // Noon local time, in epoch seconds as the band stores them.
            band.addStepRecord((int) first.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond(), 6000);
            band.addStepRecord((int) lastMonth.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond(), 3000);
        });
        Screens.pullDown(main.findViewById(R.id.swlayout)); // today's count as the server has it, should the 1st be today
        Activity step = open(main, R.id.cv_bushu, StepActivity.class);
        // iv_right starts the calendar for a result.
        Screens.click(step, R.id.iv_right);
        ShadowActivity.IntentForResult pick = shadowOf(step).getNextStartedActivityForResult();
        // Built from the started intent, so it gets the same extras the step screen sent.
        Activity calendar = Robolectric.buildActivity(CalendarActivity.class, pick.intent).setup().get();
        // A day with steps is drawn with a background, so a non-null one means the month's data
        // has loaded.
        until(() -> find(calendar.findViewById(R.id.calendarView), "1").getBackground() != null); // marked: it has steps
        // A rightward swipe of 200 px goes to the month before.
        swipe(calendar.findViewById(R.id.calendarView), 200); // to the month before, whose 15th has steps
        until(() -> find(calendar.findViewById(R.id.calendarView), "15").getBackground() != null);
        swipe(calendar.findViewById(R.id.calendarView), -200); // back
        until(() -> find(calendar.findViewById(R.id.calendarView), "1").getBackground() != null);
        find(calendar.findViewById(R.id.calendarView), "1").performClick();
        // The two activities run unlinked here, so the calendar's result is handed back to the
        // step screen by hand.
        shadowOf(step).receiveResult(pick.intent, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        until(() -> text(step, R.id.bushunum).equals("6000"));
        assertEquals("4.50km", text(step, R.id.duosaomi));
        // 6000 steps give 240.0 kcal, 0.04 kcal a step.
        assertEquals("240.0 kcal", text(step, R.id.duosaoqianka));
        assertEquals(7, ((LineChartView) step.findViewById(R.id.bushu_chartview)).getData().get(0).size());
    }

    @Test
    public void sleepOfTheNightTheBandSynced() throws Exception {
        // The segments add up to 15 + 15 + 10 + 5 + 15 + 15 + 15 + 15 = 105 minutes.
        int start = now() - 9 * 3600; // eight quarters of an hour, 105 minutes asleep
        MainActivity main = loggedIn(() -> band.addSleepRecord(start, new int[]{15, 15, 10, 5, 15, 15, 15, 15}, new int[]{1, 2, 3, 9, 9, 3, 15, 2}));
        Activity sleep = open(main, R.id.cv_shuimian, SleepActivity.class);
        // 105 minutes are 1.75 hours, shown as 1.8.
        until(() -> text(sleep, R.id.shuimianshichang).equals("Slept 1.8"));
        assertEquals("Poor", text(sleep, R.id.shuimianzhiliang));
        assertEquals(View.VISIBLE, sleep.findViewById(R.id.sleepView).getVisibility());
        // Eight quarters of an hour, 2 h, after a start 9 h ago puts waking 7 h ago.
        int wokeAt = LocalDateTime.now().minusHours(7).getHour();
        assertEquals(wokeAt, ((ChartView) sleep.findViewById(R.id.qidezao_view)).getData().get(0).getValue(6), 0); // "woke up earlier"
        assertEquals(1, ((ChartView) sleep.findViewById(R.id.shuideshao_view)).getData().get(0).getValue(6), 0); // "slept less": hours
    }

    @Test
    public void heartMeasuredOnTheBandThenShownAndPickedFromPagedRecords() throws Exception {
        MainActivity main = loggedIn(() -> { });
        Activity heart = open(main, R.id.cv_xinlv, HeartActivity.class);
        Activity measure = open(heart, R.id.btn_celiang, HeartMeasureActivity.class);
        for (int bpm = 60; bpm <= 80; bpm++) { // 21 readings: one more than a page of records
            band.setHeartRate(bpm);
            // Each click measures once, at the rate just set on the band.
            Screens.click(measure, R.id.measure_heart);
            String shown = String.valueOf(bpm);
            // Waits for this reading on screen before the next rate is set, so no reading is
            // skipped.
            until(() -> text(measure, R.id.tv_status).equals(shown));
        }
        // Every one of the 21 readings reaches the server before the screen is reopened.
        until(() -> server.uploads("heartrate").size() == 21);

        // A new HeartActivity, opened from Main, shows the latest reading, 80.
        Activity again = open(main, R.id.cv_xinlv, HeartActivity.class);
        until(() -> text(again, R.id.xinlvnum).equals("80"));
        Screens.click(again, R.id.iv_right);
        ShadowActivity.IntentForResult pick = shadowOf(again).getNextStartedActivityForResult();
        Activity records = Robolectric.buildActivity(RecordActivity.class, pick.intent).setup().get();
        RecyclerView list = (RecyclerView) records.findViewById(R.id.rv_content);
        // The first page holds 20 records, and rows must be laid out before scrolling.
        until(() -> list.getAdapter().getItemCount() == 20 && list.getChildCount() > 0);
        list.scrollBy(0, 10000); // to the bottom: the next page comes
        until(() -> list.getAdapter().getItemCount() == 21);
        // Position 20, the 21st record, is the one the second page added.
        list.scrollToPosition(20);
        until(() -> list.findViewHolderForAdapterPosition(20) != null);
        list.findViewHolderForAdapterPosition(20).itemView.performClick(); // the oldest: 60
        // Delivered by hand, as the calendar's result is above.
        shadowOf(again).receiveResult(pick.intent, shadowOf(records).getResultCode(), shadowOf(records).getResultIntent());
        // The heart screen now shows the picked record, not the latest.
        until(() -> text(again, R.id.xinlvnum).equals("60"));
    }

    @Test
    public void bloodPressureMeasuredOnTheBandThenShown() throws Exception {
        // The band's reading is set before login; the measure screen only starts it.
        MainActivity main = loggedIn(() -> band.setBloodPressure(130, 85));
        Activity blood = open(main, R.id.cv_xueya, BloodActivity.class);
        Activity measure = open(blood, R.id.btn_celiang, BloodMeasureActivity.class);
        Screens.click(measure, R.id.tv_start);
        until(() -> text(measure, R.id.tv_shousuoya).equals("130") && text(measure, R.id.tv_shuzhangya).equals("85"));
        // Waits for the upload, so the reopened card reads from the server.
        until(() -> !server.uploads("blood").isEmpty());
        Activity again = open(main, R.id.cv_xueya, BloodActivity.class);
        until(() -> text(again, R.id.xueyanum).equals("130/85"));
    }

    @Test
    public void oxygenMeasuredOnTheBandOffThenOnTheWrist() throws Exception {
        MainActivity main = loggedIn(() -> band.setOxygen(0)); // off the wrist the band reads nothing
        Activity oxygen = open(main, R.id.cv_xueyang, OxygenActivity.class);
        Activity measure = open(oxygen, R.id.btn_celiang, OxygenMeasureActivity.class);
        Screens.click(measure, R.id.tv_start);
        until(() -> text(measure, R.id.tv_status).equals("The band is not worn"));
        // Worn again, the band now reads 97.
        band.setOxygen(97);
        Screens.click(measure, R.id.tv_start);
        until(() -> text(measure, R.id.tv_oxygen).equals("97"));
        // With a valid reading the status line is hidden.
        assertEquals(View.GONE, measure.findViewById(R.id.tv_status).getVisibility());
        until(() -> server.uploads("oxygen").size() == 2);
        Activity again = open(main, R.id.cv_xueyang, OxygenActivity.class);
        until(() -> text(again, R.id.xueyangnum).equals("97"));
    }

    @Test
    public void fatigueFromTheHeartRateTheServerAskedTheBandFor() throws Exception {
        MainActivity main = loggedIn(() -> band.setHeartRate(80));
        // Requests counted before asking, so only a new one satisfies the wait.
        int asked = server.received("cmd_heartrate_from_device").size();
        // The server asks the band through the app for a heart rate reading.
        server.requestHeartRate(StandInBand.MAC);
        until(() -> server.received("cmd_heartrate_from_device").size() > asked);
        Activity fatigue = open(main, R.id.cv_pilao, FatigueActivity.class);
        until(() -> text(fatigue, R.id.pilaozhuangtai).equals("Normal")); // the server's level for 60
        Screens.click(fatigue, R.id.iv_right);
        // iv_right starts the records screen, taken as the next started activity.
        RecyclerView records = (RecyclerView) Screens.next(RecordActivity.class).findViewById(R.id.rv_content);
        until(() -> records.getChildCount() == 1);
        assertEquals("60", ((TextView) records.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
    }

    // ---- the app from its start ----

    /** Account made and band bound on the server beforehand; the user logs in on the login screen and the service links the band. */
    private MainActivity loggedIn(Runnable bandHistory) throws Exception {
        // Under @LazyApplication, this first use is what creates the Application.
        DuoWearApp app = (DuoWearApp) RuntimeEnvironment.getApplication();
        band = ((StandInBleClient) app.getAppComponent().getRxBleClient()).band();
        // Run before login so the band already holds this history when the service syncs it.
        bandHistory.run();
        // Sleep uploads before this login; the wait below needs one more.
        int synced = server.uploads("sleep").size();
        // The nanoTime tail keeps numbers apart from one test to the next.
        String phone = "139" + System.nanoTime() % 100000000;
        Screens.registered(server, phone, "secret");
        DataManager api = app.getDataManager();
        // Registered and bound on the server before the app's login, using the token the login
        // returns.
        api.bindDevice(api.login(phone, "secret", "en").blockingGet().getJSONObject("content").getString("token"), StandInBand.MAC, "1").blockingGet();

        Screens.launch();
        LoginActivity login = Screens.next(LoginActivity.class);
        Screens.type(login, R.id.et_user, phone);
        Screens.type(login, R.id.et_password, "secret");
        Screens.click(login, R.id.btn_login);
        MainActivity main = Screens.next(MainActivity.class);
        // Main has asked for AppService; Robolectric does not run it until built here.
        Robolectric.buildService(AppService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // A new sleep upload means the band's history has been synced and sent to the server.
        until(() -> text(main, R.id.tv_connect_state).equals("Connected") && server.uploads("sleep").size() > synced);
        band.settle();
        // Nothing may be left queued on the main looper when the test begins.
        until(() -> shadowMainLooper().isIdle());
        return main;
    }

    private static <T extends Activity> T open(Activity from, int view, Class<T> screen) throws Exception {
        Screens.click(from, view);
        return Screens.next(screen);
    }

    /** A finger's quick swipe across the view's top by dx pixels. */
    private static void swipe(View view, int dx) {
        // All three events share the down time and follow it within 20 ms, which makes a quick
        // swipe.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 10, 0));
        // Down at x = 250, a move halfway, then up at 250 + dx, all at y = 10 near the view's top.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 250 + dx / 2, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 250 + dx, 10, 0));
    }

    /**
     * Depth-first, it returns the first TextView whose text equals the given string exactly, or
     * null if none does.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int now() {
        // Epoch seconds as an int, the form the band's records take.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Runs the app's main looper, 100 ms of its time at a turn, until done holds; fails after 10 s. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // Limited by wall-clock time, 10 s, while each turn moves the looper on 100 ms; the 10 ms
        // sleep gives background threads time to run between checks.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
    }
}
