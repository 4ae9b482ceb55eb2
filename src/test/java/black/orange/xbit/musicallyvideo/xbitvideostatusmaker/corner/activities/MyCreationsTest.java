/*
 * Checks the saved-videos list and the player screen against real MP4 files that ffmpeg writes
 * into the app's video folder on Robolectric's external storage. Helpers build that folder from
 * string resources, make or copy videos with chosen modification times, open the player with a
 * duration registered on the metadata shadow, and drive the delete dialog. The list test lays the
 * RecyclerView out by hand so view holders exist to read. The player test ends by feeding the
 * list's restart intent to a fresh list screen to see which files remain.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.ServerRule;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** Jobs 13 and 14: My creations lists the saved videos, plays, shares and deletes one. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {

    @Test
    public void listsVideosOverOneKbNewestFirstAndTapOpensThePlayer() throws Exception {
        // Modification times go 1000, 3000, 2000, 4000 ms in creation order; Video_4 is exactly
        // 1024 bytes and notes.txt is not an MP4, and the expected list leaves both out.
        File dir = folder();
        File first = video(dir, "Video_1.mp4", 1000);
        copy(first, new File(dir, "Video_3.mp4"), 3000);
        copy(first, new File(dir, "Video_2.mp4"), 2000);
        // Video_0 gets the newest time, 4000, so it has to come first although its name sorts
        // lowest: order follows modification time, not name.
        File fourth = copy(first, new File(dir, "Video_0.mp4"), 4000);
        Files.write(new File(dir, "Video_4.mp4").toPath(), new byte[1024]);
        Files.write(new File(dir, "notes.txt").toPath(), new byte[4096]);

        VideoCreationActivity list = Robolectric.buildActivity(VideoCreationActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.myCreation_RecyclerView);
        // Without a measure and layout pass the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null.
        layout(grid);
        assertEquals(View.GONE, list.findViewById(R.id.videoError_View).getVisibility());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.video_name)).getText().toString());
        }
        // Times 4000, 3000, 2000 and 1000 give this order, newest first.
        assertEquals("[Video_0.mp4, Video_3.mp4, Video_2.mp4, Video_1.mp4]", names.toString());

        // Position 0 holds Video_0, so the opened player must get fourth's path in its "path"
        // extra.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_layout).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoCreationShareActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(fourth.getPath(), opened.getStringExtra("path"));
    }

    @Test
    public void withoutVideosShowsTheEmptyViewAndMakesTheFolder() {
        // No video was written, so the empty view shows and the grid is hidden; the folder exists
        // afterwards, so opening the list makes it.
        VideoCreationActivity list = Robolectric.buildActivity(VideoCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.videoError_View).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.myCreation_RecyclerView).getVisibility());
        assertTrue(folder().isDirectory());
    }

    @Test
    public void playerPlaysTogglesSharesAndDeletesAfterConfirming() throws Exception {
        // Called before any file is made, since this test's share step builds a content URI
        // through FileProvider.
        ServerRule.forgetFileProviderRoots();
        File kept = video(folder(), "Video_1.mp4", 1000);
        // Two videos, so after the shown one is deleted exactly kept should remain.
        File shown = copy(kept, new File(folder(), "Video_2.mp4"), 2000);
        VideoCreationShareActivity player = player(shown);
        View play = player.findViewById(R.id.ivPlay);
        assertTrue(player.videoView.isPlaying());
        assertEquals(View.GONE, play.getVisibility());
        // 7000 is the duration player() registered, not the one-second length of the real file.
        assertEquals(7000, player.videoView.getDuration());

        // Each tap on the thumbnail toggles playback and the play icon together: pause shows the
        // icon, play hides it.
        player.findViewById(R.id.imgThumb).performClick();
        assertFalse(player.videoView.isPlaying());
        assertEquals(View.VISIBLE, play.getVisibility());
        player.findViewById(R.id.imgThumb).performClick();
        assertTrue(player.videoView.isPlaying());
        assertEquals(View.GONE, play.getVisibility());

        // Share wraps an ACTION_SEND in a chooser; the stream is a content URI from the package's
        // ".provider" authority whose path ends in the file name.
        player.findViewById(R.id.img_Share).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(player.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/Video_2.mp4"));
        assertEquals(player.getString(R.string.app_name) + " Create By Sample Studio : https://play.google.com/store/apps/details?id="
                + player.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));

        AlertDialog ask = clickDelete(player);
        // Yes deletes the file, finishes the player and starts the list again; a list built from
        // that intent holds only kept's path.
        press(ask, DialogInterface.BUTTON_POSITIVE);
        assertFalse(shown.exists());
        assertTrue(player.isFinishing());
        Intent reopened = shadowOf(player).getNextStartedActivity();
        assertEquals(VideoCreationActivity.class.getName(), reopened.getComponent().getClassName());
        VideoCreationActivity list = Robolectric.buildActivity(VideoCreationActivity.class, reopened).setup().get();
        assertEquals("[" + kept.getPath() + "]", list.videoPaths.toString());
    }

    @Test
    public void cancelKeepsTheVideoAndBackClosesThePlayer() throws Exception {
        File shown = video(folder(), "Video_1.mp4", 1000);
        VideoCreationShareActivity player = player(shown);
        // Cancel leaves the file, keeps the player open and starts nothing.
        press(clickDelete(player), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shown.exists());
        assertFalse(player.isFinishing());
        assertNull(shadowOf(player).getNextStartedActivity());

        player.findViewById(R.id.img_iconback).performClick();
        assertTrue(player.isFinishing());
    }

    /**
     * The app name and the my_video string form two levels under external storage, read afresh
     * from resources each call.
     */
    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name)
                + File.separator + RuntimeEnvironment.getApplication().getString(R.string.my_video));
    }

    /** A one-second video made with ffmpeg, last modified at the given time. */
    private static File video(File dir, String name, long modified) throws Exception {
        // The folder may not exist yet, and ffmpeg writes only into an existing directory.
        dir.mkdirs();
        File file = new File(dir, name);
        // A one-second 64x64 test pattern at 10 frames per second; -nostdin keeps ffmpeg off the
        // test's input, -y overwrites, and inheritIO shows its errors in the test output.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "testsrc=size=64x64:rate=10", "-t", "1", "-pix_fmt", "yuv420p", file.getPath())
                .inheritIO().start();
        // Exit code 0 and a file over 1024 bytes, so every video made here passes the list's size
        // filter.
        assertEquals(0, ffmpeg.waitFor());
        assertTrue(file.length() > 1024);
        // Set after writing, since writing the file updates its time.
        file.setLastModified(modified);
        return file;
    }

    private static File copy(File from, File to, long modified) throws Exception {
        // Without REPLACE_EXISTING, Files.copy throws if the target exists, and it does not carry
        // the modification time over, hence the explicit set.
        Files.copy(from.toPath(), to.toPath());
        to.setLastModified(modified);
        return to;
    }

    private static VideoCreationShareActivity player(File video) {
        // Registered under the file path before the activity is built, so the value is in place
        // whenever the screen asks for it.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "7000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCreationShareActivity.class)
                .putExtra("path", video.getPath());
        VideoCreationShareActivity player = Robolectric.buildActivity(VideoCreationShareActivity.class, intent).setup().get();
        // Runs work the screen posted during setup, such as starting playback, before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    private static AlertDialog clickDelete(VideoCreationShareActivity player) {
        player.findViewById(R.id.img_Delete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        // The exact message text is part of what is checked.
        assertEquals("Do you want to delete?", shadowOf(ask).getMessage().toString());
        return ask;
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling lets the button's handler and anything it posts, such as deletion, finishing or
        // dismissal, run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View view) {
        // A fixed 1080x1920 pass is enough room for the four rows to be laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
