/*
 * Drives the start screen: a watermark PNG written into the template folder only once storage
 * permission is held, a grid of other apps loaded from the server ServerRule runs, the intents of
 * its buttons, and Back, which opens the exit screen when online and shows a three-button dialog
 * when offline. Permissions are granted through the application shadow before the activity is
 * built, since the screen acts on them during setup. assertWatermark checks both that the file
 * exists and that it decodes as a bitmap, and assertView checks a view intent's action and data.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.ServerRule;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.AppExitItem;

import c.v.AppFiles;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * The two storage permissions the screen requests; tests compare only their count against the
     * request.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startScreenWritesWatermarkShowsOtherAppsAndOpensItsScreens() throws Exception {
        // Granted before the activity is built, so the watermark is expected right after setup.
        shadowOf(app).grantPermissions(STORAGE);
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertWatermark(true);

        final View links = start.findViewById(R.id.orange_link_layout);
        assertTrue(ServerRule.waitFor(new ServerRule.Condition() {
            public boolean holds() {
                // Both must hold: the links layout turns visible and the grid has built rows, so
                // the data has arrived and been rendered.
                return links.getVisibility() == View.VISIBLE && ((GridView) start.findViewById(R.id.bottom_gridview)).getChildCount() > 0;
            }
        }, 10));
        // The server lists six apps, this one among them: the other five are kept, three shown.
        assertEquals(5, start.allLinks.size());
        GridView grid = (GridView) start.findViewById(R.id.bottom_gridview);
        // Only three of the five kept links are shown; all three must be different packages, none
        // of them this app.
        assertEquals(3, grid.getChildCount());
        Set<String> shown = new HashSet<String>();
        for (int i = 0; i < 3; i++) {
            AppExitItem.AllLinkData link = (AppExitItem.AllLinkData) grid.getAdapter().getItem(i);
            assertFalse(link.getPkgName().equals(app.getPackageName()));
            assertEquals(link.getAppName(), ((TextView) grid.getChildAt(i).findViewById(R.id.bottom_name)).getText().toString());
            shown.add(link.getPkgName());
        }
        assertEquals(3, shown.size());

        // A tapped link asks first; Yes opens its store page.
        AppExitItem.AllLinkData second = (AppExitItem.AllLinkData) grid.getAdapter().getItem(1);
        // The click goes to the card inside the row, not to the row itself.
        grid.getChildAt(1).findViewById(R.id.front_card_view).performClick();
        // An androidx AlertDialog, so it is fetched with ShadowDialog and its message read from
        // the android.R.id.message view.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("Do you want to open " + second.getAppName() + " in Google Play Store?",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the Yes handler's work before its store intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertView("market://details?id=" + second.getPkgName(), shadowOf(start).getNextStartedActivity());

        // Three buttons, each checked right after its click, since every check consumes one
        // started intent.
        start.findViewById(R.id.ic_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        start.findViewById(R.id.ic_rateus).performClick();
        assertView("market://details?id=" + app.getPackageName(), shadowOf(start).getNextStartedActivity());
        start.findViewById(R.id.ad_txt).performClick();
        assertEquals(Orange_Policy.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // Online, Back hands over to the exit screen.
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void offlineBackAsksYesNoRate() {
        shadowOf(app).grantPermissions(STORAGE);
        // A null active network makes the screen treat the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.onBackPressed();
        // Offline, Back starts no screen and shows a dialog instead.
        assertNull(shadowOf(start).getNextStartedActivity());
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Yes", exit.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The negative button only closes the dialog; the screen stays open.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button opens the app's own store page and closes the dialog.
        exit.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertView("market://details?id=" + app.getPackageName(), shadowOf(start).getNextStartedActivity());
        assertFalse(exit.isShowing());
    }

    @Test
    public void startsWithoutWatermarkWhenItsFoldersCannotBeMade() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // A file stands where the app's folder should be.
        File download = new File(AppFiles.downloadFolder(app));
        // The && chain stops at its first failing step, so this passes only if the download folder
        // and its parent exist and can be deleted before a file takes the parent's place.
        assertTrue(download.delete() && download.getParentFile().delete() && download.getParentFile().createNewFile());
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The screen keeps running even though its folders can't be made, and writes no watermark.
        assertFalse(start.isFinishing());
        assertWatermark(false);
    }

    @Test
    public void withoutPermissionsAsksAndWritesWatermarkOnceGranted() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Without granted permissions, setup requests them with request code 100.
        assertEquals(100, shadowOf(start).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(start).getLastRequestedPermission().requestedPermissions;
        assertEquals(STORAGE.length, asked.length);
        assertWatermark(false);

        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // A denied result shows the toast and still writes nothing.
        start.onRequestPermissionsResult(100, asked, denied);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertWatermark(false);

        // The shadow grant mirrors the granted result below, so any permission check during its
        // handling agrees with the result array.
        shadowOf(app).grantPermissions(STORAGE);
        start.onRequestPermissionsResult(100, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertWatermark(true);
    }

    private void assertWatermark(boolean written) {
        // The watermark lives in the folder AppFiles gives for templates.
        File watermark = new File(AppFiles.templateFolder(app), "watermark.png");
        assertEquals(written, watermark.exists());
        if (written) {
            assertNotNull(BitmapFactory.decodeFile(watermark.getPath()));
        }
    }

    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }
}
