/*
 * Runs the photo-to-video flow end to end under Robolectric. setUp copies the photo_fade template
 * into the app's template folder, writes a watermark, and inserts four coloured photos into the
 * MediaStore provider with rising DATE_ADDED values. Each test then opens the selection screen and
 * taps photos through the real crop activity, which writes img_N.jpg files into the template
 * folder. Rendering tests open the making screen from the selection's result intent and wait up to
 * 60 s for it to play, then inspect the output with ffmpeg and ffprobe run as processes on the
 * machine. Colour checks compare one centre pixel within 50 per channel, so JPEG and video
 * encoding drift still passes. The static state the screens read (AppFiles.templateName,
 * FfmpegRunner.instance, VideoCreateActivity.lastVideoPath) is set again in setUp before every
 * test.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.ServerRule;

import c.v.AppFiles;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Photo selection, rendering and adding music (jobs 8, 9, 10): the gallery lives in Robolectric's
 * MediaStore provider, crops run through the crop screen, renders through the machine's ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoMakingTest {

    /**
     * Robolectric's application, whose content resolver holds the fake gallery and whose folders
     * AppFiles resolves.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Absolute path of the photo_fade folder, where each crop lands as img_0.jpg, img_1.jpg and so
     * on in order of selection.
     */
    private String template;
    /** Gallery photos, oldest first: red and green in DCIM, blue and yellow in Pictures. */
    private final List<String> gallery = new ArrayList<>();
    /** Every text the making screen's progress shows. */
    private final List<String> progress = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The template as the download leaves it: unpacked into the template folder, its name set.
        template = AppFiles.templateFolder(app) + "photo_fade";
        // The folder must exist before copying, since Files.copy does not create parent
        // directories.
        new File(template).mkdirs();
        // Resolved against the process's working directory; if that folder is absent, listFiles
        // returns null and setUp stops with a NullPointerException.
        for (File f : new File("stubs/server/data/templates/photo_fade").listFiles()) {
            Files.copy(f.toPath(), new File(template, f.getName()).toPath());
        }
        // The crop destination is built from this name; the second test sets a name with no folder
        // to make the crop fail.
        AppFiles.templateName = "photo_fade";
        // A fresh process has no FFmpeg runner yet (nor one a failed test left running).
        ffmpeg.FfmpegRunner.instance = null;
        // The making screen's last video path points at the template folder, so its output.mp4 is
        // registered with the shadow player at the real length ffprobe measures, letting the
        // player prepare it.
        VideoCreateActivity.lastVideoPath = template;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(template + "/output.mp4"),
                new ShadowMediaPlayer.MediaInfo(durationMs(template + "/output.mp4"), 0));
        // The start screen writes the watermark beside the templates.
        save(Bitmap.createBitmap(60, 28, Bitmap.Config.ARGB_8888), AppFiles.templateFolder(app) + "watermark.png");
        // Index 0 and 1 (red, green) go to DCIM, 2 and 3 (blue, yellow) to Pictures; DATE_ADDED
        // 1000 to 1003 makes yellow the newest.
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < colors.length; i++) {
            gallery.add(photo(colors[i], i < 2 ? "DCIM/Camera/" : "Pictures/Shots/", 1000 + i));
        }
    }

    @Test
    public void photosByAlbumCropToPortraitAndOpenMaking() throws Exception {
        SelectPhotoActivity select = openSelection();
        SpinnerAdapter albums = select.albumSpinner.getAdapter();
        // "All Albums" plus the DCIM and Pictures buckets gives three entries; the order of the
        // two buckets is not relied on, hence the search below.
        assertEquals("All Albums", albums.getItem(0));
        assertEquals(3, albums.getCount());
        // The grid lists newest first: yellow, blue, green, red.
        assertEquals(Arrays.asList(gallery.get(3), gallery.get(2), gallery.get(1), gallery.get(0)), paths(select));
        // Starts after "All Albums" and walks until the DCIM entry is found.
        int dcim = 1;
        while (!"DCIM".equals(albums.getItem(dcim))) {
            dcim++;
        }
        select.albumSpinner.setSelection(dcim);
        // The album change reloads the grid through posted work, so the main looper is drained
        // before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        // Only DCIM's photos remain, still newest first: green, red.
        assertEquals(Arrays.asList(gallery.get(1), gallery.get(0)), paths(select));

        // Positions 0 and 1 in DCIM crop green and then red, and the counter rises by one each
        // time.
        for (int i = 0; i < 2; i++) {
            tapPhoto(select, i);
            assertEquals("Selected images : (" + (i + 1) + "/3)", select.imageCountText.getText().toString());
        }
        select.albumSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Back in All Albums, position 0 is yellow, the third pick.
        tapPhoto(select, 0);
        assertEquals("Selected images : (3/3)", select.imageCountText.getText().toString());
        // Files are numbered by order of selection, not by grid position: green img_0, red img_1,
        // yellow img_2.
        assertColor(Color.GREEN, template + "/img_0.jpg");
        assertColor(Color.RED, template + "/img_1.jpg");
        assertColor(Color.YELLOW, template + "/img_2.jpg");
        for (int i = 0; i < 3; i++) {
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            // inJustDecodeBounds fills only outWidth and outHeight; no pixels are decoded.
            BitmapFactory.decodeFile(template + "/img_" + i + ".jpg", size);
            // The 400x300 landscape sources come out portrait: height over width must be 16/9,
            // about 1.78, within 0.02.
            assertEquals(16f / 9f, size.outHeight / (float) size.outWidth, 0.02f);
        }

        select.findViewById(R.id.img_done).performClick();
        Intent making = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(VideoMakingActivity.class.getName(), making.getComponent().getClassName());
        // The three paths travel to the making screen wrapped with Parceler under "imageArray", in
        // selection order.
        assertEquals(Arrays.asList(template + "/img_0.jpg", template + "/img_1.jpg", template + "/img_2.jpg"),
                Parcels.unwrap(making.getParcelableExtra("imageArray")));
    }

    @Test
    public void selectionLimitsCancelledCropAndDeleteRenumbering() throws Exception {
        SelectPhotoActivity select = openSelection();
        // A cancelled crop adds nothing and lets the next tap crop.
        grid(select, 0).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(select).getNextStartedActivityForResult();
        // Delivering RESULT_CANCELED with no data stands in for the user backing out of the crop
        // screen.
        shadowOf(select).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Selected images : (0/3)", select.imageCountText.getText().toString());
        // So does a crop that can't be put in place, its template folder gone.
        AppFiles.templateName = "gone";
        tapPhoto(select, 0);
        // With templateName "gone" the crop has no folder to land in, so only a toast appears and
        // the count stays at 0.
        assertEquals("Failed to Crop File.", ShadowToast.getTextOfLatestToast());
        assertEquals("Selected images : (0/3)", select.imageCountText.getText().toString());
        AppFiles.templateName = "photo_fade";
        // Template restored; position 0 (yellow) now crops into img_0.
        tapPhoto(select, 0);

        select.findViewById(R.id.img_done).performClick();
        assertEquals("Please select 3 images", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(select).getNextStartedActivityForResult());

        // Blue becomes img_1 and green img_2, filling all three slots.
        tapPhoto(select, 1);
        tapPhoto(select, 2);
        // A fourth tap while full only toasts; no crop screen is started.
        grid(select, 3).performClick();
        assertEquals("Please click done button to create video", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(select).getNextStartedActivityForResult());

        // Deleting the first one moves the others down to img_0 and img_1.
        item(select.selectionRecycler, 0, R.id.fl_imgdelete).performClick();
        assertEquals("Selected images : (2/3)", select.imageCountText.getText().toString());
        // Yellow's deletion shifted blue from img_1 to img_0 and green from img_2 to img_1, and
        // img_2 is gone.
        assertColor(Color.BLUE, template + "/img_0.jpg");
        assertColor(Color.GREEN, template + "/img_1.jpg");
        assertFalse(new File(template + "/img_2.jpg").exists());
        assertEquals(Arrays.asList(template + "/img_0.jpg", template + "/img_1.jpg"), select.selectedPaths);
    }

    @Test
    public void renderPlaysThePhotosAndReRendersAReplacedOneThenBackClears() throws Exception {
        // render() picks red, green, blue, so red is img_0 and shows first.
        VideoMakingActivity making = render();
        assertVideo(making.pendingPath);
        // At one second into the video the first photo, red, is on screen.
        assertColor(Color.RED, making.pendingPath, 1);
        assertTrue(making.videoView.isPlaying());
        assertEquals(View.GONE, making.playButton.getVisibility());
        // The second pass starts the text at 0% and counts up to 100%.
        int second = progress.indexOf("0%");
        // second > 0 requires progress texts before the 0%, and "(100%)" must appear at or after
        // it.
        assertTrue(progress.toString(), second > 0 && progress.subList(second, progress.size()).contains("(100%)"));

        // A photo dragged with a long press and let go is left unmarked.
        View row = making.imageRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The long press starts a drag on the first row.
        row.findViewById(R.id.selected_ImageView).performLongClick();
        // An ACTION_UP at time 0 and position 0,0 on the list ends the drag.
        making.imageRecyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Runs main-looper work scheduled up to one second ahead, so any delayed background reset
        // has happened.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Colour 0 is fully transparent: the row keeps no highlight.
        assertEquals(0, ((ColorDrawable) row.getBackground()).getColor());

        // Tapping the first photo picks one image in single mode; its crop replaces img_0.
        item(making.imageRecyclerView, 0, R.id.selectImage_Layout).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(making).getNextStartedActivityForResult();
        // The making screen reuses the selection screen in single-image mode, flagged by
        // "SelectingOneImage".
        assertTrue(pick.intent.getBooleanExtra("SelectingOneImage", false));
        SelectPhotoActivity single = Robolectric.buildActivity(SelectPhotoActivity.class, pick.intent).setup().get();
        // In single mode the strip of chosen photos is hidden.
        assertEquals(View.GONE, single.selectionLayout.getVisibility());
        // Position 0 is yellow, the newest photo.
        tapPhoto(single, 0);
        // One crop is enough in single mode, so the screen finishes on its own.
        assertTrue(single.isFinishing());
        Intent picked = shadowOf(single).getResultIntent();
        // The crop is written over the replaced photo's file, img_0.jpg, and that path is returned
        // under "selected_image".
        assertEquals(template + "/img_0.jpg", picked.getStringExtra("selected_image"));
        shadowOf(making).receiveResult(pick.intent, shadowOf(single).getResultCode(), picked);
        waitRendered(making);
        // After the re-render, yellow instead of red is at one second.
        assertColor(Color.YELLOW, making.pendingPath, 1);

        // Back does not finish at once; it asks for confirmation first.
        making.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertFalse(making.isFinishing());
        // Captured before confirming, because confirming deletes the pending video's folder.
        File temp = new File(making.pendingPath).getParentFile();
        click(ask, DialogInterface.BUTTON_POSITIVE);
        assertFalse(temp.exists());
        assertTrue(making.isFinishing());
    }

    @Test
    public void aRenderTheBusyRunnerRefusesSaysSoWithNoDialogLeftUp() throws Exception {
        ffmpeg.FfmpegRunner runner = new ffmpeg.FfmpegRunner(app);
        ffmpeg.FfmpegRunner.instance = runner;
        // Occupies the shared runner with a job that outlives the test: -re reads the 60 s silent
        // source at real-time speed, and the output is thrown away.
        runner.execute(new String[]{"-re", "-f", "lavfi", "-i", "anullsrc", "-t", "60", "-f", "null", "-"}, new ffmpeg.EmptyRunCallbacks());
        try {
            // openMaking does not wait for a render, which the busy runner refuses.
            VideoMakingActivity making = openMaking();
            assertTrue(ServerRule.waitFor(() -> "Failed to create video".equals(ShadowToast.getTextOfLatestToast()), 10));
            // Besides the toast, the progress dialog must not stay on screen.
            assertFalse(making.progressDialog.isShowing());
        } finally {
            // Stops the long ffmpeg job so it does not keep running after the test; setUp also
            // clears the shared instance.
            runner.task.stop();
        }
    }

    @Test
    public void keepingTheSongSavesToMyVideoAndOpensShare() throws Exception {
        VideoMakingActivity making = render();
        // The device may not know the copy's length: the question is still asked.
        click(replaceSong(making, false), DialogInterface.BUTTON_NEGATIVE);
        // Declining the song swap still saves a copy and opens the share screen.
        String saved = sharedVideo(making);
        assertVideo(saved);
        assertColor(Color.RED, saved, 1);
        // ffprobe prints an "audio," line only when the saved file has an audio stream.
        assertTrue(probe(saved).contains("audio,"));
    }

    @Test
    public void aTrimmedSongReplacesTheAudio() throws Exception {
        VideoMakingActivity making = render();
        // With the copy's length registered, the positive button opens a system chooser for a
        // song.
        click(replaceSong(making, true), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult chooser = shadowOf(making).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // A 10 s tone plays the picked song, handed back as a file URI.
        String song = ffmpeg("song.m4a", "10");
        shadowOf(making).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(song))));
        ShadowActivity.IntentForResult trim = shadowOf(making).getNextStartedActivityForResult();
        assertEquals(TrimMusicActivity.class.getName(), trim.intent.getComponent().getClassName());
        // The chosen song's path goes to the trim screen under "selectedSongPath".
        assertEquals(song, trim.intent.getStringExtra("selectedSongPath"));
        // The trim screen's result: the chosen 3 s of the song.
        String trimmed = ffmpeg("trimmed.m4a", "3");
        // The trim screen's answer carries the trimmed file's path under "trimSong".
        shadowOf(making).receiveResult(trim.intent, Activity.RESULT_OK, new Intent().putExtra("trimSong", trimmed));
        String saved = sharedVideo(making);
        assertVideo(saved);
        String streams = probe(saved);
        // Audio streams print no width or height, so the text after "audio," is the duration; it
        // must be 3 s within 0.3.
        String audio = streams.substring(streams.indexOf("audio,") + 6).trim();
        assertEquals(streams, 3.0, Double.parseDouble(audio), 0.3);
    }

    // --- the user's steps ---

    private SelectPhotoActivity openSelection() throws Exception {
        // setup() runs create, start and resume, so the gallery load starts.
        final SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        // The count text appears once the gallery is loaded; ServerRule.waitFor is given a 10
        // second limit.
        assertTrue(ServerRule.waitFor(() -> select.imageCountText.getText().toString().equals("Selected images : (0/3)"), 10));
        return select;
    }

    /** Taps a grid photo and confirms the crop screen it opens. */
    private void tapPhoto(SelectPhotoActivity select, int position) {
        grid(select, position).performClick();
        ShadowActivity.IntentForResult started = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), started.intent.getComponent().getClassName());
        // Only create() runs; the crop activity's result code and intent at that point are passed
        // back to the selection screen as the crop's outcome.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, started.intent).create().get();
        shadowOf(select).receiveResult(started.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    private static View grid(SelectPhotoActivity select, int position) {
        return item(select.imageListRecycler, position, R.id.selected_ImageView);
    }

    private static View item(RecyclerView list, int position, int id) {
        // Drains posted adapter work first so the row is bound; findViewHolderForAdapterPosition
        // returns null for an unbound row.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static List<String> paths(SelectPhotoActivity select) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < select.gridAdapter.getItemCount(); i++) {
            // Reads the adapter's items directly, in display order.
            paths.add(select.gridAdapter.items.get(i).getPath());
        }
        return paths;
    }

    /** Picks the first three photos (red, green, blue) and opens the making screen; waits for its render. */
    private VideoMakingActivity render() throws Exception {
        VideoMakingActivity making = openMaking();
        waitRendered(making);
        return making;
    }

    private VideoMakingActivity openMaking() throws Exception {
        SelectPhotoActivity select = openSelection();
        // Grid positions 3, 2, 1 in newest-first order are red, green, blue, which become img_0,
        // img_1, img_2.
        for (int i = 3; i > 0; i--) {
            tapPhoto(select, i);
        }
        select.findViewById(R.id.img_done).performClick();
        VideoMakingActivity making = Robolectric.buildActivity(VideoMakingActivity.class,
                shadowOf(select).getNextStartedActivityForResult().intent).setup().get();
        // Records every text the progress view is given from here on; texts set during setup come
        // before the listener and are not seen.
        making.progressText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                progress.add(s.toString());
            }
        });
        return making;
    }

    private static void waitRendered(final VideoMakingActivity making) throws Exception {
        // The screen must be both marked ready and playing its video, with up to 60 seconds
        // allowed.
        assertTrue(ServerRule.waitFor(() -> making.isReady && making.videoView.isPlaying(), 60));
    }

    private AlertDialog replaceSong(VideoMakingActivity making, boolean knownLength) throws Exception {
        // Whether the device knows the length of the copy the button makes of the video.
        if (knownLength) {
            // Registers a duration for the song copy equal to the rendered video's length; without
            // it the metadata retriever knows no length for that file.
            ShadowMediaMetadataRetriever.addMetadata(AppFiles.songCopyPath(making), MediaMetadataRetriever.METADATA_KEY_DURATION,
                    String.valueOf(durationMs(making.pendingPath)));
        }
        making.findViewById(R.id.ic_add_music).performClick();
        // The add-music button shows its question as the latest dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Button handlers may post work, so the looper is drained before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the share screen to open and returns its video, which must be in My Video. */
    private String sharedVideo(final VideoMakingActivity making) throws Exception {
        // A one-element array lets the lambda hand the found intent back.
        final Intent[] share = new Intent[1];
        assertTrue(ServerRule.waitFor(() -> {
            // Each poll takes every started activity in turn, skipping others such as a chooser,
            // until the share screen is found.
            while ((share[0] = shadowOf(making).getNextStartedActivity()) != null) {
                if (new ComponentName(app, VideoShareActivity.class).equals(share[0].getComponent())) {
                    return true;
                }
            }
            return false;
        }, 60));
        String path = share[0].getStringExtra("videopath");
        // "My Video" sits beside the template folder, under the same parent.
        assertEquals(new File(AppFiles.templateFolder(app)).getParent() + "/My Video", new File(path).getParent());
        return path;
    }

    // --- files and media ---

    /**
     * Saves a photo the way an app does on the device: Robolectric's MediaStore provider refuses DATA
     * and sets DATA and BUCKET_DISPLAY_NAME (the first folder) from RELATIVE_PATH; the bytes go through
     * the content URI. Returns its DATA path.
     */
    private String photo(int color, String album, long dateAdded) throws Exception {
        ContentValues values = new ContentValues();
        // Every photo has the same display name; the provider tells them apart by row.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, album);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 400x300 landscape, so the 9:16 crop checked above has to cut the width.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The provider stamps the insert time in seconds; each photo gets its own second.
        ContentValues date = new ContentValues();
        date.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        app.getContentResolver().update(uri, date, null, null);
        // The DATA path is read back from the provider rather than built by hand.
        try (Cursor c = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private static void save(Bitmap bitmap, String path) throws Exception {
        try (OutputStream out = new FileOutputStream(path)) {
            // PNG ignores the quality argument and stores the pixels losslessly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void assertColor(int expected, String image) {
        // decodeFile returns null for a missing or unreadable file, which fails here with a
        // NullPointerException.
        Bitmap b = BitmapFactory.decodeFile(image);
        assertNear(expected, b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
    }

    /** The video's centre colour at the given second. */
    private static void assertColor(int expected, String video, double second) throws Exception {
        // Seeks to the given second, takes one frame and crops the 2x2 block around the centre of
        // a 720x1280 frame, starting at x 359 and y 639, as raw RGB bytes.
        byte[] rgb = run("ffmpeg", "-v", "error", "-ss", String.valueOf(second), "-i", video, "-frames:v", "1",
                "-vf", "crop=2:2:359:639", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        // The first three bytes are the block's top-left pixel; & 255 turns the signed bytes into
        // 0 to 255.
        assertNear(expected, Color.rgb(rgb[0] & 255, rgb[1] & 255, rgb[2] & 255));
    }

    private static void assertNear(int expected, int actual) {
        String text = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        // Each channel may differ by at most 49: expected ff0000 against actual e00a14 passes,
        // while ff0000 against 800000 fails on red.
        assertTrue(text, Math.abs(Color.red(expected) - Color.red(actual)) < 50
                && Math.abs(Color.green(expected) - Color.green(actual)) < 50
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 50);
    }

    /** Makes a sine-tone song of the given seconds with ffmpeg. */
    private String ffmpeg(String name, String seconds) throws Exception {
        String path = new File(Environment.getExternalStorageDirectory(), name).getPath();
        // A 440 Hz sine tone; -y overwrites a file left at the same path.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, path);
        return path;
    }

    private static void assertVideo(String file) throws Exception {
        // The first stream line must be a 720x1280 video with a positive duration.
        String video = probe(file).split("\n")[0];
        // 15 is the length of "video,720,1280,", so the substring is the duration.
        assertTrue(video, video.startsWith("video,720,1280,") && Double.parseDouble(video.substring(15)) > 0);
    }

    /** "codec_type,width,height,duration" lines of the streams. */
    private static String probe(String file) throws Exception {
        return new String(run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height,duration",
                "-of", "csv=p=0", file));
    }

    private static int durationMs(String file) throws Exception {
        String s = new String(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file)).trim();
        // Seconds to whole milliseconds, truncated: "2.500000" gives 2500.
        return (int) (Double.parseDouble(s) * 1000);
    }

    private static byte[] run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).start();
        byte[] out = p.getInputStream().readAllBytes();
        // A non-zero exit fails the test with ffmpeg's or ffprobe's error output as the message.
        assertEquals(new String(p.getErrorStream().readAllBytes()), 0, p.waitFor());
        return out;
    }
}
