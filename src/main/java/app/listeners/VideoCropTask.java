/*
 * Callbacks for a first ffmpeg run on the making screen. Progress lines are parsed into a
 * percentage shown on screen, and when the run finishes a second ffmpeg command starts on its
 * output. That command trims the file to frameRate seconds and applies a delogo filter. It writes
 * a timestamped mp4 into the temp video folder, records the path in pendingPath, and reports to
 * VideoMakingProgressListener.
 */
package app.listeners;

import android.os.Environment;
import android.widget.Toast;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoMakingActivity;

import c.v.AppFiles;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Pattern;

public class VideoCropTask extends ffmpeg.EmptyRunCallbacks {

    public final VideoMakingActivity activity;

    public VideoCropTask(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(String message) {
        String percentText;
        String regex = "(?<=time=)[\\d:.]*";
        Scanner scanner = new Scanner(message);
        Pattern pattern = Pattern.compile(regex);
        // The lookbehind pulls the time= value out of an ffmpeg status line; with no match
        // findWithinHorizon returns null and the line is ignored.
        String time = scanner.findWithinHorizon(pattern, 0);
        if (time != null) {
            String[] split = time.split(":");
            if (activity.frameRate != 0) {
                // Elapsed hh:mm:ss.ss becomes seconds and is divided by frameRate, which serves as
                // the total length. For example, time=00:00:07.50 with frameRate 15 gives 7.5 / 15
                // = 0.5, shown as (50%). Results above 100 are capped at 100, and a frameRate of 0
                // skips the update.
                float fraction = ((((float) (Integer.parseInt(split[0]) * 3600)) + ((float) (Integer.parseInt(split[1]) * 60))) + Float.parseFloat(split[2])) / activity.frameRate;
                if (fraction * 100.0f <= 100.0f) {
                    percentText = String.valueOf((int) (fraction * 100.0f));
                } else {
                    percentText = String.valueOf((int) 100.0f);
                }
                activity.videoText.setText("Creating Your Video ");
                activity.progressText.setText("(" + percentText + "%)");
                new StringBuilder().append("=======PROGRESS======== ").append(fraction * 100.0f);
            }
        }
    }

    @Override
    public void onSuccess(String message) {
        activity.videoText.setText("");
    }

    @Override
    public void onFinish() {
        // The percent label is reset to 0% before the second run starts reporting.
        activity.progressText.setText(String.valueOf(0) + "%");
        VideoView videoView = activity.videoView;
        // Stop playback before starting the encode.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        // The template's length in whole seconds (the player holds nothing yet on the first run).
        String videoLengthText = String.valueOf(activity.frameRate);
        String timeStamp = new SimpleDateFormat("yyyyMMddhhmmssa", Locale.getDefault()).format(Calendar.getInstance().getTime());
        // Output goes to <external storage>/<app name>/tempvideo
        AppFiles.tempVideoFolder = new File(Environment.getExternalStorageDirectory().toString() + File.separator
                + activity.getResources().getString(R.string.app_name) + File.separator + "tempvideo");
        if (!AppFiles.tempVideoFolder.exists()) {
            AppFiles.tempVideoFolder.mkdirs();
        }
        activity.pendingPath = AppFiles.tempVideoFolder.getAbsolutePath() + File.separator + timeStamp + ".mp4";
        // -ss 0.0 with -t keeps the first frameRate seconds of outputFileName, delogo covers a
        // fixed rectangle, the ultrafast preset favours speed, and -y lets ffmpeg overwrite an
        // existing output.
        String[] command = {"-y", "-ss", "0.0", "-t", videoLengthText, "-i", activity.outputFileName, "-vf", "delogo=x=340:y=10:w=315:h=150", "-strict", "experimental", "-preset", "ultrafast", activity.pendingPath};
        try {
            activity.ffmpegRunner.execute(command, new VideoMakingProgressListener(activity));
        } catch (ffmpeg.AlreadyRunningException e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "Failed to create video", Toast.LENGTH_SHORT).show();
        }
    }
}
