package com.mindorks.framework.mvp;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.MeasureSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start command (README, Start): runs the app in Robolectric as a phone starts it. The server replacement comes
 * up first, Robolectric creates the manifest's Application, then the manifest's launcher activity is launched and the
 * screens the app goes to are followed, a PNG of each saved under target/screens/. Not a test: Surefire's default
 * patterns don't match its name, so only -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Each run's screens go here, first emptied. The path is relative to the working directory,
     * which under Maven is the project folder.
     */
    private static final File SCREENS = new File("target/screens");

    @BeforeClass
    public static void startServer() {
        // This is set in @BeforeClass, so it is in place before Robolectric builds the test's
        // Application, which happens per test method.
        System.setProperty("gongban.ble", "stubband.StandInBleClient"); // the band stand-in, not the phone's Bluetooth
        StubServer.start();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[StartApp] " + app.getClass().getName() + " started");
        SCREENS.mkdirs();
        // Clears an earlier run's PNGs, so the folder holds only this run's screens.
        for (File old : SCREENS.listFiles()) old.delete();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityController<? extends Activity> shown = null;
        // There are at most 10 screens, so an app that keeps starting activities still ends. The
        // loop also ends once a screen starts nothing within its wait.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
            if (target == null) {
                // A null resolve on the first screen means the manifest has no launcher activity
                // for this package.
                System.out.println("[StartApp] no activity of the manifest answers " + intent + (screen == 1 ? ": no launcher activity yet" : ""));
                return;
            }
            // The screen being left is paused and stopped, as on leaving it. It is destroyed only
            // if it called finish, so screens kept behind stay alive.
            if (shown != null) {
                shown.pause().stop();
                if (shown.get().isFinishing()) shown.destroy();
            }
            // setup runs create, start, resume and visible, with the intent that started the
            // screen.
            shown = Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), intent).setup();
            intent = null;
            // up to 5 s of the app's time, with real time for the server replacement's answers
            for (int i = 0; i < 50 && intent == null; i++) {
                shadowMainLooper().idleFor(Duration.ofMillis(100));
                // idleFor only advances the looper's clock. The sleep gives the server
                // replacement's threads real time to answer.
                Thread.sleep(20);
                // The first activity the app starts becomes the next screen. Null ends the loop
                // after the save.
                intent = shadowOf(app).getNextStartedActivity();
            }
            // The screen is saved after its wait, so it shows what it loaded meanwhile.
            save(shown.get(), screen);
        }
    }

    private static void save(Activity activity, int screen) throws IOException {
        View view = activity.getWindow().getDecorView();
        DisplayMetrics size = activity.getResources().getDisplayMetrics();
        // The decor view is measured and laid out at the display size before drawing. At
        // w360dp-h640dp-xhdpi (density 2) that is 720 x 1280 px.
        view.measure(MeasureSpec.makeMeasureSpec(size.widthPixels, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size.heightPixels, MeasureSpec.EXACTLY));
        view.layout(0, 0, size.widthPixels, size.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The screen number comes first, for example "1-SplashActivity.png", so the order shown is
        // kept.
        File png = new File(SCREENS, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[StartApp] " + activity.getClass().getSimpleName() + " shown: " + png);
    }
}
