/*
 * Turns a list of chosen photos into a video by filling in a template's ffmpeg command and running
 * it, then lets the user keep the result or swap its audio for a trimmed song. onCreate wires the
 * views, the shared ffmpeg runner and the progress dialog, then starts LoadProjectTask, which
 * reads the template folder in the background and, back on the UI thread, calls generateVideo when
 * photos were passed in. Replacing one photo, by crop (requests 1 then 69) or by picker (21),
 * rewrites selectedImagePaths at currentIndex and renders again. The song path runs through
 * request 6666, TrimMusicActivity (7777), RemoveAudioTask and MergeAudioTask, which share
 * silentVideoPath and outputVideoPath; showReplaceSongDialog must set both before either task
 * runs. parseProgress turns ffmpeg's output lines into a percentage using the static
 * videoDuration.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BackClickListener;
import app.listeners.BaseCreateActivity;
import app.listeners.MakingFinishedListener;
import app.listeners.MakingToggleClickListener;
import app.listeners.SongAddFfmpegListener;
import app.listeners.VideoCopyClickListener;
import app.listeners.VideoCropTask;
import app.listeners.VideoMakingAdListener;
import app.listeners.VideoMakingCallbacks;
import app.listeners.VideoMakingFfmpegListener;
import app.video.selection.SwipeDismissCallback;
import app.video.selection.ViewHolderListener;
import app.video.ui.SelectedPhotoAdapter;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.ModelJsonArrayData;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.ModelNewArrayObject;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities.App;

import c.v.AppFiles;

import com.bumptech.glide.Glide;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.gms.ads.MobileAds;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.parceler.Parcels;

public class VideoMakingActivity extends BaseCreateActivity implements ViewHolderListener, OnPreparedListener {

    /**
     * Holds the paths shown in the photo strip; it is given the whole list again through
     * updatePaths after every change to selectedImagePaths.
     */
    public SelectedPhotoAdapter imageAdapter;
    /**
     * Set true in onPause and false in onResume.
     */
    public boolean paused = false;
    public boolean isPlaying = false;
    public boolean isReady;
    public RecyclerView imageRecyclerView;
    public ImageView backButton;
    public ImageView addMusicButton;
    public ImageView playButton;
    public RelativeLayout videoPlayerLayout;
    /**
     * The template's image slots, filled by LoadProjectTask in the order of the JSON "images"
     * array; generateVideo emits one input for each entry, in this order.
     */
    public ArrayList<ModelNewArrayObject> imageItems = new ArrayList<>();
    /**
     * This handler and the two below have all their pending callbacks and messages removed in
     * onDestroy.
     */
    public Handler mainHandler = new Handler();
    public Handler progressHandler = new Handler();
    public VideoView videoView;
    /**
     * Rebuilt on each generateVideo call as a timestamped .mp4 in the temp frame folder, and
     * passed to ffmpeg as the last argument.
     */
    public String outputFileName = "";
    /**
     * Taken from AppFiles.templateName in LoadProjectTask; used to build the paths of image slots
     * and static inputs inside the template folder.
     */
    public String projectFolderName = "";
    /**
     * Chooses the audio branch of generateVideo: when empty, the template's "r" arrays are used
     * and audio is stream-copied; otherwise the file is added as an input and the "i" and "o"
     * arrays are used.
     */
    public String extraAudioPath = "";
    /**
     * Replaced in onCreate by the list unwrapped from the intent's "imageArray" extra; crop and
     * picker results overwrite the entry at currentIndex.
     */
    public ArrayList<String> selectedImagePaths = new ArrayList<>();
    /**
     * Parsed template JSON from the file whose name contains "python"; set to null when parsing
     * fails, so the first getJSONArray call in generateVideo throws and ends in its toast.
     */
    public JSONObject fileObject;
    /**
     * Built in generateVideo from the template's "static_inputs" array; entries are read back by
     * index inside the same loop.
     */
    public ArrayList<ModelJsonArrayData> staticInputs = new ArrayList<>();
    public File tempSongFile;
    public File appFolder;
    public File subFolder;
    /**
     * Input of the audio-stripping command in RemoveAudioTask, and the file copied to
     * outputVideoPath when the user keeps the current audio.
     */
    public String originalSongPath = "";
    public String outputPath;
    public File projectDir;
    public Handler playbackHandler = new Handler();
    /**
     * When non-empty and an extra audio file is set, added as "-ss" before that file's "-i", so
     * ffmpeg seeks within that input only.
     */
    public String seekTime = "";
    /**
     * Set from TrimMusicActivity's "trimSong" extra; it is the audio input of MergeAudioTask's
     * command.
     */
    public String trimmedSongPath = "";
    /**
     * Position in selectedImagePaths that crop and picker results replace; it also names the crop
     * output file, e.g. index 2 gives "image2.png".
     */
    public int currentIndex = 0;
    /**
     * Overwritten in LoadProjectTask with SelectPhotoActivity.videoDuration.
     */
    public int frameRate = 23;
    public TextView progressText;
    public AlertDialog progressDialog;
    public ItemTouchHelper itemTouchHelper;
    public TextView videoText;

    /**
     * Final video in the app's my_video subfolder; MergeAudioTask writes to it and the "No" branch
     * of showReplaceSongDialog copies into it. Static, so it keeps its value across instances of
     * this activity.
     */
    public static String outputVideoPath;

    public RelativeLayout rootLayout;

    /**
     * Points to the same VideoView as videoView once onCreate has run.
     */
    public VideoView backupVideoView;
    public ffmpeg.FfmpegRunner ffmpegRunner;
    /**
     * Divisor in parseProgress, measured in seconds because the parsed time is converted to
     * seconds; with 30, a line at time=00:00:15.00 yields 50.
     */
    public static int videoDuration = 0;
    public FrameLayout adContainer;

    public e.g.b.b.a.f_2 adView;
    /**
     * Audio-free copy of the rendered video, written by RemoveAudioTask and read by
     * MergeAudioTask; its timestamped name is set in showReplaceSongDialog.
     */
    public static String silentVideoPath;

    /**
     * Matches "time=" followed by HH:MM:SS and two more digits, as in ffmpeg's progress lines; \b
     * requires a word boundary before "time".
     */
    public String timePattern = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";

    /**
     * Last computed percentage; parseProgress returns it for output lines that carry no time.
     */
    public int lastProgress = 0;

    // Turns ffmpeg's "time=" output into a percentage of the video duration.
    public static int parseProgress(VideoMakingActivity activity, String line) {
        // Every match in the line is converted and the last one wins, so a line holding two time
        // stamps reports the later one.
        int totalProgress = 0;


        // Compiled from the activity's field on each call; the matcher is only used inside the
        // "time=" branch.
        Pattern pattern = Pattern.compile(activity.timePattern);
        Matcher matcher = pattern.matcher(line);

        // Lines without "time=" return the previous value, so ffmpeg's other output lines don't
        // reset the shown progress to zero.
        if (!TextUtils.isEmpty(line) && line.contains("time=")) {
            while (matcher.find()) {

                final String timeString = matcher.group();
                // Keeps the text after the last '=', e.g. "time=00:01:05.50" gives "00:01:05.50",
                // which splits on ':' into hours, minutes and seconds with fraction.
                final String time = timeString.substring(timeString.lastIndexOf('=') + 1);
                final String[] symbols = time.split(":");

                final float hourSecond = Float.valueOf(symbols[0]) * 60 * 60;
                final float minuteSecond = Float.valueOf(symbols[1]) * 60;
                final float second = Float.valueOf(symbols[2]);

                // For "00:01:05.50" this is 0 + 60 + 5.5 = 65.5 seconds.
                final float totalSecond = hourSecond + minuteSecond + second;

                Log.e("time", "totalSecond:" + totalSecond);
                // The cast truncates: 65.5 s of a 120 s video gives 6550 / 120 = 54.58, reported
                // as 54.
                totalProgress = (int) (totalSecond * 100 / videoDuration);
            }

            // Stored only in this branch; a line with "time=" but no pattern match stores and
            // returns 0.
            activity.lastProgress = totalProgress;
        } else {
            Log.e("time", "not contain time " + line);

            totalProgress = activity.lastProgress;
        }

        return totalProgress;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1002 finishes this screen and passes OK on to the caller,
        // whatever else is pending.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == RESULT_OK) {
            // Request 1 returns a picked image, which is sent straight to the crop screen with a
            // fixed 9:16 aspect.
            if (requestCode == 1) {
                Uri u = data.getData();
                if (u != null) {
                    Bundle b = new Bundle();
                    // Crop options: JPEG output at quality 100 with the bottom controls hidden;
                    // they are merged into the extras bundle below.
                    b.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());
                    b.putInt("com.yalantis.ucrop.CompressionQuality", 100);
                    b.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
                    b.putInt("com.yalantis.ucrop.CompressionQuality", 100);
                    b.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{1, 0, 1});
                    // The crop writes into the temp frame folder under a name made from
                    // currentIndex, so cropping the same slot again reuses one file name.
                    Uri uCrop = Uri.parse(AppFiles.tempFrameFolder(VideoMakingActivity.this) + "image" + String.valueOf(currentIndex) + ".png");
                    Intent intent2 = new Intent();
                    Bundle optionsBundle = new Bundle();
                    optionsBundle.putParcelable("com.yalantis.ucrop.InputUri", u);
                    optionsBundle.putParcelable("com.yalantis.ucrop.OutputUri", uCrop);
                    optionsBundle.putAll(b);
                    optionsBundle.putFloat("com.yalantis.ucrop.AspectRatioX", 9.0f);
                    optionsBundle.putFloat("com.yalantis.ucrop.AspectRatioY", 16.0f);
                    intent2.setClass(VideoMakingActivity.this, UCropActivity.class);
                    intent2.putExtras(optionsBundle);
                    // The crop screen's result comes back to this method as request 69.
                    startActivityForResult(intent2, 69);
                } else {
                    Toast.makeText(VideoMakingActivity.this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 69) {
                // Request 69 is the finished crop; the output URI is read from the same extra key
                // that was used to request it.
                final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (resultUri != null) {
                    String outPath = resultUri.getPath();
                    // Registers the cropped file with the media scanner.
                    AppFiles.scanFile(VideoMakingActivity.this, new File(outPath));
                    // Replaces the entry at currentIndex, e.g. [a, b, c] with index 1 becomes [a,
                    // cropped, c]; an empty list gets the path appended.
                    if (selectedImagePaths.size() > 0 && selectedImagePaths.get(currentIndex) != null) {
                        selectedImagePaths.remove(currentIndex);
                        selectedImagePaths.add(currentIndex, outPath);
                    } else {
                        selectedImagePaths.add(outPath);
                    }
                    // The adapter is refreshed and playback stopped before the whole video is
                    // rendered again with the new photo.
                    imageAdapter.updatePaths(selectedImagePaths);
                    if (videoView != null) {
                        videoView.stopPlayback();
                    }
                    generateVideo();
                }
            } else if (requestCode == 21) {
                // Request 21 returns a file path in the "selected_image" extra and follows the
                // same replace-and-render steps as a crop.
                String path = data.getStringExtra("selected_image");
                if (selectedImagePaths.size() > 0 && selectedImagePaths.get(currentIndex) != null) {
                    selectedImagePaths.remove(currentIndex);
                    selectedImagePaths.add(currentIndex, path);
                } else {
                    selectedImagePaths.add(path);
                }
                imageAdapter.updatePaths(selectedImagePaths);
                if (videoView != null) {
                    videoView.stopPlayback();
                }
                generateVideo();
            } else if (requestCode == 6666) {
                if (resultCode == RESULT_OK && null != data) {
                    try {
                        Uri selectedMediaUri = data.getData();
                        Intent intent1 = new Intent(getApplicationContext(), TrimMusicActivity.class);
                        intent1.putExtra("selectedSongPath", getPathFromUri(this, selectedMediaUri));
                        startActivityForResult(intent1, 7777);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else if (requestCode == 7777) {
                if (resultCode == RESULT_OK) {
                    // Cleared first, so a result without data leaves it null and starts no audio
                    // work.
                    trimmedSongPath = null;
                    if (null != data) {
                        trimmedSongPath = data.getStringExtra("trimSong");

                        if (trimmedSongPath != null && !trimmedSongPath.equals("")) {
                            // The original audio is stripped first; the trimmed song is merged afterwards.
                            new RemoveAudioTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                }
            }
        }
    }

    /**
     * Submits one ffmpeg run from a worker thread that pairs the audio-free video with the trimmed
     * song into outputVideoPath; progress and completion go to VideoMakingFfmpegListener, since
     * onPostExecute does nothing.
     */
    public class MergeAudioTask extends AsyncTask<Integer, Integer, List<String>> {

        @Override
        @SuppressLint({"SdCardPath", "NewApi"})
        protected List<String> doInBackground(Integer... params) {
            final DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The video stream is copied without re-encoding and only the audio is encoded to AAC;
            // "-map 0:v:0" takes the first video stream of the first input, "-map 1:a:0" the first
            // audio stream of the song, and "-shortest" ends at the shorter one, so a 20 s video
            // with a 60 s song gives about 20 s.
            String[] commandString = new String[]{"-i", silentVideoPath, "-i", trimmedSongPath, "-c:v", "copy", "-c:a", "aac", "-map", "0:v:0", "-map", "1:a:0", "-shortest", outputVideoPath};
            try {
                ffmpegRunner.execute(commandString, new VideoMakingFfmpegListener(VideoMakingActivity.this));
            } catch (ffmpeg.AlreadyRunningException e) {
                // Dialog and toast must run on the UI thread because this catch runs on the task's
                // worker thread.
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    Toast.makeText(VideoMakingActivity.this, "Failed to add the song", Toast.LENGTH_SHORT).show();
                });
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<String> result) {
        }

        @Override
        protected void onPreExecute() {
        }
    }

    /**
     * Submits the ffmpeg run that writes a copy of originalSongPath without audio to
     * silentVideoPath; what follows the strip is left to SongAddFfmpegListener.
     */
    public class RemoveAudioTask extends AsyncTask<Integer, Integer, List<String>> {

        @Override
        @SuppressLint({"SdCardPath", "NewApi"})
        protected List<String> doInBackground(Integer... params) {
            final DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // "-y" overwrites an existing output, "-vcodec copy" keeps the video stream as is, and
            // "-an" drops every audio stream.
            String[] commandString = new String[]{"-y", "-i", originalSongPath, "-vcodec", "copy", "-an", silentVideoPath};
            try {
                ffmpegRunner.execute(commandString, new SongAddFfmpegListener(VideoMakingActivity.this));
            } catch (ffmpeg.AlreadyRunningException e) {
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    Toast.makeText(VideoMakingActivity.this, "Failed to add the song", Toast.LENGTH_SHORT).show();
                });
            }

            return null;
        }

        @Override
        protected void onPostExecute(List<String> result) {
        }

        @Override
        protected void onPreExecute() {
            // The dialog is shown here on the UI thread. It stays up while the strip and merge
            // run, unless the runner refuses one of them.
            progressDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving; "Yes" stops playback, deletes the app's tempvideo folder and
        // finishes, "No" only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Back");
        builder.setMessage("Are you sure want to go back?");
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (videoView != null) {
                    videoView.stopPlayback();
                }

                // After onCreate both fields hold the same view, so this stops the same player a
                // second time.
                backupVideoView = videoView;

                if (backupVideoView != null) {
                    backupVideoView.stopPlayback();
                }


                // Only the tempvideo folder is removed here; the other temp folders are removed in
                // the "No" branch of showReplaceSongDialog.
                deleteFileRecursive(new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/tempvideo"));
                finish();
                dialog.dismiss();
            }
        };
        builder.setPositiveButton("Yes", onClickListener);
        DialogInterface.OnClickListener onClickListener2 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        builder.setNegativeButton("No", onClickListener2);
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videomaking_activity);
        final Window window = getWindow();
        // Keeps the display on while this window is visible, so it does not sleep during a long
        // render.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MobileAds.initialize(this, new VideoMakingAdListener(this));

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adView = new e.g.b.b.a.f_2(this);
        adView.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(adView);
        e.g.b.b.a.d_2.a adRequestBuilder = new e.g.b.b.a.d_2.a();
        adRequestBuilder.a.d.add("YOUR_TEST_DEVICE_ID");
        e.g.b.b.a.d_2 adRequest = adRequestBuilder.a();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Screen width in density-independent units, e.g. 1080 px at density 2.625 gives 411.
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        e.g.b.b.a.e_2 adSize = e.g.b.b.a.e_2.a(this, adWidth);
        adView.setAdSize(adSize);
        adView.a(adRequest);

        addMusicButton = (ImageView) findViewById(R.id.ic_add_music);

        addMusicButton.setOnClickListener(new VideoCopyClickListener(this));
        videoPlayerLayout = (RelativeLayout) findViewById(R.id.rl_video_player);
        rootLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        playButton = (ImageView) findViewById(R.id.ivPlay);
        imageRecyclerView = (RecyclerView) findViewById(R.id.imageSelection_RecyclerView);
        backButton = (ImageView) findViewById(R.id.img_iconback);
        backupVideoView = (VideoView) findViewById(R.id.video_view);
        // Both fields refer to the one VideoView; this activity receives its prepared callback,
        // which hides the loading spinner.
        videoView = backupVideoView;
        videoView.setOnPreparedListener(this);
        videoView.reset();
        // The caller must put a Parceler-wrapped list of path strings under "imageArray";
        // LoadProjectTask reads its size on the UI thread.
        selectedImagePaths = (ArrayList<String>) Parcels.unwrap(getIntent().getParcelableExtra("imageArray"));

        try {
            App.currentVideo.getVideo_url();
        } catch (Exception ex) {

        }

        backButton.setOnClickListener(new BackClickListener(this));
        findViewById(R.id.imgThumb).setOnClickListener(new MakingToggleClickListener(this));
        videoView.setOnCompletionListener(new MakingFinishedListener(this));

        // Built once and reused by generateVideo and both audio tasks; it is not cancelable, so
        // the user cannot close it while ffmpeg runs.
        progressDialog = new AlertDialog.Builder(this).create();
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_videocreating, null);
        // Put the custom progress layout into the dialog
        AlertDialog dialog = progressDialog;
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        // These text views sit inside the dialog's layout, so other code can update them while the
        // dialog is shown.
        progressText = (TextView) dialogView.findViewById(R.id.txt_progress);
        videoText = (TextView) dialogView.findViewById(R.id.txt_video);

        ImageView gifImageView = (ImageView) dialogView.findViewById(R.id.create_video_gif);

        Glide.with(this).asGif().load(Integer.valueOf(R.drawable.create_video_gif)).into(gifImageView);
        Context context = getApplicationContext();
        // One runner is shared through the static instance, created from the application context
        // the first time any instance needs it.
        if (ffmpeg.FfmpegRunner.instance == null) {
            ffmpeg.FfmpegRunner.instance = new ffmpeg.FfmpegRunner(context);
        }

        ffmpegRunner = ffmpeg.FfmpegRunner.instance;
        try {
            // If the native library can't be loaded, only a toast is shown and the screen keeps
            // running.
            ffmpegRunner.load(new VideoMakingCallbacks(this));
        } catch (ffmpeg.NotSupportedException e) {
            Log.e("FFMPEG", new StringBuilder("Fail to Load Libarary---").append("" + e).toString());
            Toast.makeText(this, "This device can't create videos", Toast.LENGTH_LONG).show();
        }

        // Created vertical and then switched, so the photo strip scrolls horizontally.
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageRecyclerView.setLayoutManager(horizontalLayoutManagaer);
        imageAdapter = new SelectedPhotoAdapter(VideoMakingActivity.this, this);
        imageRecyclerView.setAdapter(imageAdapter);
        // Swipes and moves in the strip are handled against the adapter; drags begin through
        // onViewHolderSelected.
        SwipeDismissCallback callback =
                new SwipeDismissCallback(imageAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);

        // Attach the drag helper to the image list, detaching it from any previous list first
        itemTouchHelper.attachToRecyclerView(imageRecyclerView);
        // Started last, because its onPostExecute uses the adapter, the runner and the progress
        // dialog set up above.
        new LoadProjectTask().execute();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        videoView.pause(false);
        // Shows the play button so the user can resume playback by hand.
        playButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        videoView.pause(false);
    }

    /**
     * Asks whether to replace the video's audio: "Yes" opens the audio picker as request 6666,
     * "No" keeps the current audio and goes to the share screen. The output paths are computed
     * after the dialog is shown, which is before any button can be tapped.
     */
    public void showReplaceSongDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        builder.setTitle("Replace Song");
        builder.setMessage("Want to change Audio from Video?");
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, "Select Audio"), 6666);
                dialog.dismiss();
            }
        };
        builder.setPositiveButton("Yes", onClickListener);
        DialogInterface.OnClickListener onClickListener2 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                // "No" keeps the rendered video with its own audio. It is copied byte by byte into
                // the final output path, all temp folders are removed, and the share screen opens.
                // If the source file is missing, no copy is made, but the share screen is still
                // opened with dst. A failed copy keeps the temp folders and shows a toast.
                File src = new File(originalSongPath);
                File dst = new File(outputVideoPath);
                if (src.exists()) {
                    try (InputStream in = new FileInputStream(src);
                         OutputStream out = new FileOutputStream(dst)) {

                        // Transfer bytes from in to out
                        byte[] buf = new byte[1024];
                        int len;
                        // read returns -1 at end of file, which ends the loop; the 1 KB buffer is
                        // written only up to the bytes actually read.
                        while ((len = in.read(buf)) > 0) {
                            out.write(buf, 0, len);
                        }
                        Log.v("File Copy", "Copy file successful.");
                    } catch (Exception ex) {
                        ex.toString();
                        Toast.makeText(VideoMakingActivity.this, "Failed to save the video", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Removes each temp folder under the app folder on external storage, files first
                // and then the folders.
                deleteFileRecursive(new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/temp"));
                deleteFileRecursive(new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/tempvideo"));
                deleteFileRecursive(new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/tempwithoutvideo"));
                deleteFileRecursive(new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/tempSongFolder"));
                deleteFileRecursive(new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/.Temp_Frame"));
                deleteFileRecursive(new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/.Temp_Previewvideo"));
                // tempSongFile must have been set before this runs.
                if (tempSongFile.exists()) {
                    tempSongFile.delete();
                }
                Intent intent = new Intent(VideoMakingActivity.this, VideoShareActivity.class);
                intent.putExtra("videopath", dst.getAbsolutePath());
                // Clears the activities above any existing share screen in the task and starts it
                // as a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                App.onVideoCreated();
                dialog.dismiss();
            }
        };
        builder.setNegativeButton("No", onClickListener2);
        builder.show();

        // Prepare the paths for the video without audio and for the final video
        String os = String.valueOf(Environment.getExternalStorageDirectory());
        String os2 = getResources().getString(R.string.app_name);
        appFolder = new File(os + "/" + os2);
        if (!appFolder.exists()) {
            // mkdir creates only one level, which is why the app folder is made before its
            // subfolder.
            appFolder.mkdir();
        }
        // A child name with a leading slash still resolves inside appFolder.
        subFolder = new File(appFolder,"/tempwithoutvideo");
        if (!subFolder.exists()) {
            subFolder.mkdir();
        }
        silentVideoPath = subFolder.getAbsolutePath() + "/" + "Video_" + System.currentTimeMillis() + ".mp4";

        String os1 = String.valueOf(Environment.getExternalStorageDirectory());
        String os21 = getResources().getString(R.string.app_name);
        appFolder = new File(os1 + "/" + os21);
        if (!appFolder.exists()) {
            appFolder.mkdir();
        }
        subFolder = new File(appFolder,getResources().getString(R.string.my_video));
        if (!subFolder.exists()) {
            subFolder.mkdir();
        }
        // Same scheme in the my_video folder; each path takes its own currentTimeMillis reading,
        // and the two files sit in different folders.
        outputVideoPath = subFolder.getAbsolutePath() + "/" + "Video_" + System.currentTimeMillis() + ".mp4";
    }

    // Builds the ffmpeg command from the project's template and runs it.
    public void generateVideo() {

        // The file name comes from the current time with a 12-hour hour field and an am/pm marker.
        outputFileName = AppFiles.tempFrameFolder(this)
                + new SimpleDateFormat("yyyyMMddhhmmssa", Locale.getDefault()).format(Calendar.getInstance().getTime()) + ".mp4";
        // Arguments are added in this order: template "e", each image slot, each static input, the
        // watermark, optional audio, then "m", "r" or "i", "n", "g", "c", "o" when audio is set,
        // "d", "s", and the output. ffmpeg numbers its inputs in the order of their "-i" flags, so
        // any input index in the template strings counts in this order.
        ArrayList<String> cmdArry = new ArrayList<>();
        try {
            JSONArray jsonArray = fileObject.getJSONArray("e");
            if (jsonArray.length() != 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    String s = jsonArray.getString(i);
                    cmdArry.add(replacePlaceholders(s));
                }
            }
            for (int i = 0; i < imageItems.size(); i++) {
                // Each slot contributes its prefix arguments, its file and its postfix arguments,
                // with placeholders expanded.
                if (imageItems.get(i).getPrefix().length() != 0) {
                    for (int j = 0; j < imageItems.get(i).getPrefix().length(); j++) {
                        String s = imageItems.get(i).getPrefix().getString(j);
                        cmdArry.add(replacePlaceholders(s));
                    }
                }
                // A non-null extra path takes the place of the slot's template file.
                cmdArry.add((imageItems.get(i).getExtra() == null) ?
                        imageItems.get(i).getPath() :
                        imageItems.get(i).getExtra());

                if (imageItems.get(i).getPostfix().length() != 0) {
                    for (int j = 0; j < imageItems.get(i).getPostfix().length(); j++) {
                        String s = imageItems.get(i).getPostfix().getString(j);
                        cmdArry.add(replacePlaceholders(s));
                    }
                }

            }


            final JSONArray staticInputsJSON = fileObject.getJSONArray("static_inputs");

            for (int i = 0; i < staticInputsJSON.length(); i++) {

                JSONObject inputJson = staticInputsJSON.getJSONObject(i);

                // Static inputs always come from the template folder, at templateFolder +
                // projectFolderName + separator + name.
                final String secondValue = AppFiles.templateFolder(this) + projectFolderName + File.separator + inputJson.getString("name");
                staticInputs.add(new ModelJsonArrayData(
                        inputJson.getString("name"),
                        secondValue,
                        inputJson.getJSONArray("prefix"),
                        inputJson.getJSONArray("postfix")));
                if (staticInputs.get(i).getFirstArray().length() != 0) {
                    for (int j = 0; j < staticInputs.get(i).getFirstArray().length(); j++) {
                        String s = staticInputs.get(i).getFirstArray().getString(j);
                        cmdArry.add(replacePlaceholders(s));
                    }
                }
                cmdArry.add(staticInputs.get(i).getSecondValue());

                if (staticInputs.get(i).getSecondArray().length() != 0) {
                    for (int j = 0; j < staticInputs.get(i).getSecondArray().length(); j++) {
                        String s = staticInputs.get(i).getSecondArray().getString(j);
                        cmdArry.add(replacePlaceholders(s));
                    }
                }
            }
            cmdArry.add("-i");
            // The watermark is always added as the input right after the static inputs.
            cmdArry.add(AppFiles.templateFolder(this) + File.separator + getString(R.string.watermark_image));


            // With "-ss" before "-i", the seek applies only to the extra audio input.
            if (!extraAudioPath.equals("")) {
                if (!seekTime.equals("")) {
                    cmdArry.add("-ss");
                    cmdArry.add(seekTime);
                }
                cmdArry.add("-i");
                cmdArry.add(extraAudioPath);
            }

            final JSONArray array1 = fileObject.getJSONArray("m");
            if (array1.length() != 0) {
                for (int i = 0; i < array1.length(); i++) {
                    String s = array1.getString(i);
                    cmdArry.add(replacePlaceholders(s));
                }
            }

            // Without extra audio the template's "r" arguments are used, otherwise its "i"
            // arguments.
            if (extraAudioPath.equals("")) {
                final JSONArray array1a = fileObject.getJSONArray("r");
                if (array1a.length() != 0) {
                    for (int i = 0; i < array1a.length(); i++) {
                        String s = array1a.getString(i);
                        cmdArry.add(replacePlaceholders(s));
                    }
                }
            } else {
                final JSONArray array1b = fileObject.getJSONArray("i");
                if (array1b.length() != 0) {
                    for (int i = 0; i < array1b.length(); i++) {
                        String s = array1b.getString(i);
                        cmdArry.add(replacePlaceholders(s));
                    }
                }
            }

            final JSONArray array1c = fileObject.getJSONArray("n");
            if (array1c.length() != 0) {
                for (int i = 0; i < array1c.length(); i++) {
                    String s = array1c.getString(i);
                    cmdArry.add(replacePlaceholders(s));
                }
            }

            final JSONArray array1d = fileObject.getJSONArray("g");
            if (array1d.length() != 0) {
                for (int i = 0; i < array1d.length(); i++) {
                    String s = array1d.getString(i);
                    cmdArry.add(replacePlaceholders(s));
                }
            }

            final JSONArray array1e = fileObject.getJSONArray("c");
            if (array1e.length() != 0) {
                for (int i = 0; i < array1e.length(); i++) {
                    String s = array1e.getString(i);
                    cmdArry.add(replacePlaceholders(s));
                }
            }

            if (!extraAudioPath.equals("")) {
                final JSONArray array1f = fileObject.getJSONArray("o");
                if (array1f.length() != 0) {
                    for (int i = 0; i < array1f.length(); i++) {
                        String s = array1f.getString(i);
                        cmdArry.add(replacePlaceholders(s));
                    }
                }
            }
            final JSONArray array1g = fileObject.getJSONArray("d");
            if (array1g.length() != 0) {
                for (int i = 0; i < array1g.length(); i++) {
                    String s = array1g.getString(i);
                    cmdArry.add(replacePlaceholders(s));
                }
            }

            final JSONArray array1h = fileObject.getJSONArray("s");
            if (array1h.length() != 0) {
                for (int i = 0; i < array1h.length(); i++) {
                    String s = array1h.getString(i);
                    cmdArry.add(replacePlaceholders(s));
                }
            }

            // Without extra audio, audio streams are copied unchanged rather than re-encoded.
            if (extraAudioPath.equals("")) {
                cmdArry.add("-c:a");
                cmdArry.add("copy");
            }

            // Adds "+global_header" to ffmpeg's codec flags.
            cmdArry.add("-flags");
            cmdArry.add("+global_header");

            cmdArry.add(outputFileName);

            String[] commandString = cmdArry.toArray(new String[cmdArry.size()]);

            try {
                // The listener gets ffmpeg's output. The progress dialog is shown after the run
                // has been submitted; a refused run shows a toast instead.
                ffmpegRunner.execute(commandString, new VideoCropTask(this));
            } catch (ffmpeg.AlreadyRunningException e) {
                Toast.makeText(this, "Failed to create video", Toast.LENGTH_SHORT).show();
                return;
            }


            // Reached only after the runner accepted the command.
            progressDialog.show();
            if (videoView != null) {
                videoView.stopPlayback();
            }
        } catch (Exception ex) {
            ex.toString();
            Toast.makeText(this, "Failed to create video", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Maps a content or file Uri to a file path, or returns null. Document URIs are first reduced
     * to a path or to a MediaStore query; content URIs are then queried for the DATA column and
     * file URIs return their path.
     */
    public static String getPathFromUri(final Context context, Uri uri) {

        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String selection = null;
        String[] selectionArgs = null;
        if (isKitKat && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // A document id like "primary:Music/a.mp3" gives <storage>/Music/a.mp3; the part
                // before ':' is not used.
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The download id must parse as a long; the Uri is swapped for the public
                // downloads one and queried below.
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                uri = contentUri;
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // An id like "audio:42" selects the audio table and is queried with "_id=?" bound
                // to "42".
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority the last path segment is returned without a query.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority()))
                return uri.getLastPathSegment();
            String[] projection = {
                    MediaStore.Images.Media.DATA
            };
            Cursor cursor = null;
            final String column = MediaStore.Images.Media.DATA;
            int column_index;
            try {
                cursor = context.getContentResolver().query(uri, projection, selection,
                        selectionArgs, null);
                column_index = cursor.getColumnIndexOrThrow(column);
                // Only the first row is read; an empty cursor returns nothing here and falls
                // through to null.
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        // Also reached when the query throws, when the Uri has another scheme, or when a document
        // Uri of another authority is not a content Uri.
        return null;
    }


    @Override
    public void onViewHolderSelected(RecyclerView.ViewHolder vh) {
        // Called for a view holder that should start being dragged; the move itself is handled by
        // the touch helper.
        this.itemTouchHelper.startDrag(vh);
    }

    public String pendingPath;

    // Expands the template's placeholders into ffmpeg keywords.
    public final String replacePlaceholders(String input) {
        // The tokens do not overlap and the replacements contain no braces, so the order of the
        // calls doesn't matter; e.g. "{pythonf}=in:0:25" becomes "fade=in:0:25".
        return input.replace("{pythoncomplex}", "filter_complex")
                .replace("{pythonmerge}", "alphamerge")
                .replace("{pythono}", "overlay")
                .replace("{pythonz}", "zoom")
                .replace("{pythonf}", "fade");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes all pending callbacks and messages so none run after the activity is gone.
        mainHandler.removeCallbacksAndMessages(null);
        playbackHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is not resumed here; the button shown in onPause is left for the user.
        paused = false;
    }

    /**
     * Deletes depth first, because File.delete does not remove a directory that still has entries;
     * failed deletes are ignored and a missing path only makes delete return false.
     */
    public void deleteFileRecursive(File folderToDelete) {
        if (folderToDelete.isDirectory()) {
            File[] contents = folderToDelete.listFiles();
            for (File file : contents) {
                deleteFileRecursive(file);
            }
        }
        folderToDelete.delete();

    }

    @Override
    public void onPrepared() {
        // Hides the loading spinner once the player has prepared its media.
        findViewById(R.id.progress).setVisibility(View.GONE);
    }

    /**
     * Reads the template folder on a worker thread, then starts the first render on the UI thread.
     */
    private class LoadProjectTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            projectFolderName = AppFiles.templateName;

            frameRate = SelectPhotoActivity.videoDuration;

            projectDir = new File(AppFiles.templateFolder(VideoMakingActivity.this) + projectFolderName);
            // If the folder is missing, no image slots or template are loaded.
            if (projectDir.exists()) {

                // listFiles order is not defined; "output.mp4" sets outputPath and every name
                // containing "python" is parsed, so with several such files the last one parsed is
                // kept in fileObject and the images of all of them are appended.
                for (File file : projectDir.listFiles()) {
                    if (file.getName().equals("output.mp4")) {
                        outputPath = file.getAbsolutePath();
                    } else if (file.getName().contains("python")) {
                        try {
                            JSONObject jsonData = new JSONObject(AppFiles.readText(file.getAbsolutePath()));
                            fileObject = jsonData;
                            new StringBuilder().append("").append(fileObject);
                            JSONArray images = jsonData.getJSONArray("images");

                            for (int i = 0; i < images.length(); i++) {
                                final JSONObject imageJSON = images.getJSONObject(i);

                                // Each slot gets its name, its "w" and "h" values, its full path
                                // in the template folder and its prefix and postfix arrays.
                                imageItems.add(new ModelNewArrayObject(imageJSON.getString("name"), imageJSON.getInt("w"), imageJSON.getInt("h"), AppFiles.templateFolder(VideoMakingActivity.this) + projectFolderName + File.separator + imageJSON.getString("name"), imageJSON.getJSONArray("prefix"), imageJSON.getJSONArray("postfix")));
                            }
                        } catch (Throwable t) {
                            // A template that can't be read is dropped, so generateVideo reports it.
                            fileObject = null;
                        }
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // Runs on the UI thread; the first render starts only when at least one photo was
            // passed in.
            if (selectedImagePaths.size() > 0) {
                imageAdapter.updatePaths(selectedImagePaths);
                if (videoView != null) {
                    videoView.stopPlayback();
                }
                generateVideo();
            }
        }

    }
}
