/*
 * Covers the video screen: downloading a template zip and unpacking it into the template folder,
 * handing off to photo selection with request code 1001, the cancel and cut-short download paths,
 * and preview playback through a file cache. Static state that outlives a test is reset before
 * each one, and the tapped video is taken from the server's first home page through the app's own
 * Retrofit interface. selectionStarted polls for the started selection intent, and
 * assertSelectionKnowsTheTemplate builds selection from it and waits for its image count.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.ServerRule;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.retrofits.ApiInterface;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities.App;

import app.listeners.VideoDownloadListener;
import c.v.AppFiles;
import data.remote.RetrofitProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoCreateActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** A fresh process: no template chosen yet; the tapped video is the first on the home page. */
    @Before
    public void tapFirstHomeVideo() throws Exception {
        AppFiles.templateName = null;
        VideoCreateActivity.lastVideoPath = null;
        SelectPhotoActivity.videoDuration = 0;
        // execute() makes a blocking call for page 1; the first entry becomes the tapped video
        // every test starts from.
        App.currentVideo = RetrofitProvider.getRetrofit().create(ApiInterface.class).gethomepagenation(1).execute().body().data.get(0);
    }

    @Test
    public void createDownloadsTheTemplateAndOpensSelectionThatKnowsIt() throws Exception {
        grant();
        VideoCreateActivity activity = Robolectric.buildActivity(VideoCreateActivity.class).setup().get();
        activity.createButton.performClick();
        // The click shows the download dialog labelled with the current video's name.
        assertTrue(activity.downloadDialog.isShowing());
        assertEquals(App.currentVideo.getName(), activity.videoNameText.getText().toString());

        Intent selection = selectionStarted(activity);
        // On success the toast shows, the dialog closes, and photo_fade holds its JSON and
        // output.mp4.
        assertEquals("Downloaded successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.downloadDialog.isShowing());
        File template = new File(AppFiles.templateFolder(app), "photo_fade");
        assertTrue(new File(template, "python_photo_fade.json").isFile());
        assertTrue(new File(template, "output.mp4").isFile());
        // The template's 6 s preview (ffprobe) is what selection reads its duration from.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(template + "/output.mp4")), new ShadowMediaPlayer.MediaInfo(6000, 0));
        assertSelectionKnowsTheTemplate(selection);
        assertEquals(6, SelectPhotoActivity.videoDuration);

        // Later (a new process), the template is on disk: straight to selection, no download.
        AppFiles.templateName = null;
        VideoCreateActivity again = Robolectric.buildActivity(VideoCreateActivity.class).setup().get();
        again.createButton.performClick();
        assertFalse(again.downloadDialog.isShowing());
        assertSelectionKnowsTheTemplate(selectionStarted(again));
    }

    @Test
    public void createWithoutPermissionToastsAndCancelStopsTheDownload() throws Exception {
        final VideoCreateActivity activity = Robolectric.buildActivity(VideoCreateActivity.class).setup().get();
        activity.createButton.performClick();
        // Without storage permission the click only toasts and shows no download dialog.
        assertEquals(app.getString(R.string.no_permission_text), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.downloadDialog.isShowing());

        grant();
        activity.createButton.performClick();
        assertTrue(activity.downloadDialog.isShowing());
        activity.downloadDialog.findViewById(R.id.ll_cancel_download).performClick();
        assertFalse(activity.downloadDialog.isShowing());
        // Waits until the download queue has no requests left after cancel.
        assertTrue(ServerRule.waitFor(() -> activity.videoLoader.queue.requests.isEmpty(), 10));
        // After idling, no selection was started and nothing was unpacked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertFalse(new File(AppFiles.templateFolder(app), "photo_fade").exists());
    }

    @Test
    public void aDownloadCutShortIsRemovedAndSelectionDoesNotOpen() throws Exception {
        grant();
        VideoCreateActivity activity = Robolectric.buildActivity(VideoCreateActivity.class).setup().get();
        // Shown by hand, since no click starts the download here.
        activity.downloadDialog.show();
        // A zip with one entry, the real template video, which is then cut to half its bytes so it
        // can't be read in full.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("photo_fade/output.mp4"));
            out.write(Files.readAllBytes(new File("stubs/server/data/templates/photo_fade/output.mp4").toPath()));
        }
        // String concatenation appends the text "null" to the download folder path.
        File download = new File(AppFiles.downloadFolder(app) + null);
        Files.write(download.toPath(), Arrays.copyOf(zip.toByteArray(), zip.size() / 2));
        // The downloader reports the file as complete.
        new VideoDownloadListener(activity).onComplete(activity.downloadId, download.getPath());
        assertEquals("Download failed. Try Again.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.downloadDialog.isShowing());
        // A broken download is deleted and leaves no template folder.
        assertFalse(download.exists());
        assertFalse(new File(AppFiles.templateFolder(app), "photo_fade").exists());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void previewPlaysThroughTheCacheProxyAndPausesOnTap() throws Exception {
        VideoCreateActivity first = Robolectric.buildActivity(VideoCreateActivity.class).setup().get();
        assertEquals(App.currentVideo.getVideo_url(), first.videoUrl);
        // The cache file is named by the hex hashCode of the video URL followed by "-output.mp4".
        final File cached = new File(app.getCacheDir(), "video-cache/" + Integer.toHexString(App.currentVideo.getVideo_url().hashCode()) + "-output.mp4");
        // The first screen's preview must fill the cache before a second screen can use it.
        assertTrue(ServerRule.waitFor(() -> cached.isFile(), 10));

        VideoCreateActivity activity = Robolectric.buildActivity(VideoCreateActivity.class).setup().get();
        // The second screen plays the cached file by its file URI instead of the remote URL.
        assertEquals(Uri.fromFile(cached).toString(), activity.videoUrl);
        assertTrue(activity.videoPlayer.isPlaying());
        // The spinner is hidden once playback runs.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        View thumb = activity.findViewById(R.id.imgThumb);
        thumb.performClick();
        assertFalse(activity.videoPlayer.isPlaying());
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        thumb.performClick();
        assertTrue(activity.videoPlayer.isPlaying());
        assertEquals(View.GONE, activity.playButton.getVisibility());
    }

    private void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static Intent selectionStarted(VideoCreateActivity activity) throws InterruptedException {
        // A one-element array lets the lambda store the intent it pops, since each poll removes
        // one started intent.
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        assertTrue(ServerRule.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null, 10));
        assertEquals(SelectPhotoActivity.class.getName(), started[0].intent.getComponent().getClassName());
        assertEquals(1001, started[0].requestCode);
        return started[0].intent;
    }

    private static void assertSelectionKnowsTheTemplate(Intent intent) throws InterruptedException {
        final SelectPhotoActivity selection = Robolectric.buildActivity(SelectPhotoActivity.class, intent).setup().get();
        // Zero of three selected shows that selection read the template's image count.
        assertTrue(ServerRule.waitFor(() -> "Selected images : (0/3)".equals(selection.imageCountText.getText().toString()), 10));
    }
}
