/*
 * Receives callbacks from the ffmpeg run that renders the final video. Each progress line is
 * turned into a percentage for the activity's progress text. On success it removes the temporary
 * folders under the app's folder on external storage and the temporary song file. Then, unless the
 * activity is paused, it closes the progress dialog, opens the share screen with the output path
 * and notifies App.
 */
package app.listeners;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoMakingActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoShareActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities.App;

import java.io.File;

public class VideoMakingFfmpegListener implements ffmpeg.RunCallbacks {

    public final VideoMakingActivity activity;

    public VideoMakingFfmpegListener(VideoMakingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String message) {
        Log.e(" FFMPEG Failed :", message);
    }

    @Override
    public void onProgress(String line) {
        Log.e(" FFMPEG onProgress :", line);
        // parseProgress is called twice on the same line, once to check and once to show; values
        // above 100 leave the text unchanged, so the shown percentage never goes past 100.
        if (VideoMakingActivity.parseProgress(activity, line) <= 100L) {
            activity.progressText.setText("(" + VideoMakingActivity.parseProgress(activity, line) + "%)");
        }
    }

    @Override
    public void onSuccess(String message) {
        // Each folder path is the external storage root, then the app name, then the subfolder;
        // this cleanup runs even when the activity is paused.
        this.activity.deleteFileRecursive(new File(Environment.getExternalStorageDirectory() + "/" + this.activity.getResources().getString(R.string.app_name) + "/temp"));
        this.activity.deleteFileRecursive(new File(Environment.getExternalStorageDirectory() + "/" + this.activity.getResources().getString(R.string.app_name) + "/tempvideo"));
        this.activity.deleteFileRecursive(new File(Environment.getExternalStorageDirectory() + "/" + this.activity.getResources().getString(R.string.app_name) + "/tempwithoutvideo"));
        this.activity.deleteFileRecursive(new File(Environment.getExternalStorageDirectory() + "/" + this.activity.getResources().getString(R.string.app_name) + "/tempSongFolder"));
        this.activity.deleteFileRecursive(new File(Environment.getExternalStorageDirectory() + "/" + this.activity.getResources().getString(R.string.app_name) + "/.Temp_Frame"));
        this.activity.deleteFileRecursive(new File(Environment.getExternalStorageDirectory() + "/" + this.activity.getResources().getString(R.string.app_name) + "/.Temp_Previewvideo"));
        // tempSongFile is the song copy that VideoCopyClickListener sets; it is deleted only if it
        // still exists.
        if (this.activity.tempSongFile.exists()) {
            this.activity.tempSongFile.delete();
        }
        if (!this.activity.paused) {
            if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                this.activity.progressDialog.dismiss();
            }
            Intent intent = new Intent(this.activity, VideoShareActivity.class);
            intent.putExtra("videopath", VideoMakingActivity.outputVideoPath);
            // With CLEAR_TOP, if the share screen is already in the task, the activities above it
            // are closed instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            App.onVideoCreated();
        }
    }

    @Override
    public void onStart() {
        Log.e(" FFMPEG onStart :", "data");
    }
}
