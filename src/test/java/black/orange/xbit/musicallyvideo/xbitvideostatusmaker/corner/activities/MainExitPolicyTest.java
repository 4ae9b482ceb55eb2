/*
 * Drives three screens under Robolectric while the HTTP server started by ServerRule is up: the
 * main screen's two buttons, the policy screen's web view, and the exit screen's grid of other
 * apps with its quit dialog. Started screens are read from each activity's shadow queue, and after
 * each dialog button the main looper is idled so the dismissal has run before it is checked. The
 * exit test polls the grid with ServerRule.waitFor, because the app list arrives from the server
 * some time after setup.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.ServerRule;

import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainExitPolicyTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void mainScreenOpensCategoriesAndCreations() {
        // setup() takes the activity through create, start and resume, so its click listeners are
        // bound before the clicks below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_create_video).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // intent from the second button.
        assertStarted(main, XbitCategoryActivity.class);
        main.findViewById(R.id.btn_my_creations).performClick();
        assertStarted(main, VideoCreationActivity.class);
    }

    @Test
    public void policyScreenLoadsThePrivacyPage() {
        Orange_Policy policy = Robolectric.buildActivity(Orange_Policy.class).setup().get();
        // The same fallback as ServerRule: SERVER_URL when set, else the default local address, so
        // the expected page shares the running server's base.
        String base = System.getenv("SERVER_URL") != null ? System.getenv("SERVER_URL") : "http://127.0.0.1:8089/";
        // Only the URL handed to the WebView is compared, not the page's contents.
        assertEquals(base + "privacy.html", shadowOf((WebView) policy.findViewById(R.id.wv_policy)).getLastLoadedUrl());
    }

    @Test
    public void exitScreenListsOtherAppsAndLetsTheUserLeaveOrStay() throws Exception {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        final RecyclerView grid = (RecyclerView) exit.findViewById(R.id.rv_exit_links);
        // Rows appear only after the server's answer is handled on the main looper, which waitFor
        // idles; the wait gives up after 10 seconds.
        assertTrue(ServerRule.waitFor(new ServerRule.Condition() {
            public boolean holds() {
                return grid.getChildCount() > 0;
            }
        }, 10));
        // The server lists six apps, this one among them.
        assertEquals(5, grid.getAdapter().getItemCount());
        // Names are gathered into a set, so the checks hold whatever order the server lists the
        // apps in.
        Set<String> names = new HashSet<String>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.bottom_name)).getText().toString());
        }
        assertTrue(names.contains("Photo Frames"));
        // The app's own entry must be missing, which matches the count of five.
        assertFalse(names.contains(exit.getString(R.string.app_name)));

        // The first row is expected to be the Photo Frames entry, so its tap must open that
        // package's store page.
        grid.getChildAt(0).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.photoframes", store.getDataString());

        exit.findViewById(R.id.btn_exit).performClick();
        // The negative button keeps the user here; Back then raises the quit dialog again, and its
        // positive button finishes the screen.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isFinishing());
        exit.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(exit.isFinishing());
    }

    /**
     * Always acts on the most recent AlertDialog, so it must run right after the action that shows
     * it.
     */
    private static void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Consumes one started intent per call, so calls must follow the order of the clicks.
     */
    private static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
