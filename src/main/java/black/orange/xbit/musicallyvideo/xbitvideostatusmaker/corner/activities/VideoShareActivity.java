/*
 * Plays a finished video whose path arrives in the "videopath" intent extra, lets the user seek,
 * pause and resume it, and shares the file through the system chooser, with an ad loaded into a
 * container above it. onCreate wires everything in a fixed order: the ad setup, the view lookups,
 * the video source and its three listeners, and then the seek, toggle and share handlers. Playback
 * state is kept in the public fields. Each pause path in this class removes progressUpdater from
 * progressHandler, and each start path posts it, so progress updates stop when the buttons pause
 * the video. Back returns to XbitCategoryActivity instead of simply closing this screen.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import app.listeners.VideoShareAdListener;
import app.listeners.VideoShareCompletionListener;
import app.listeners.VideoShareErrorListener;
import app.listeners.VideoSharePreparedListener;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.MobileAds;

import e.g.b.b.a.d_2;
import e.g.b.b.a.e_2;
import e.g.b.b.a.f_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class VideoShareActivity extends AppCompatActivity {
    public int lastPosition;
    public ImageView shareButton,backButton, playButton;
    public FrameLayout adContainer;
    public f_2 adView;
    public VideoView videoView;
    public SeekBar seekBar;
    public TextView timeLeftText, timeRightText;
    public boolean isReady;
    /**
     * Built in the constructor with no Looper argument, so it binds to the thread creating the
     * activity, the main thread, and progressUpdater runs where it may touch views.
     */
    public Handler progressHandler;
    public Runnable progressUpdater;
    public ImageView playPauseButton;
    public String videoPath;
    public File videoFile;
    public DisplayMetrics displayMetrics;

    public VideoShareActivity() {
        this.lastPosition = 0;
        this.progressHandler = new Handler();
        // Each run copies the current playback position in milliseconds to seekBar and
        // timeLeftText, then posts itself again 50 ms later. Once the video is not playing it
        // returns without posting, which ends the loop. Because the raw position is written,
        // seekBar's max has to be the duration in milliseconds for the thumb to track correctly.
        this.progressUpdater = new Runnable() {
            public void run() {
                if (VideoShareActivity.this.videoView != null && VideoShareActivity.this.videoView.isPlaying()) {
                    int position = VideoShareActivity.this.videoView.getCurrentPosition();
                    VideoShareActivity.this.seekBar.setProgress(position);
                    try {
                        VideoShareActivity.this.timeLeftText.setText("" + formatTime(position));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    VideoShareActivity.this.progressHandler.postDelayed(VideoShareActivity.this.progressUpdater, 50);
                }
            }
        };
    }

    /**
     * Formats milliseconds as minutes:seconds, each at least two digits. For 125000 ms this gives
     * 2 minutes and 125 - 120 = 5 seconds, so "02:05". Minutes are not wrapped into hours, so
     * 3725000 ms gives "62:05", and the part below one second is dropped.
     */
    @SuppressLint("NewApi")
    public static String formatTime(long millis) throws ParseException {
        return String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)))});
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoshare_activity);

        MobileAds.initialize(this, new VideoShareAdListener(this));


        adContainer=findViewById(R.id.ad_view_container);
        adView = new f_2(this);
        adView.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(adView);
        d_2.a buils = new d_2.a();
        // test device for ad requests
        buils.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        d_2 adRequest = buils.a();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Screen width in pixels divided by density gives the width in density-independent pixels,
        // truncated: 1080 px at density 3.0 gives 360. That value goes to e_2.a, and the resulting
        // size is set on adView before adView.a is called with the request.
        int adWidth = (int) (adWidthPixels / density);
        e_2 adSize = e_2.a(this, adWidth);
        adView.setAdSize(adSize);
        adView.a(adRequest);


        this.backButton = (ImageView) findViewById(R.id.back);
        this.shareButton = (ImageView) findViewById(R.id.share_ll);
        this.playButton = findViewById(R.id.ivBtnPreview);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoShareActivity.this.onBackPressed();
            }
        });
        this.videoView = (VideoView) findViewById(R.id.videoView);
        this.seekBar = (SeekBar) findViewById(R.id.seekVideo);
        this.timeLeftText = (TextView) findViewById(R.id.tvSeekLeft);
        this.timeRightText = (TextView) findViewById(R.id.tvSeekRight);
        this.playPauseButton = (ImageView) findViewById(R.id.play_pause1);
        this.displayMetrics = getResources().getDisplayMetrics();
        int dheight = this.displayMetrics.heightPixels;
        int dwidth = this.displayMetrics.widthPixels;
        this.videoPath = null;
        // getStringExtra returns null when the extra is absent, and new File(null) then throws
        // NullPointerException, so every caller must pass "videopath".
        this.videoPath = getIntent().getStringExtra("videopath");
        this.videoFile = new File(this.videoPath);
        this.videoView.setVideoPath(this.videoPath);
        // Each of the three listeners is given this activity, so it can reach the public fields
        // such as seekBar and the play buttons.
        this.videoView.setOnPreparedListener(new VideoSharePreparedListener(this));
        this.videoView.setOnErrorListener(new VideoShareErrorListener(this));
        this.videoView.setOnCompletionListener(new VideoShareCompletionListener(this));


        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Only user drags seek the video. The updater's own setProgress calls arrive with
            // fromUser false, so they do not feed back into seekTo. The dragged position is
            // written to timeLeftText at once, because the updater only refreshes it while the
            // video is playing.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    VideoShareActivity.this.videoView.seekTo(progress);
                    try {
                        VideoShareActivity.this.timeLeftText.setText("" + formatTime(progress));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Toggle: if the video is playing, pause it, show the play icon on both controls and
        // cancel pending updates. Otherwise start it, show the pause icon on both controls and
        // begin the update loop after 50 ms. Both icons are changed so the two controls stay in
        // step.
        this.playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (VideoShareActivity.this.videoView != null) {
                    if (VideoShareActivity.this.videoView.isPlaying()) {
                        VideoShareActivity.this.videoView.pause();
                        VideoShareActivity.this.playButton.setImageResource(R.drawable.ic_play);
                        VideoShareActivity.this.playPauseButton.setImageResource(R.drawable.ic_play);
                        VideoShareActivity.this.progressHandler.removeCallbacks(VideoShareActivity.this.progressUpdater);
                        return;
                    }
                    VideoShareActivity.this.videoView.start();
                    VideoShareActivity.this.playButton.setImageResource(R.drawable.ic_pause);
                    VideoShareActivity.this.playPauseButton.setImageResource(R.drawable.ic_pause);
                    VideoShareActivity.this.progressHandler.postDelayed(VideoShareActivity.this.progressUpdater, 50);
                }
            }
        });
        // Same toggle as playButton, so either control can pause or resume.
        this.playPauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (VideoShareActivity.this.videoView != null) {
                    if (VideoShareActivity.this.videoView.isPlaying()) {
                        VideoShareActivity.this.videoView.pause();
                        VideoShareActivity.this.playButton.setImageResource(R.drawable.ic_play);
                        VideoShareActivity.this.playPauseButton.setImageResource(R.drawable.ic_play);
                        VideoShareActivity.this.progressHandler.removeCallbacks(VideoShareActivity.this.progressUpdater);
                        return;
                    }
                    VideoShareActivity.this.videoView.start();
                    VideoShareActivity.this.playButton.setImageResource(R.drawable.ic_pause);
                    VideoShareActivity.this.playPauseButton.setImageResource(R.drawable.ic_pause);
                    VideoShareActivity.this.progressHandler.postDelayed(VideoShareActivity.this.progressUpdater, 50);
                }
            }
        });
        // Playback is paused and the update loop cancelled before the chooser opens, so the video
        // does not keep running behind it.
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoShareActivity.this.videoView.pause();
                VideoShareActivity.this.playButton.setImageResource(R.drawable.ic_play);
                VideoShareActivity.this.playPauseButton.setImageResource(R.drawable.ic_play);
                VideoShareActivity.this.progressHandler.removeCallbacks(VideoShareActivity.this.progressUpdater);

                Intent share = new Intent("android.intent.action.SEND");
                // If the file no longer exists, only a toast is shown and no chooser opens.
                if (VideoShareActivity.this.videoFile.exists()) {

                    Log.e("Share Video FIle", "Exists");

                    Uri uri;
                    // From API 23 a FileProvider content URI is shared. Its authority is the
                    // package name plus ".provider", which must match a FileProvider declared with
                    // that authority, or getUriForFile fails. Older releases share a plain file
                    // URI.
                    if (Build.VERSION.SDK_INT >= 23) {
                        uri = FileProvider.getUriForFile(VideoShareActivity.this.getApplicationContext(), VideoShareActivity.this.getApplicationContext().getPackageName() + ".provider", VideoShareActivity.this.videoFile);
                    } else {
                        uri = Uri.fromFile(VideoShareActivity.this.videoFile);
                    }
                    // The chooser gets the video as the stream extra plus a text line built from
                    // the app name and package name.
                    share.setType("video/mp4");
                    share.putExtra("android.intent.extra.TEXT", VideoShareActivity.this.getString(R.string.app_name) + " Create By Sample Studio :  https://play.google.com/store/apps/details?id=" + VideoShareActivity.this.getPackageName());
                    share.putExtra("android.intent.extra.STREAM", uri);
                    VideoShareActivity.this.startActivity(Intent.createChooser(share, "Share video using"));
                    return;
                }
                Toast.makeText(VideoShareActivity.this, "File Does Not Exist!!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Back never calls super. Instead it starts XbitCategoryActivity with FLAG_ACTIVITY_CLEAR_TOP:
     * if an instance is already in the task, the activities above it, this one included, are
     * finished. Depending on its launch mode, that instance is then reused or recreated.
     */
    public void onBackPressed() {
        Intent intent = new Intent(this, XbitCategoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }
}
