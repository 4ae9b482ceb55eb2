/*
 * Exercises the trim screen on real AAC files made with ffmpeg and registered in Robolectric's
 * fake MediaStore, each also given a 5000 ms length on ShadowMediaPlayer. tap fills the start and
 * end seconds and presses a button; play is checked through the media player's shadow and save
 * through the result intent plus an ffprobe measure of the written file. Failures are forced with
 * an end before the start and with a plain file where the song folder belongs. Waits use
 * ServerRule.waitFor because saving finishes some time after the click.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.ServerRule;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TrimMusicActivityTest {

    @Test
    public void savesTheChosenSpanAndReturnsItsPath() throws Exception {
        TrimMusicActivity trim = open(song("Morning Tone"));
        // The title shown is the MediaStore title, which song() also writes as the file's tag.
        assertEquals("Morning Tone", ((TextView) trim.findViewById(R.id.txt_song_title)).getText().toString());

        tap(trim, "1", "3", R.id.btn_play);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(trim.player).getState());
        // A start field of 1 second puts playback at 1000 ms.
        assertEquals(1000, trim.player.getCurrentPosition());
        // Another 2 seconds, the 3 − 1 span, and the preview is stopped and the player field
        // cleared.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertNull(trim.player);

        tap(trim, "1", "3", R.id.btn_save);
        // The method reference serves as the Condition; the wait allows 20 seconds for the file to
        // be written.
        assertTrue(ServerRule.waitFor(trim::isFinishing, 20));
        assertEquals(Activity.RESULT_OK, shadowOf(trim).getResultCode());
        String trimmed = shadowOf(trim).getResultIntent().getStringExtra("trimSong");
        // The saved file must last the 3 − 1 = 2 seconds chosen, within 0.1 second as ffprobe
        // measures it.
        assertEquals(2.0, Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", trimmed)), 0.1);
    }

    @Test
    public void badSpanToastsAndAFailedWriteReachesTheErrorDialog() throws Exception {
        String song = song("Evening Tone");
        TrimMusicActivity trim = open(song);
        // Start 3 after end 1 is refused with a toast before any dialog appears.
        tap(trim, "3", "1", R.id.btn_save);
        assertEquals(trim.getString(R.string.trim_bad_span), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // A file where the song folder should be: nothing can be written into it.
        File folder = new File(Environment.getExternalStorageDirectory(), trim.getString(R.string.app_name) + "/tempSongFolder");
        // The parent folder is made first so createNewFile can put a file at the song folder's
        // path.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        tap(trim, "1", "3", R.id.btn_save);
        // Passing null accepts any AlertDialog as the failure dialog.
        AlertDialog dialog = errorDialog(null);
        assertEquals(trim.getString(R.string.write_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The progress dialog is already closed when the failure dialog shows.
        assertFalse(trim.progressDialog.isShowing());
        // The negative button finishes the screen with RESULT_CANCELED.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(trim.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(trim).getResultCode());

        // "Never" is remembered: the next failure asks nothing and its OK closes the screen.
        TrimMusicActivity again = open(song);
        tap(again, "1", "3", R.id.btn_save);
        // The earlier dialog is passed so the wait does not return it again.
        AlertDialog plain = errorDialog(dialog);
        // A hidden negative button leaves OK as the only choice.
        assertEquals(View.GONE, plain.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        plain.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
    }

    @Test
    public void aSongTheDeviceDoesNotKnowIsTitledByItsFileName() {
        // Neither path is in MediaStore, so the title comes from the file name: "Day Tone.m4a"
        // loses its extension, while the dot in "My.Music" is left alone because only the last
        // part of the path is used.
        String folder = Environment.getExternalStorageDirectory() + "/My.Music/";
        assertEquals("Night Tone", ((TextView) open(folder + "Night Tone").findViewById(R.id.txt_song_title)).getText().toString());
        assertEquals("Day Tone", ((TextView) open(folder + "Day Tone.m4a").findViewById(R.id.txt_song_title)).getText().toString());
    }

    /** A few seconds of tone with a title tag, registered with MediaStore as the device's scanner would. */
    private static String song(String title) throws Exception {
        // Registers the fake MediaStore provider before the insert below.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, "tone.m4a");
        values.put(MediaStore.Audio.Media.TITLE, title);
        // The fake provider assigns the file path, read back from the DATA column of the inserted
        // row.
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        Cursor row = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null);
        row.moveToFirst();
        String path = row.getString(0);
        row.close();
        // The assigned folder may not exist yet.
        new File(path).getParentFile().mkdirs();
        // Five seconds of a 440 Hz sine encoded as AAC, tagged with the given title.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=5",
                "-metadata", "title=" + title, "-c:a", "aac", path);
        // Without media info for this data source the shadow player cannot prepare it; 5000 ms
        // matches the tone's length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        return path;
    }

    private static TrimMusicActivity open(String song) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrimMusicActivity.class)
                .putExtra("selectedSongPath", song);
        return Robolectric.buildActivity(TrimMusicActivity.class, intent).setup().get();
    }

    /**
     * Fields are set first, so the click sees start and end in seconds.
     */
    private static void tap(TrimMusicActivity trim, String start, String end, int button) {
        ((EditText) trim.findViewById(R.id.edt_start)).setText(start);
        ((EditText) trim.findViewById(R.id.edt_end)).setText(end);
        trim.findViewById(button).performClick();
    }

    /** Waits for a failure dialog other than the given one. */
    private static AlertDialog errorDialog(AlertDialog previous) throws InterruptedException {
        // Both checks are needed: the newest dialog must be an AlertDialog and not the one passed
        // in.
        assertTrue(ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != previous, 20));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Runs a tool of the machine and gives its output; it must succeed. */
    private static String run(String... command) throws Exception {
        // Standard error is merged into the output so a failing tool's messages land in the
        // assertion text.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
        // Output is read fully before waitFor, so a full pipe cannot block the process.
        for (String line; (line = reader.readLine()) != null; ) {
            out.append(line);
        }
        // A nonzero exit fails with the tool's output as the message.
        assertEquals(out.toString(), 0, p.waitFor());
        return out.toString().trim();
    }
}
