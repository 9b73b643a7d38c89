package com.mindorks.framework.mvp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.example.dzsdk.keep.SportDataBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mindorks.framework.mvp.gbui.main.MainActivity;
import com.mindorks.framework.mvp.gbui.me.sport.SportDataActivity;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportActivity;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailActivity;
import com.mindorks.framework.mvp.gbui.more.MoreDialog;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportActivity;
import com.mindorks.framework.mvp.gbui.more.map.MapActivity;
import com.mindorks.framework.mvp.gbui.more.run.RunActivity;
import com.mindorks.framework.mvp.gongban.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.angmarch.views.NiceSpinner;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * The sports. GPS fixes go in through Robolectric's LocationManager (to the AMap location client, the
 * track service replacement and the map stand-in); the screens' one-second timers tick on a TestScheduler.
 */
@RunWith(RobolectricTestRunner.class)
public class SportTest {

    /** 0.0001 degree of latitude, in metres as the presenter measures it. */
    private static final double STEP = 0.0001;
    private static StubServer server;

    @Rule
    public final ServerSession session = new ServerSession();
    private final TestScheduler ticks = new TestScheduler();
    private LocationManager gps;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @Before
    public void ticksOnTestScheduler() {
        // Interval timers on the computation scheduler now advance only through tick.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> ticks);
    }

    @After
    public void realTicks() {
        // null puts back the default scheduler for later tests.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /**
     * More offers the sports the lock flags allow and starts DoSportActivity in the picked mode; the
     * recording shows distance, time, pace and kcal, draws the route and uploads it over the WebSocket.
     */
    @Test
    public void moreOffersAllowedSportsAndARunIsRecordedAndUploaded() throws Exception {
        DuoWearApp app = loggedIn();
        // With this flag at 0, More offers only Run and Ride.
        app.getDataManager().setLockWalk(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.btn_genduo).performClick();
        shadowMainLooper().idle();
        MoreDialog more = (MoreDialog) main.getSupportFragmentManager().findFragmentByTag("MoreDialog");
        RecyclerView sports = (RecyclerView) more.getView().findViewById(R.id.rv_sports);
        assertEquals(2, sports.getChildCount());
        assertEquals("Run", text(sports.getChildAt(0), R.id.tv_sport));
        assertEquals("Ride", text(sports.getChildAt(1), R.id.tv_sport));
        sports.getChildAt(0).performClick();

        // The run screen is built from the intent More started.
        DoSportActivity run = Robolectric.buildActivity(DoSportActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("km/m", text(run, R.id.tv_alterable_unit));
        start(run);
        // Four fixes make three steps of 0.0001 degree.
        for (int i = 0; i < 4; i++) moveTo(52.52 + i * STEP);
        tick(10);
        // 3 steps of 11.119 m in 10 s: 200.15 m/min; kcal from (int) (33.36 / 0.75) = 44 steps
        assertEquals("00:00:10", text(run, R.id.tv_time));
        assertEquals("0.03", text(run, R.id.tv_km));
        assertEquals("0.20", text(run, R.id.tv_alterable));
        // 44 steps at 40 cal each is 1760 cal, shown as 1.76 kcal.
        assertEquals("1.76", text(run, R.id.tv_kcal));

        JsonObject upload = stop(run);
        // The Run card starts mode 26; the ride test passes 27 directly.
        assertEquals("26", upload.get("sport_type").getAsString());
        assertEquals("44", upload.get("step").getAsString());
        assertEquals("0.20", upload.get("speed").getAsString());
        JsonArray gpsPoints = upload.getAsJsonArray("gps");
        assertEquals(52.52 + 3 * STEP, gpsPoints.get(gpsPoints.size() - 1).getAsJsonObject().get("lat").getAsDouble(), 1e-9);
        // The map draws one point per uploaded fix.
        assertEquals(gpsPoints.size(), route(run).size());
        assertEquals(View.VISIBLE, run.findViewById(R.id.mapRl).getVisibility());
    }

    /** A ride: a jump of 20 m or more is left out, the next step is measured from where it landed; km/h; 0 kcal sent. */
    @Test
    public void rideLeavesOutJumpsShowsKmPerHourAndUploadsNoKcal() throws Exception {
        DuoWearApp app = loggedIn();
        DoSportActivity ride = Robolectric.buildActivity(DoSportActivity.class,
                DoSportActivity.newIntent(app).putExtra("mode", 27)).setup().get();
        start(ride);
        moveTo(52.52);
        moveTo(52.52 + STEP);
        // This 10-step jump of about 111 m is over 20 m, so it is left out. The next step is
        // measured from here, so 11.12 m + 11.12 m counts.
        moveTo(52.52 + 11 * STEP);
        moveTo(52.52 + 12 * STEP);
        tick(10);
        // 22.24 m in 10 s: 133.43 m/min, 8.01 km/h
        assertEquals("0.02", text(ride, R.id.tv_km));
        assertEquals("8.01", text(ride, R.id.tv_alterable));

        JsonObject upload = stop(ride);
        assertEquals("27", upload.get("sport_type").getAsString());
        // A ride uploads no steps.
        assertEquals("0", upload.get("step").getAsString());
        assertEquals("0", upload.get("calory").getAsString());
    }

    /** Run on the track service replacement. Nothing in the app opens Run, Walk or Bike any more: started directly. */
    @Test
    public void runScreenShowsTheDistanceOfItsTrackAndDrawsIt() throws Exception {
        loggedIn();
        RunActivity run = Robolectric.buildActivity(RunActivity.class).setup().get();
        shadowMainLooper().idle();
        subscribingInPlace(() -> {
            run.findViewById(R.id.tv_start).performClick();
            shadowMainLooper().idle();
        });
        // Three fixes make two steps, 22.24 m.
        for (int i = 0; i < 3; i++) moveTo(52.52 + i * STEP);
        // the distance is asked on every fourth tick
        tick(4);
        assertEquals("0.02", text(run, R.id.tv_km));
        // 22.24 m over the 4 ticked seconds is 5.56 m/s, or 333.6 m/min, shown as 0.33.
        assertEquals("0.33", text(run, R.id.tv_speed)); // km per minute

        // The long click pauses, and stop is only offered while paused.
        run.findViewById(R.id.tv_start).performLongClick();
        run.findViewById(R.id.fl_stop).performClick();
        shadowMainLooper().idle();
        assertEquals(3, route(run).size());

        // stopped while paused, the next run counts from zero
        subscribingInPlace(() -> {
            run.findViewById(R.id.tv_start).performClick();
            shadowMainLooper().idle();
        });
        // Four ticks after the restart show 00:00:04, not time carried over from the first run.
        tick(4);
        assertEquals("00:00:04", text(run, R.id.tv_time));
    }

    /** Nothing opens the Map screen: started directly. Pausing draws the points taken while started. */
    @Test
    public void mapScreenDrawsTheFixesTakenWhileStarted() throws Exception {
        loggedIn();
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        map.findViewById(R.id.btn_start).performClick();
        moveTo(52.52);
        moveTo(52.52 + STEP);
        shadowMainLooper().idle();
        map.findViewById(R.id.btn_pause).performClick();
        shadowMainLooper().idle(); // ButterKnife takes the next click once the main looper has run
        // The route is drawn after the pause click, so this waits for the polyline.
        ServerSession.pump(() -> !((MapView) map.findViewById(R.id.map)).getMap().getPolylines().isEmpty());
        assertEquals(2, route(map).size());
        assertEquals(52.52, route(map).get(0).latitude, 1e-9);
    }

    /** Me, my sport data (totals and a card per sport), all runs, one run's track and figures. */
    @Test
    public void mySportDataListsWhatTheServerKeepsDownToARunsTrack() throws Exception {
        DuoWearApp app = loggedIn();
        // SportDataBean times are in seconds.
        long start = System.currentTimeMillis() / 1000;
        List<SportDataBean> points = Arrays.asList(new SportDataBean(52.52, 13.40, start),
                new SportDataBean(52.52 + STEP, 13.40, start + 60), new SportDataBean(52.52 + 2 * STEP, 13.40, start + 120));
        // Uploads are counted first, so the wait ends on these two.
        int sent = server.uploads("sport").size();
        String userId = String.valueOf(app.getDataManager().getUserId());
        app.dzManagerHelper.uploadAppSport("0.20", 400, 0, 26, points, userId);
        app.dzManagerHelper.uploadAppSport("0.10", 200, 0, 25, points.subList(0, 2), userId);
        ServerSession.pump(() -> server.uploads("sport").size() == sent + 2);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_wode).performClick();
        main.findViewById(R.id.rl_sport).performClick();
        SportDataActivity data = Robolectric.buildActivity(SportDataActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView cards = (RecyclerView) data.findViewById(R.id.rv_yundon);
        // One card each for sport types 26 and 25.
        ServerSession.pump(() -> cards.getChildCount() == 2);
        // 600 steps: 24000 cal
        assertEquals("24.0", text(data, R.id.kcal));
        // The first upload's points span 120 s and the second's 60 s, 3 minutes in all.
        assertEquals("00:03:00", text(data, R.id.addUpLengthTime));
        assertEquals("Run", text(cards.getChildAt(0), R.id.product));
        assertEquals("0.3", text(cards.getChildAt(0), R.id.km));

        cards.getChildAt(0).performClick();
        AllSportActivity all = Robolectric.buildActivity(AllSportActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView records = (RecyclerView) all.findViewById(R.id.rv_content);
        // Only the type-26 upload is listed under Run.
        ServerSession.pump(() -> records.getChildCount() == 1);
        assertEquals("Run", ((NiceSpinner) all.findViewById(com.example.dzsdk.R.id.action_bar_spinner)).getText().toString());
        // 00:02:00 is the 120 s span of that run's three points.
        assertEquals("00:02:00", text(records.getChildAt(0), R.id.duration));

        records.getChildAt(0).performClick();
        SportDetailActivity detail = Robolectric.buildActivity(SportDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerSession.pump(() -> !((MapView) detail.findViewById(R.id.map)).getMap().getPolylines().isEmpty()
                && !text(detail, R.id.tv_bufu).isEmpty());
        assertEquals("Run", text(detail, R.id.tv_title));
        assertEquals(3, route(detail).size());
        assertEquals("0.30", text(detail, R.id.tv_km));
        // stride: 300 m over 400 steps
        assertEquals("0.75", text(detail, R.id.tv_bufu));
    }

    private DuoWearApp loggedIn() throws Exception {
        DuoWearApp app = session.loggedInAndBound(server);
        // Location permission and the GPS provider must be in place before a sport screen asks for
        // fixes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return app;
    }

    /** Taps the start button and waits out the 3-2-1 countdown, after which the timer starts. */
    private static void start(DoSportActivity activity) {
        subscribingInPlace(() -> {
            touch(activity.findViewById(R.id.longPressButton), MotionEvent.ACTION_DOWN);
            touch(activity.findViewById(R.id.longPressButton), MotionEvent.ACTION_UP);
            // Four seconds covers the 3-2-1 countdown.
            shadowMainLooper().idleFor(Duration.ofSeconds(4));
        });
    }

    /**
     * Runs the action with the io scheduler's work done in place, so that a timer the app subscribes on io is on the
     * TestScheduler before the test ticks it (else a late subscription catches up on all the ticks at once).
     */
    private static void subscribingInPlace(Runnable action) {
        // Work subscribed on io runs on the calling thread, so the timer is on the TestScheduler
        // when this returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            action.run();
        } finally {
            // The io scheduler is restored even if the action throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** Holds the button until its ring fills (pause), then taps stop; returns the sport the server got. */
    private static JsonObject stop(DoSportActivity activity) throws InterruptedException {
        int sent = server.uploads("sport").size();
        View button = activity.findViewById(R.id.longPressButton);
        touch(button, MotionEvent.ACTION_DOWN);
        // A 1500 ms hold fills the ring and pauses.
        shadowMainLooper().idleFor(Duration.ofMillis(1500));
        touch(button, MotionEvent.ACTION_UP);
        activity.findViewById(R.id.fl_stop).performClick();
        shadowMainLooper().idle();
        ServerSession.pump(() -> server.uploads("sport").size() > sent);
        // The first upload after the count is this sport's.
        return server.uploads("sport").get(sent).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** A GPS fix at this latitude 6 s after the last (the track service gathers every 5 s), through every looper. */
    private void moveTo(double latitude) {
        // The 6 s gap is longer than the track service's 5 s gathering, so each fix is taken.
        shadowMainLooper().idleFor(Duration.ofSeconds(6));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(13.40);
        fix.setAccuracy(5);
        // The fix is stamped after the idle, so each one is later than the last.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps).simulateLocation(fix);
        // Only loopers whose thread is still alive are idled, which delivers the fix to every
        // listener.
        for (Looper looper : ShadowLooper.getAllLoopers()) if (looper.getThread().isAlive()) shadowOf(looper).idle();
        shadowMainLooper().idle();
    }

    private void tick(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // The main looper runs after each second, so every tick's screen update is done before
            // the next.
            ticks.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowMainLooper().idle();
        }
    }

    private static void touch(View view, int action) {
        // Down and up at (0, 0) with zero times; only the action matters to the button.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private static List<LatLng> route(Activity activity) {
        // Only the first polyline is read.
        return ((MapView) activity.findViewById(R.id.map)).getMap().getPolylines().get(0).getOptions().getPoints();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
