/*
 * Runs the app under Robolectric as a single test. It grants the storage permissions, builds the
 * launcher activity and steps the main looper until that activity starts another one. It then
 * builds the new one and waits for its link layout to become visible. After a further fixed wait,
 * it draws the decor view into a bitmap and writes it as a PNG. ServerRule supplies the server and
 * the waitFor polling that these steps share.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): starts the stand-in server, launches the app from its manifest's
 * launcher entry, waits as a user would until the next screen shows and its links are loaded,
 * prints that screen and writes a PNG of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * As a JUnit rule, it wraps start(), so whatever it sets up surrounds the whole run.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user allows storage when the start screen asks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start, resume and visible, so its onCreate
        // has run before the loop below.
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        System.out.println("Launched: " + screen.getClass().getSimpleName());
        Intent next = null;
        // Each step moves the main looper's clock 100 ms forward, so at most 100 steps give the
        // screen 10 seconds of app time to start the next activity. If none starts, next stays
        // null and the build below throws NullPointerException.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            next = shadowOf(screen).getNextStartedActivity();
        }
        screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        // Held final so the condition below can read it.
        final View links = screen.findViewById(R.id.orange_link_layout);
        ServerRule.waitFor(new ServerRule.Condition() {
            public boolean holds() {
                return links.getVisibility() == View.VISIBLE;
            }
        }, 10);
        // This condition never holds, so the call waits out its whole span, which gives pending
        // work time to finish before the picture is taken.
        ServerRule.waitFor(new ServerRule.Condition() {
            public boolean holds() {
                return false;
            }
        }, 2);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; ARGB_8888 stores four bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        FileOutputStream out = new FileOutputStream(png);
        // Quality 100 is ignored for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
