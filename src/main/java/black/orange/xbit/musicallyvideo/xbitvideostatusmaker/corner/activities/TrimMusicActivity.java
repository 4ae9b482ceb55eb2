package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.audio.AudioTrimmer;
import app.listeners.ErrorReportClickListener;
import app.listeners.SaveAudioThread;
import app.listeners.TrimErrorReportListener;
import app.listeners.TrimMusicTabListener;
import app.listeners.TrimServerAllowListener;
import app.listeners.TrimServerCheckListener;
import app.ringtone.player.AudioMetadata;
import app.ringtone.player.CompletionListener;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;

import c.v.AppFiles;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;

/**
 * Trims the song in the "selectedSongPath" extra: shows its title, takes start and end in seconds,
 * plays that span, and saves it into the app's song folder, returning its path as "trimSong".
 */
public class TrimMusicActivity extends AppCompatActivity implements View.OnClickListener, DialogInterface.OnClickListener {

    public String songPath;
    public AudioTrimmer audioFile;
    public EditText startText;
    public EditText endText;
    public MediaPlayer player;
    public ProgressDialog progressDialog;
    /**
     * Created with the activity on the main thread, so stopPlayer and the posted save result run
     * there.
     */
    public Handler handler = new Handler();
    /** Set by reportError, so a save that failed returns nothing. */
    public boolean errorReported;
    /**
     * A single instance, so removeCallbacks can cancel exactly the pending stop.
     */
    public final Runnable stopPlayer = new Runnable() {
        public void run() {
            stopPlaying();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trimmusic_activity);
        MobileAds.initialize(this, new TrimMusicTabListener(this));
        // The trimmer hands its work to the shared FFmpeg runner; the making screen has usually made it.
        if (ffmpeg.FfmpegRunner.instance == null) {
            ffmpeg.FfmpegRunner.instance = new ffmpeg.FfmpegRunner(getApplicationContext());
        }
        try {
            // Loading is attempted on every start of this screen, even when the runner already
            // existed.
            ffmpeg.FfmpegRunner.instance.load(new ffmpeg.LoadCallbacks());
        } catch (ffmpeg.NotSupportedException e) {
            // Without ffmpeg a save fails and reports its write error.
        }
        songPath = getIntent().getStringExtra("selectedSongPath");
        audioFile = new AudioTrimmer(songPath);
        TextView titleText = (TextView) findViewById(R.id.txt_song_title);
        titleText.setText(new AudioMetadata(this, songPath).title);
        startText = (EditText) findViewById(R.id.edt_start);
        endText = (EditText) findViewById(R.id.edt_end);
        findViewById(R.id.btn_play).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int startMs;
        int endMs;
        try {
            // Seconds with decimals become whole milliseconds, truncated: "2.5" gives 2500, and
            // "1.9999" gives 1999.
            startMs = (int) (Double.parseDouble(startText.getText().toString()) * 1000);
            endMs = (int) (Double.parseDouble(endText.getText().toString()) * 1000);
        } catch (NumberFormatException e) {
            // Unparsable input becomes 0 to 0, which the span check below rejects.
            startMs = endMs = 0;
        }
        // Start may be 0, but the span must be at least 1 ms.
        if (startMs < 0 || endMs <= startMs) {
            Toast.makeText(this, R.string.trim_bad_span, Toast.LENGTH_SHORT).show();
            return;
        }
        // Any preview that is playing stops before a new preview or a save.
        stopPlaying();
        if (view.getId() == R.id.btn_play) {
            play(startMs, endMs);
        } else {
            save(startMs, endMs);
        }
    }

    public void play(int startMs, int endMs) {
        // A new player each time; stopPlaying has already released the previous one.
        player = new MediaPlayer();
        player.setOnCompletionListener(new CompletionListener());
        try {
            player.setDataSource(songPath);
            // prepare blocks until the file is ready. IOException covers a missing or unreadable
            // file.
            player.prepare();
        } catch (IOException e) {
            stopPlaying();
            Toast.makeText(this, R.string.trim_play_error, Toast.LENGTH_SHORT).show();
            return;
        }
        player.seekTo(startMs);
        player.start();
        // Stops after the span's length: a start of 5000 and an end of 12000 play 7 s.
        handler.postDelayed(stopPlayer, endMs - startMs);
    }

    public void stopPlaying() {
        // Cancels a pending stop, so it can't end a later preview early.
        handler.removeCallbacks(stopPlayer);
        if (player != null) {
            // release frees the player, and the null lets later calls skip it.
            player.release();
            player = null;
        }
    }

    /**
     * Saves the span into the app's song folder (beside AppFiles.songCopyPath's song copy) and, unless the save reported
     * an error, returns its path as "trimSong".
     */
    public void save(int startMs, int endMs) {
        // The trim goes into tempSongFolder, the song copy's folder, which songCopyPath also
        // creates.
        File folder = new File(AppFiles.songCopyPath(this)).getParentFile();
        // The timestamped name keeps repeated trims from overwriting each other.
        final String path = new File(folder, "trim_" + System.currentTimeMillis() + ".m4a").getPath();
        // Indeterminate and not cancelable, so the user waits for the save.
        progressDialog = ProgressDialog.show(this, null, getText(R.string.trim_saving), true, false);
        new SaveAudioThread(this, path, startMs, endMs, endMs - startMs) {
            @Override
            public void run() {
                super.run();
                // Posted after any error report of the save, so that one is seen first.
                handler.post(new Runnable() {
                    public void run() {
                        if (!errorReported) {
                            setResult(RESULT_OK, new Intent().putExtra("trimSong", path));
                            finish();
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Shows a failure. Until the user has answered (err_server_allowed 0), from the err_server_check-th
     * failure on it asks whether to send reports (2), later, or never (1); otherwise a plain dialog.
     * Every button closes the screen.
     */
    public static void reportError(TrimMusicActivity activity, CharSequence header, CharSequence message,
                                   Exception exception) {
        // Logged in full, with the exception, even though the dialog shows only message.
        Log.e("Ringdroid", header + ": " + message, exception);
        activity.errorReported = true;
        SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        int allowed = prefs.getInt("err_server_allowed", 0);
        // Counts every failure, kept in this activity's own preferences.
        int errors = prefs.getInt("error_count", 0) + 1;
        // commit writes at once, so the count is stored before the dialog can close the screen.
        editor.putInt("error_count", errors).commit();
        // Not cancelable, so the screen closes only through a button.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false);
        // err_server_check defaults to 1, so the very first failure asks; a stored 3 would wait
        // for the third failure.
        if (allowed == 0 && errors >= prefs.getInt("err_server_check", 1)) {
            builder.setTitle(R.string.trim_report_prompt)
                    .setPositiveButton(R.string.trim_report_send, new ErrorReportClickListener(activity, editor, message, exception))
                    .setNeutralButton(R.string.trim_report_later, new TrimServerCheckListener(activity, editor, errors))
                    .setNegativeButton(R.string.trim_report_never, new TrimServerAllowListener(activity, editor));
        } else {
            builder.setTitle(R.string.trim_error_title).setPositiveButton(android.R.string.ok,
                    allowed == 2 ? new TrimErrorReportListener(activity, message, exception) : activity);
        }
        builder.show();
    }

    /** The OK of a plain failure dialog. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        finish();
    }

    /** Sends an error report. None of the app's addresses takes reports, so it goes to the log. */
    public void sendErrorToServer(CharSequence message, Exception exception) {
        Log.e("Ringdroid", "Error report: " + message, exception);
    }

    @Override
    protected void onDestroy() {
        // Releases the player and drops a pending stop that would otherwise run after the screen
        // is gone.
        stopPlaying();
        super.onDestroy();
    }
}
