/*
 * Checks the share screen against a real 2.5 s video made with ffmpeg. The screen is opened with
 * the file's path in "videopath", and the player's prepare step is simulated by hand. After that,
 * tests read the seek bar, the time labels, both play and pause icons with the player state, the
 * FileProvider URI in the share chooser, and the back button. A second test deletes the file after
 * opening and expects a toast with nothing started.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.ServerRule;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;

import java.io.File;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoShareActivityTest {

    @Test
    public void playsTheVideoAndSharesItThroughTheFileProvider() throws Exception {
        ServerRule.forgetFileProviderRoots();
        File video = video();
        VideoShareActivity share = open(video);
        ShadowVideoView player = shadowOf((VideoView) share.findViewById(R.id.videoView));
        // The screen hands the path it was given straight to its VideoView.
        assertEquals(video.getPath(), player.getVideoPath());
        prepare(player, video);
        // The seek bar's maximum is the duration in milliseconds, 2500.
        assertEquals(2500, ((SeekBar) share.findViewById(R.id.seekVideo)).getMax());
        assertEquals("00:00", text(share, R.id.tvSeekLeft));
        // 2500 ms shows as "00:02", the part of a second dropped.
        assertEquals("00:02", text(share, R.id.tvSeekRight));
        // Once prepared the video starts, so both buttons show the pause icon.
        assertIcons(share, R.drawable.ic_pause, ShadowVideoView.START, player);

        share.findViewById(R.id.play_pause1).performClick();
        // Either button toggles playback, and both icons change together.
        assertIcons(share, R.drawable.ic_play, ShadowVideoView.PAUSE, player);
        share.findViewById(R.id.ivBtnPreview).performClick();
        assertIcons(share, R.drawable.ic_pause, ShadowVideoView.START, player);

        share.findViewById(R.id.share_ll).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The file travels as EXTRA_STREAM on the intent wrapped inside the chooser.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority is the package name plus ".provider".
        assertEquals(share.getPackageName() + ".provider", stream.getAuthority());
        InputStream in = share.getContentResolver().openInputStream(stream);
        int size = 0;
        // Reads the shared content byte by byte to prove the URI gives the whole file.
        while (in.read() >= 0) {
            size++;
        }
        in.close();
        assertEquals(video.length(), size);
        // Sharing pauses the video.
        assertIcons(share, R.drawable.ic_play, ShadowVideoView.PAUSE, player);

        share.findViewById(R.id.back).performClick();
        // Back leads to the category screen.
        assertEquals(XbitCategoryActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOfAMissingFileToasts() throws Exception {
        File video = video();
        VideoShareActivity share = open(video);
        // Deleted after the screen is open, so only the share step sees a missing file.
        assertTrue(video.delete());
        share.findViewById(R.id.share_ll).performClick();
        assertEquals("File Does Not Exist!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    /** A real 2.5 s video made with ffmpeg on the external storage. */
    private static File video() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "video.mp4");
        // 180x320 at 10 frames per second for 2.5 s; inheritIO sends ffmpeg's messages to the test
        // output.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=180x320:rate=10:duration=2.5",
                "-pix_fmt", "yuv420p", video.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return video;
    }

    private static VideoShareActivity open(File video) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoShareActivity.class)
                .putExtra("videopath", video.getPath());
        return Robolectric.buildActivity(VideoShareActivity.class, intent).setup().get();
    }

    /** What the device's player does once it has read the video: prepares and tells the view's listener. */
    private static void prepare(ShadowVideoView player, File video) throws Exception {
        // Registers 2500 ms for this path so the shadow MediaPlayer's prepare succeeds and reports
        // that length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(2500, 0));
        MediaPlayer media = new MediaPlayer();
        media.setDataSource(video.getPath());
        media.prepare();
        // Calls the view's prepared listener directly, as the device's player would once the video
        // is read.
        player.getOnPreparedListener().onPrepared(media);
    }

    private static String text(VideoShareActivity share, int id) {
        return ((TextView) share.findViewById(id)).getText().toString();
    }

    private static void assertIcons(VideoShareActivity share, int icon, int state, ShadowVideoView player) {
        for (int id : new int[]{R.id.ivBtnPreview, R.id.play_pause1}) {
            // getCreatedFromResId tells which drawable resource each button is showing.
            assertEquals(icon, shadowOf(((ImageView) share.findViewById(id)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(state, player.getCurrentVideoState());
    }
}
